// Stands in for protobuf's Utf8 (its UnpairedSurrogateException).
package com.google.protobuf;

public final class Utf8 {
    public static class UnpairedSurrogateException extends IllegalArgumentException {
        public UnpairedSurrogateException(String message) {
            super(message);
        }
    }
}
