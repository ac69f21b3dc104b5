// Stands in for protobuf-lite's MessageInfo.
package com.google.protobuf;

public interface MessageInfo {
}
