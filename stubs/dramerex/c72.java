// Stands in for an internal of the obfuscated ads SDK that no job reaches (used by SuspendTask).
package dramerex;

import android.view.WindowManager;

import java.util.concurrent.ExecutorService;

import unnamed.DisplayChangeListener;

public class c72 {
    public static ExecutorService a;
    public static float f;
    public static WindowManager b;
    public static Object c;
    public static DisplayChangeListener d;
}
