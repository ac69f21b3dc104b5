// Stands in for kotlin's Continuation.intercepted() (unreached).
package unnamed;

public final class CoroutineUtils {
    /** The continuation as its dispatcher wraps it; here the continuation itself. */
    public static Object intercepted(Object continuation) {
        return continuation;
    }
}
