// Stands in for protobuf-lite's AbstractProtobufList (unreached).
package com.google.protobuf;

public abstract class AbstractProtobufList {
}
