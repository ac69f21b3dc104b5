// Stands in for the libraries' failure helpers (kotlin/okhttp internals; unreached).
package unnamed;

public final class Failures {
    public static void fail(String message) {
        throw new IllegalStateException(message);
    }

    public static void unsupported() {
        throw new UnsupportedOperationException();
    }
}
