// Stands in for protobuf-lite's Internal (its ProtobufList interface; unreached).
package com.google.protobuf;

public final class Internal {
    public interface ProtobufList {
    }
}
