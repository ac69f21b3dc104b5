// Stands in for protobuf-lite's CodedOutputStream (unreached).
package com.google.protobuf;

public class CodedOutputStream {
}
