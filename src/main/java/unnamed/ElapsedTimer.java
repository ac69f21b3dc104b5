/*
 * Converts the time since a SystemClock.elapsedRealtimeNanos reading into fractional milliseconds;
 * 2,500,000 ns gives 2.5.
 */
package unnamed;

import android.os.SystemClock;

public abstract class ElapsedTimer {
    public static final double NANOS_TO_MILLIS = (1.0d / Math.pow(10.0d, 6.0d));
    public static final int ZERO = 0;

    public static double elapsedMillis(long startTimeNanos) {
        return ((double) (SystemClock.elapsedRealtimeNanos() - startTimeNanos)) * NANOS_TO_MILLIS;
    }
}
