package unnamed

/**
 * The banner size a screen asks AdHelpers.prepareAdView for. prepareAdView dispatches on the
 * ordinal: 0 the adaptive width, 1 BannerSize.MEDIUM (300x250), 2 BannerSize.SMALL (320x50).
 */
enum class BannerSizeMode { ADAPTIVE_BANNER, MEDIUM_RECTANGLE, BANNER }

// The screens name the same two types differently (ActivityApps, ActivityRecents): one type each.
typealias AdSizeType = BannerSizeMode
typealias AdType = BannerSizeMode
typealias BannerAdSize = BannerSize
typealias BannerAdResult = BannerSize
