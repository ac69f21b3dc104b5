// Stands in for a GMA SDK internal (obfuscated, unreached): an ad image.
package dramerex;

import android.graphics.drawable.Drawable;

public class AdImage {
    public Drawable drawable;
}
