// Stands in for an internal of the obfuscated ads SDK that no job reaches (used by SuspendTask).
package dramerex;

import android.view.ViewGroup;

public class sq3 {
    public ViewGroup c;
    public int b;
    public ViewGroup.LayoutParams a;
}
