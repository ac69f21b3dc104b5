// Stands in for a kotlinx-coroutines launch as the R8-renamed library code calls it (AdCoroutine, SuspendTask; unreached): plain, it starts nothing.
package unnamed;

public final class CoroutineBuilders {
    /** mask marks the arguments left to their defaults. */
    public static Object launch(Object scope, Object context, Object start, Object block, int mask) {
        // Gives null, not the Job kotlinx's launch returns.
        return null;
    }

    public static Object launch$default(Object scope, Object context, Object start, Object block, int mask) {
        return null;
    }
}
