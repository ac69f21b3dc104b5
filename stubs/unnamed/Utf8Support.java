// Stands in for protobuf's Utf8 helper state (library internal, unreached).
package unnamed;

public final class Utf8Support {
    public static int marker;
}
