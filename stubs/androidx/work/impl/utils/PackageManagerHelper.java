// Stands in for WorkManager's PackageManagerHelper (unreached).
package androidx.work.impl.utils;

import android.content.Context;

public final class PackageManagerHelper {
    /**
     * Does nothing; WorkManager's helper toggles the component's enabled state.
     */
    public static void setComponentEnabled(Context context, Class<?> component, boolean enabled) {
    }
}
