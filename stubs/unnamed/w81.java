// Stands in for protobuf-lite's MessageInfoFactory (obfuscated name).
package unnamed;

public interface w81 {
    sm1 a(Class messageType);

    boolean b(Class messageType);
}
