// Stands in for protobuf's too-large-size failure (library internal, unreached).
package unnamed;

public final class SizeErrors {
    public static void tooLarge(long size) {
        throw new IllegalArgumentException("UTF-8 length does not fit in int: " + size);
    }
}
