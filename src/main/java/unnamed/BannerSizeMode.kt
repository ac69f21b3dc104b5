/*
 * Names the three banner sizes. The order is the dispatch key, and the two aliases make the other
 * names the same type.
 */
package unnamed

/**
 * The banner size a screen asks AdHelpers.prepareAdView for. prepareAdView dispatches on the
 * ordinal: 0 the adaptive width, 1 AdSize.MEDIUM_RECTANGLE (300x250), 2 AdSize.BANNER (320x50).
 */
enum class BannerSizeMode { ADAPTIVE_BANNER, MEDIUM_RECTANGLE, BANNER }

// The screens name the same type differently (ActivityApps, ActivityRecents).
typealias AdSizeType = BannerSizeMode
typealias AdType = BannerSizeMode
