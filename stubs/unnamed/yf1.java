// Stands in for WorkManager's PackageManagerHelper.setComponentEnabled (obfuscated library internal that no job reaches).
package unnamed;

import android.content.Context;

public final class yf1 {
    public static void a(Context context, Class<?> component, boolean enabled) {
    }
}
