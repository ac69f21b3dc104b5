// Stands in for the obfuscated Google Mobile Ads SDK's banner presentation (AdCoroutine case 23 builds it; c = banner view, e = its session, read by AdHelpers.releaseAdView).
package dramerex;

import android.view.View;

public class BannerPresentation implements unnamed.AdController {
    public View c;
    public BannerSession e;

    public BannerPresentation(AdContent content, BannerFrame frame, BannerSession session) {
        this.e = session;
    }
}
