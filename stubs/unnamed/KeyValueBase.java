// Stands in for a kotlinx result helper (AtomicResumer), R8-merged into a library base.
package unnamed;

public abstract class KeyValueBase {
    /** A completion state as the Result value a continuation is resumed with (no wrapping here). */
    public static Object toResult(Object state) {
        return state;
    }
}
