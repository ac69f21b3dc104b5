/*
 * Each banner request has one callback, which updates the shared AdState flags: creating it marks
 * loading, either answer clears the mark, and only a success makes the banner visible.
 */
package unnamed

import android.view.View
import com.google.android.libraries.ads.mobile.sdk.banner.AdView
import com.google.android.libraries.ads.mobile.sdk.common.AdLoadCallback
import com.google.android.libraries.ads.mobile.sdk.common.LoadAdError

/**
 * The load callback of one AdHelpers.loadAd request (tag is the byte loadAd passes): the request
 * counts as loading until it answers; a loaded banner is shown (prepareAdView left the view
 * invisible and transparent), a failed one leaves the reserved space empty.
 */
class BannerLoadCallback(private val adView: AdView, @JvmField val tag: Byte) : AdLoadCallback {
    init {
        // Set at construction, before the callback can be handed to a request, so the flag is true
        // for the whole request.
        AdState.isLoading = true
    }

    override fun onAdLoaded(ad: Any?) {
        AdState.isLoading = false
        adView.visibility = View.VISIBLE
        // Needed as well as VISIBLE, since the view also starts fully transparent.
        adView.alpha = 1f
    }

    override fun onAdFailedToLoad(error: LoadAdError) {
        AdState.isLoading = false
    }
}

/**
 * Whether an ad request is under way or an ad covers the screen; ActivityApps asks before its
 * confirmation dialog (AdHelpers.getInstance()). Only a full-screen ad would set isShowing, and
 * the app loads none.
 */
object AdState {
    /**
     * Volatile because the ads SDK may answer on a thread other than the one that reads the flag.
     */
    @Volatile
    var isLoading = false

    @Volatile
    var isShowing = false
}
