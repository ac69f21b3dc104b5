// Stands in for protobuf-lite's AbstractProtobufList base (unreached).
package unnamed;

public abstract class BaseList {
}
