// Stands in for WorkManager's Constraints (obfuscated, unreached).
package unnamed;

import java.util.Set;

public class zu {
    public zu(mc1 networkRequest, sc1 networkType, boolean requiresCharging, boolean requiresDeviceIdle, boolean requiresBatteryNotLow, boolean requiresStorageNotLow, long contentUpdateDelay, long maxContentDelay, Set contentUriTriggers) {
    }
}
