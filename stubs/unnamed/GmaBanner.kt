// Stands in for Google Mobile Ads (next-gen) banner internals AdHelpers names (the size list of a request, the banner controller, outlines).
package unnamed

import com.google.android.libraries.ads.mobile.sdk.banner.AdSize

object SizeUtils {
    fun sizesOf(size: AdSize): List<AdSize> = listOf(size)
}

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
