// Stands in for a GMA SDK internal (obfuscated, unreached): a native ad: h = content, c = config, d = flags, b = scope, e = images.
package dramerex;

import android.view.ViewGroup;
import android.widget.ImageView;

public class NativeAd {
    public static ImageView.ScaleType i = ImageView.ScaleType.CENTER_INSIDE;
    public unnamed.JsonNode h;
    public RenderingConfig c;
    public yu d;
    public kotlinx.coroutines.CoroutineScope b;
    public te1 e;

    /** Whether the media view takes the ad's media content. */
    public boolean a(ViewGroup mediaView) {
        return false;
    }
}
