// Stands in for protobuf-lite's MessageInfoFactory.
package com.google.protobuf;

public interface MessageInfoFactory {
    MessageInfo messageInfoFor(Class<?> messageType);

    boolean isSupported(Class<?> messageType);
}
