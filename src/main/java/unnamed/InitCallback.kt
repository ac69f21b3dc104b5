/*
 * An Action that, when invoked, either runs a stored block or, for variant 1, loads a banner into
 * an ActivityRecents owner's adView; it always returns Unit.
 */
package unnamed

import net.zaldatec.shortcut_plus.ui.ActivityRecents

/**
 * What a screen runs once the ads SDK is ready (MyApplication.runWhenInitialized): a block, or
 * for variant 1 loading ActivityRecents' banner.
 */
class InitCallback private constructor(
    private val owner: Any?,
    private val variant: Int,
    private val block: (() -> Unit)?,
) : Action {
    constructor(block: () -> Unit) : this(null, 0, block)

    constructor(owner: Any, variant: Int) : this(owner, variant, null)

    override fun invoke(value: Any?): Any? {
        if (variant == 1) {
            // Variant 1 needs owner to be an ActivityRecents or the cast throws; a null adView
            // skips loading.
            val activity = owner as ActivityRecents
            val adView = activity.adView
            if (adView != null) AdHelpers.loadAd(adView, BANNER_UNIT_ID, activity.bannerAdResult)
        } else {
            block?.invoke()
        }
        return Unit
    }

    companion object {
        const val BANNER_UNIT_ID = "ca-app-pub-0000000000000000/0000000000"
    }
}
