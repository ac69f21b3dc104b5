// Stand-in for the Google Mobile Ads (next-gen) MobileAds entry point: initialising does nothing.
package com.google.android.libraries.ads.mobile.sdk;

import android.content.Context;

import com.google.android.libraries.ads.mobile.sdk.initialization.InitializationConfig;

public final class MobileAds {
    private MobileAds() {
    }

    /**
     * The listener is never called; the SDK calls it once initialisation completes.
     */
    public static void initialize(Context context, InitializationConfig config, Object listener) {
    }
}
