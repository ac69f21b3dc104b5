// Stands in for protobuf-lite's MessageInfo (obfuscated name).
package unnamed;

public interface sm1 {
}
