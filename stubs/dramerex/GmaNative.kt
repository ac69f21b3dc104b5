// Stands in for Google Mobile Ads (next-gen) native/web-view/OMID internals SuspendedAdCoroutine.kt names (unreached).
package dramerex

import unnamed.LoadRequest

class AdResponse

class FetchFailure

class FetchSuccess(@JvmField val value: Any?)

class AdFetchJob(@JvmField val responseHandler: ResponseHandler, @JvmField val fetcher: Fetcher) {
    interface ResponseHandler {
        fun handle(response: AdResponse): Any?
    }

    interface Fetcher {
        fun fetch(): Any?
    }
}

class UrlTracker {
    companion object {
        fun track(tracker: UrlTracker, url: String) {}
    }
}

interface PropertyDelegate {
    fun getValue(owner: Any, property: Any?): Any?
}

class AdWebViewClient(@JvmField val urlTracker: UrlTracker?, @JvmField val navigationHandlerDelegate: PropertyDelegate) {
    companion object {
        @JvmField val delegatedProperties = arrayOfNulls<Any>(5)
    }
}

class CsiReporter {
    fun tick(name: String, label: String, value: Long) {}

    companion object {
        fun startSpan(reporter: CsiReporter, name: String): Any? = name
    }
}

class ViewLoadTracker(@JvmField val csiReporter: CsiReporter) {
    class Span(@JvmField val name: String)

    @JvmField var pendingSpan: Span? = null
    @JvmField var viewLoadSpan: Any? = null
    fun release() {}
}

interface Readiness {
    fun F(): Any?
}

interface LoadListener {
    fun notifyLoadStarted()
}

class AdLoader {
    companion object {
        fun load(loader: AdLoader, request: LoadRequest) {}
    }
}

class NativeAdController(@JvmField val viewReady: Readiness, @JvmField val loadReady: Readiness, @JvmField val adLoader: AdLoader, @JvmField val loadListener: LoadListener)

interface SuspendAction {
    fun invoke(): Any?
}

class SessionScheduler {
    companion object {
        fun isBusy(scheduler: SessionScheduler): Boolean = false
        fun enqueue(scheduler: SessionScheduler, task: unnamed.yt2) {}
    }
}

interface ErrorReporter {
    fun report(name: String, e: Exception)
}

class AdComponents(@JvmField val errorReporter: ErrorReporter)

class NativeAdHolder(@JvmField val viewLoadTracker: ViewLoadTracker)

class OmidSessionManager(@JvmField val scheduler: SessionScheduler, @JvmField val nativeAdHolder: NativeAdHolder, @JvmField val components: AdComponents, @JvmField val flagSource: Any?) {
    @JvmField var omidSession: OmidSession? = null
}

interface FlagReader {
    fun read(name: String, default: Any?, parser: DurationFlagParser): Any?
}

class FlagStore : FlagReader {
    override fun read(name: String, default: Any?, parser: DurationFlagParser): Any? = default
}

class DurationFlagParser {
    companion object {
        @JvmField val INSTANCE = DurationFlagParser()
    }
}

class RefreshScheduler(@JvmField val refreshSignals: RefreshScheduler.Signals) {
    class Clause(@JvmField val b: Any?, @JvmField val c: Any?)

    interface Signals {
        fun p(): Clause
    }

    fun refreshInterval(): Long = 0
    fun refresh() {}
}
