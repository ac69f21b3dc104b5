// Stands in for a GMA SDK internal (obfuscated, unreached): a native ad view: b = asset view by id, c = container, d = root, e = scale type.
package dramerex;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

public interface NativeAdView {
    View b(String assetId);

    View c();

    ViewGroup d();

    void a(View view, String assetId);

    ImageView.ScaleType e();
}
