// Stands in for an internal of the obfuscated ads SDK that no job reaches (used by SuspendTask).
package dramerex;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

public class i6 implements Application.ActivityLifecycleCallbacks {
    public static final i6 d = new i6();

    @Override public void onActivityCreated(Activity a, Bundle b) {}
    @Override public void onActivityStarted(Activity a) {}
    @Override public void onActivityResumed(Activity a) {}
    @Override public void onActivityPaused(Activity a) {}
    @Override public void onActivityStopped(Activity a) {}
    @Override public void onActivitySaveInstanceState(Activity a, Bundle b) {}
    @Override public void onActivityDestroyed(Activity a) {}
}
