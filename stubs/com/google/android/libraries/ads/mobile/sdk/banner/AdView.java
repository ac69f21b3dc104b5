// Stand-in for the Google Mobile Ads (next-gen) banner AdView: an empty FrameLayout; nothing loads.
package com.google.android.libraries.ads.mobile.sdk.banner;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.google.android.libraries.ads.mobile.sdk.common.AdLoadCallback;
import com.google.android.libraries.ads.mobile.sdk.common.LoadAdError;

import unnamed.AdController;

public class AdView extends FrameLayout {
    /** The controller of the banner on show; none, as no banner ever loads. */
    public AdController a;
    /** The banner's presentation state (set by the SDK's own show path). */
    public Object b;

    public AdView(Context context) {
        super(context);
    }

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Drops the banner's pending work (destroy). */
    public void a() {
    }

    /** Brings the view in line with the current banner. */
    public void b() {
    }

    /** Loads a banner: the stand-in has no ads, so the callback hears "no fill" at once. */
    public void loadAd(BannerAdRequest request, AdLoadCallback callback) {
        callback.onAdFailedToLoad(new LoadAdError(LoadAdError.NO_FILL, "No fill."));
    }
}
