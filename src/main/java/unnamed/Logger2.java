/*
 * Always throws IllegalStateException with the given message; it never returns.
 */
package unnamed;

/** Reports a broken coroutine or continuation state. */
public final class Logger2 {
    private Logger2() {}

    public static void error(String message) {
        throw new IllegalStateException(message);
    }
}
