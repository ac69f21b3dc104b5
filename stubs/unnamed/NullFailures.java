// Stands in for a library's null-value failure helper (unreached).
package unnamed;

public final class NullFailures {
    public static void fail(String message) {
        throw new IllegalStateException(message);
    }
}
