// Stands in for Google Mobile Ads (next-gen) banner internals AdHelpers names (AdSize, adaptive sizes, BannerAdRequest).
package unnamed

import android.content.Context
import android.os.Bundle

/** A banner size in dp (the SDK's AdSize). */
class BannerSize(@JvmField val width: Int, @JvmField val height: Int) {
    fun heightPx(context: Context): Int = (height * context.resources.displayMetrics.density + 0.5f).toInt()

    companion object {
        @JvmField val MEDIUM = BannerSize(300, 250)
        @JvmField val SMALL = BannerSize(320, 50)
    }
}

object AdaptiveSizes {
    /** The anchored adaptive size: the full width, about 15% of the screen height, 50 to 90 dp. */
    fun anchoredSize(context: Context, widthDp: Int, orientation: Int): BannerSize {
        val metrics = context.resources.displayMetrics
        return BannerSize(widthDp, (metrics.heightPixels / metrics.density * 0.15f).toInt().coerceIn(50, 90))
    }

    fun inlineSize(widthDp: Int, maxHeightDp: Int) = BannerSize(widthDp, maxHeightDp)
}

object SizeUtils {
    fun sizesOf(size: BannerSize): List<BannerSize> = listOf(size)
}

class BannerRequest(
    val adUnitId: String, val keywords: Set<*>, val contentUrl: String?, val customTargeting: Map<*, *>,
    val extras: Bundle, val neighboringContentUrls: Set<*>, val categoryExclusions: Set<*>, val networkExtras: Map<*, *>,
    val requestAgent: String?, val adSize: BannerSize, val adSizes: List<BannerSize>, val placementId: Long?, val isCollapsible: Boolean,
)

/** The controller of a shown banner (AdView.a). */
interface AdController

typealias AppScope = kotlinx.coroutines.CoroutineScope

interface BaseContract

class EntryHolder(@JvmField val key: Any?, @JvmField val value: Any?, @JvmField val next: Any?)

class TaggedLambda(@JvmField val tag: Byte)

class AdConfig

object SharedOutlines {
    class ErrorContext(@JvmField val messages: MutableCollection<String>)

    fun errorContext(e: Exception) = ErrorContext(ArrayList())
    fun concat(prefix: String, value: Int) = prefix + value
    fun unexpectedElement(iterator: Iterator<*>): Throwable = IllegalArgumentException("Unexpected element: " + iterator.next())
}
