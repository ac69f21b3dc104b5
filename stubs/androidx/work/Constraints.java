// Stands in for WorkManager's Constraints (unreached).
package androidx.work;

import androidx.work.impl.utils.NetworkRequestCompat;

import java.util.Set;

public class Constraints {
    /**
     * Ignores every argument; WorkManager's Constraints keeps them.
     */
    public Constraints(NetworkRequestCompat networkRequest, NetworkType networkType, boolean requiresCharging, boolean requiresDeviceIdle, boolean requiresBatteryNotLow, boolean requiresStorageNotLow, long contentUpdateDelay, long maxContentDelay, Set contentUriTriggers) {
    }
}
