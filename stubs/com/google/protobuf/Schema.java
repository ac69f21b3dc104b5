// Stands in for protobuf-lite's Schema, which computes a message's serialized size (unreached).
package com.google.protobuf;

public class Schema {
}
