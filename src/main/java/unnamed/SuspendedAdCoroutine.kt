/*
 * Runs one of ten suspend tasks, picked by caseIndex, with firstArg and secondArg cast to the
 * types that task expects. invoke is the only entry point and hands off to exactly one private
 * method per case. The tasks cover collecting a flow, draining a channel while a counter lasts, a
 * refresh loop, URL tracking from a web view, fetching and handling an ad response, view-load
 * timing, finishing an OMID session with a delayed release, and starting a load after a readiness
 * wait. Arguments that don't match the chosen case fail at the cast.
 */
package unnamed

import dramerex.AdFetchJob
import dramerex.AdLoader
import dramerex.AdResponse
import dramerex.AdWebViewClient
import dramerex.CsiReporter
import dramerex.DurationFlagParser
import dramerex.FetchFailure
import dramerex.FetchSuccess
import dramerex.FlagReader
import dramerex.FlagStore
import dramerex.NativeAdController
import dramerex.OmidSessionManager
import dramerex.RefreshScheduler
import dramerex.SessionScheduler
import dramerex.SuspendAction
import dramerex.UrlTracker
import dramerex.ViewLoadTracker
import dramerex.m52
import android.net.Uri
import android.os.SystemClock
import android.webkit.WebResourceRequest
import java.util.concurrent.atomic.AtomicInteger
import kotlin.coroutines.coroutineContext
import kotlin.time.DurationUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

class SuspendedAdCoroutine(var firstArg: Any?, val secondArg: Any?, val caseIndex: Byte) {

    /**
     * Leaves firstArg null, so it only suits cases 1, 2, 4, 5 and 7, which read secondArg alone.
     */
    constructor(secondArg: Any?, caseIndex: Byte) : this(null, secondArg, caseIndex)

    /**
     * Any caseIndex other than 0 to 8, including negative values, runs runReleaseSession.
     */
    suspend operator fun invoke(scope: CoroutineScope): Any? = when (caseIndex.toInt()) {
        0 -> collectFlow(firstArg as bh0, secondArg as my1)
        1 -> runWithCounter(secondArg as nx1)
        2 -> runRefreshLoop(scope, secondArg as RefreshScheduler)
        3 -> runWebRequestUrl(firstArg as AdWebViewClient, secondArg as WebResourceRequest)
        4 -> runFetch(secondArg as AdFetchJob)
        5 -> runViewLoad(secondArg as ViewLoadTracker)
        6 -> runInvoke(firstArg as NativeAdController, secondArg as SuspendAction)
        7 -> runDestroy(secondArg as OmidSessionManager)
        8 -> runUriUrl(firstArg as AdWebViewClient, secondArg as Uri)
        else -> runReleaseSession(firstArg as NativeAdController, secondArg as LoadRequest)
    }

    private suspend fun collectFlow(flow: bh0, collector: my1) {
        // When the two references are identical, the flow is collected straight away and the
        // lazily created count object is skipped.
        if (yy1.b === yy1.a) {
            flow.collect(collector)
            return
        }
        // Lazily creates the subscription count flow and waits for it before collecting.
        val subscriptionCounts = synchronized(collector) {
            var counts = collector.d
            if (counts == null) {
                counts = f32(1, Int.MAX_VALUE, BufferOverflow.DROP_OLDEST)
                counts.n(collector.b)
                collector.d = counts
            }
            counts
        }
        ql.g(subscriptionCounts, yh0(2, null))
        flow.collect(collector)
    }

    private suspend fun runWithCounter(owner: nx1): Any? {
        // The counter must already be positive; otherwise error throws IllegalStateException.
        if (((owner.e as xr1).b as AtomicInteger).get() <= 0) {
            error("Check failed.")
            return null
        }
        // Receives and handles elements until the counter drops to zero.
        while (true) {
            eh3.h((owner.b as CoroutineScope).coroutineContext)
            val handler = owner.c as suspend (Any?) -> Unit
            val channel = owner.d as il
            val element = channel.E()
            handler(element)
            // With the counter starting at 3, three elements are received and handled, and the
            // method returns once the third decrement reaches 0.
            if (((owner.e as xr1).b as AtomicInteger).decrementAndGet() == 0) {
                return Unit
            }
        }
    }

    private suspend fun runRefreshLoop(scope: CoroutineScope, scheduler: RefreshScheduler) {
        // The loop only ends when the scope is no longer active, and refresh runs once after every
        // wait.
        while (scope.isActive) {
            // Waits for either the refresh interval to pass or a refresh signal.
            val select = nw1(coroutineContext)
            // The select is armed with a timeout of the refresh interval and with a signal clause,
            // so whichever fires first ends the wait.
            nd3.D(select, TimeSpan.toMillis(scheduler.refreshInterval()), yp2(1, null, 0))
            val clause = scheduler.refreshSignals.p()
            val onSignal = nz1(2, null, 2)
            select.f(lw1(select, clause.b as il, el.h, fl.h, null, onSignal, clause.c as rl0), false)
            if (UnsafeHolder.unsafe.getObjectVolatile(select, nw1.f) is lw1) select.c() else select.d()
            scheduler.refresh()
        }
    }

    private suspend fun runWebRequestUrl(client: AdWebViewClient, request: WebResourceRequest) {
        val tracker = client.urlTracker
        if (tracker != null) {
            // The URL is recorded only when a tracker exists, and a null navigation handler makes
            // the call a no-op.
            UrlTracker.track(tracker, request.url.toString())
        }
        val handler = client.navigationHandlerDelegate.getValue(client, AdWebViewClient.delegatedProperties[4]) as NavigationHandler?
        handler?.handleNavigation()
    }

    private suspend fun runFetch(job: AdFetchJob): Any? {
        val handler = job.responseHandler
        val result = job.fetcher.fetch()
        // A failure is passed back unchanged and the handler is never called.
        if (result is FetchFailure) {
            return result
        }
        // Any result that is neither FetchFailure nor FetchSuccess makes this cast throw.
        val response = (result as FetchSuccess).value as AdResponse
        return handler.handle(response)
    }

    private suspend fun runViewLoad(tracker: ViewLoadTracker) {
        val reporter = tracker.csiReporter
        val pending = tracker.pendingSpan
        if (pending != null) {
            // The pending span's name is ticked with the current elapsed realtime in milliseconds.
            reporter.tick("awfllc", pending.name, CommonUtils.spanOf(SystemClock.elapsedRealtime(), DurationUnit.MILLISECONDS))
        }
        var span = tracker.viewLoadSpan
        // An existing span is kept, so repeated calls start "native:view_load" only once.
        if (span == null) {
            span = CsiReporter.startSpan(reporter, "native:view_load")
        }
        tracker.viewLoadSpan = span
    }

    private suspend fun runInvoke(controller: NativeAdController, action: SuspendAction) {
        // viewReady is awaited first, so the action only runs after it returns.
        controller.viewReady.F()
        action.invoke()
    }

    private suspend fun runDestroy(manager: OmidSessionManager) {
        val scheduler = manager.scheduler
        // While the scheduler is busy, the whole task is queued again for later and nothing else
        // happens now.
        if (SessionScheduler.isBusy(scheduler)) {
            SessionScheduler.enqueue(scheduler, yt2(manager))
            return
        }
        val session = manager.omidSession
        // Without a session, the view is released at once with no delay.
        if (session == null) {
            manager.nativeAdHolder.viewLoadTracker.release()
            return
        }
        val errorReporter = manager.components.errorReporter
        val finishSession = m52(session, 0)
        // A failure while finishing is reported and swallowed, so the session is still cleared and
        // the release still happens.
        try {
            finishSession.invoke()
        } catch (e: Exception) {
            errorReporter.report("FinishOmidSession", e)
        }
        manager.omidSession = null
        // Waits the configured delay before releasing the web view.
        val flags: FlagReader = manager.flagSource as FlagStore
        // Two seconds is the default value passed to the flag read.
        val destroyDelay = (flags.read("gads:omid:destroy_webview_delay", TimeSpan(CommonUtils.spanOf(2, DurationUnit.SECONDS)), DurationFlagParser.INSTANCE) as TimeSpan).rawValue
        delay(destroyDelay)
        manager.nativeAdHolder.viewLoadTracker.release()
    }

    /**
     * Does the same as runWebRequestUrl, but takes the URL from a Uri.
     */
    private suspend fun runUriUrl(client: AdWebViewClient, uri: Uri) {
        val tracker = client.urlTracker
        if (tracker != null) {
            UrlTracker.track(tracker, uri.toString())
        }
        val handler = client.navigationHandlerDelegate.getValue(client, AdWebViewClient.delegatedProperties[4]) as NavigationHandler?
        handler?.handleNavigation()
    }

    private suspend fun runReleaseSession(controller: NativeAdController, request: LoadRequest) {
        // loadReady is awaited first, then listeners are told the load started, and only then is
        // the request handed to the loader.
        controller.loadReady.F()
        val loader = controller.adLoader
        controller.loadListener.notifyLoadStarted()
        AdLoader.load(loader, request)
    }
}
