// Stands in for the obfuscated Google Mobile Ads SDK's banner presentation (AdCoroutine case 23 builds it; c = banner view, e = its session, read by AdHelpers.releaseAdView).
package dramerex;

import android.view.View;

public class ru2 implements unnamed.AdController {
    public View c;
    public dq2 e;

    public ru2(od1 content, vw2 frame, dq2 session) {
        this.e = session;
    }
}
