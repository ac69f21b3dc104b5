// Stands in for a boxed kotlin.time.Duration (library internal, unreached).
package unnamed;

public final class TimeSpan {
    public final long rawValue;

    public TimeSpan(long rawValue) {
        this.rawValue = rawValue;
    }

    /**
     * Returns the raw value unchanged, whereas kotlin's Duration keeps the value shifted left one
     * bit, its lowest bit telling nanoseconds from milliseconds.
     */
    public static long toMillis(long rawValue) {
        return rawValue;
    }
}
