// Stands in for protobuf-lite's ProtobufList interface (unreached).
package unnamed;

public interface ModifiableList {
}
