/*
 * Groups static helpers that share no state with each other. For banners, prepareAdView picks the
 * size and hides the view. loadAd then starts the request with that size, and releaseAdView takes
 * the view down and launches the teardown of the presentation session. The image-type and
 * orientation helpers offer one input to an ordered list of header parsers and rewind it between
 * parsers. withTimeout and withTimeoutOrNull each build a TimeoutTask and pass it to
 * runWithTimeout, which settles the result or signals suspension. The index checks pass silently
 * and otherwise throw with messages that name the failing index, limit or size.
 */
@file:Suppress("INVISIBLE_REFERENCE")

package unnamed

import android.content.Context
import android.database.Cursor
import android.graphics.Point
import android.os.Build
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.view.View
import android.view.ViewGroup
import android.view.WindowInsets
import android.view.WindowManager
import android.view.inputmethod.EditorInfo
import androidx.room.util.CursorUtil
import com.bumptech.glide.load.ImageHeaderParser
import com.bumptech.glide.load.ImageHeaderParser.ImageType
import com.bumptech.glide.load.resource.bitmap.RecyclableBufferedInputStream
import com.google.android.libraries.ads.mobile.sdk.banner.AdSize
import com.google.android.libraries.ads.mobile.sdk.banner.AdView
import com.google.android.libraries.ads.mobile.sdk.banner.BannerAdRequest
import java.io.InputStream
import java.nio.Buffer
import java.nio.ByteBuffer
import java.util.Collections
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.BaseContinuationImpl
import kotlin.jvm.internal.Intrinsics
import kotlin.jvm.internal.Ref
import kotlin.jvm.internal.TypeIntrinsics
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.DisposableHandle
import net.zaldatec.shortcut_plus.MyApplication

/** Shared static helpers: banner sizing and loading, index checks, image header parsing and timeouts. */
abstract class AdHelpers : BaseContract {
    companion object {
        /**
         * Mutable shared slot that starts as null; no code in this file reads or writes it.
         */
        @JvmField
        var currentEntry: EntryHolder? = null

        /**
         * One shared EntryHolder whose three constructor arguments are all null.
         */
        @JvmField
        val emptyEntry = EntryHolder(null, null, null)

        /**
         * Single TaggedLambda instance, created once when the companion is initialised.
         */
        @JvmField
        val defaultLambda = TaggedLambda(28.toByte())

        /**
         * Computes first + second - third + fourth; for example (10, 5, 3, 2) gives 14. Int
         * arithmetic wraps on overflow without an error.
         */
        @JvmStatic
        fun offsetSum(first: Int, second: Int, third: Int, fourth: Int): Int = first + second - third + fourth

        /** Reads the ad prerequisites and control flags from the server config; failures are recorded and yield null. */
        @JvmStatic
        fun readPrerequisites(config: AdConfig): dramerex.Prerequisites? {
            // Any exception thrown by the reads or by the Prerequisites constructor is caught
            // below, so callers get null instead of a throw.
            try {
                // Stored values 1 and 2 become 2 and 3, and every other value, including the
                // fallback 0 passed here, becomes 1. A stored 2 therefore yields impression 3.
                val impression = when (dramerex.ConfigReader.a(config, "impression_prerequisite", 0)) {
                    1 -> 2
                    2 -> 3
                    else -> 1
                }
                // Same shift as impression: 1 becomes 2, 2 becomes 3 and anything else becomes 1.
                val click = when (dramerex.ConfigReader.a(config, "click_prerequisite", 0)) {
                    1 -> 2
                    2 -> 3
                    else -> 1
                }
                // Boolean flag read with false as the fallback argument.
                val notificationFlowEnabled = dramerex.ConfigReader.a(config, "notification_flow_enabled", false)
                return dramerex.Prerequisites(impression, click, notificationFlowEnabled)
            } catch (e: Exception) {
                // Records the failure before returning null: the exception message, or the class
                // name when the message is null, is appended to the messages list of
                // SharedOutlines.errorContext(e).
                val messages = SharedOutlines.errorContext(e).messages
                val message = e.message
                messages.add(message ?: e.javaClass.name)
                return null
            }
        }

        @JvmStatic
        @Throws(Exception::class)
        fun prerequisiteForValue(value: Int): dramerex.Prerequisite {
            // A value with no entry throws, for example value 7 gives "Invalid for value enum
            // unnamed.AdHelpers: 7", because AdHelpers::class.java.name is the fully qualified
            // name.
            val prerequisite = dramerex.Prerequisite.c.get(value) as dramerex.Prerequisite?
            if (prerequisite == null) {
                throw Exception("Invalid for value enum " + AdHelpers::class.java.name + ": " + value)
            }
            return prerequisite
        }

        /** Picks the banner size for [mode], reserves its height on [adView] and hides the view until it is shown. */
        @JvmStatic
        fun prepareAdView(adView: AdView, mode: BannerSizeMode): AdSize? {
            // Chooses by enum ordinal: 0 gives the adaptive size, 1 gives MEDIUM_RECTANGLE and 2
            // gives BANNER. Any other ordinal calls UnreachableCode.fail(), and the method returns
            // null if that call returns.
            val adSize = when (mode.ordinal) {
                0 -> computeAdaptiveSize(adView)
                1 -> AdSize.MEDIUM_RECTANGLE
                2 -> AdSize.BANNER
                else -> {
                    UnreachableCode.fail()
                    return null
                }
            }
            // The height is reserved in pixels before any ad content exists. The view stays
            // invisible and fully transparent until some later code shows it.
            adView.minimumHeight = adSize.getHeightInPixels(adView.context)
            adView.visibility = View.INVISIBLE
            adView.alpha = 0f
            return adSize
        }

        /**
         * Converts the usable window size to dp with the display density. A height of at least 700
         * dp selects the anchored adaptive banner for the full width; anything lower selects an
         * inline adaptive banner with a 50 dp maximum height. Example: 1080x2200 px at density
         * 2.75 gives 392 dp wide and 800 dp tall, so the anchored variant is chosen.
         */
        private fun computeAdaptiveSize(adView: AdView): AdSize {
            val density = adView.context.resources.displayMetrics.density
            val contentWidthDp = (contentWidth(adView.context) / density).toInt()
            return when {
                (contentHeight(adView.context) / density).toInt() >= 700 ->
                    AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(adView.context, contentWidthDp)
                else -> AdSize.getInlineAdaptiveBannerAdSize(contentWidthDp, 50)
            }
        }

        /** Window width in pixels without navigation bar and cutout insets. */
        private fun contentWidth(context: Context): Int {
            // On API 30 and above, getInsetsIgnoringVisibility subtracts the bar and cutout insets
            // even while those bars are hidden; for example bounds of 1080 with a right inset of
            // 126 give 954. Older versions use Display.getSize, which already excludes system
            // decorations.
            val wm = context.getSystemService(WindowManager::class.java)
            return when {
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.R -> {
                    val metrics = wm.currentWindowMetrics
                    val insets = metrics.windowInsets.getInsetsIgnoringVisibility(
                        WindowInsets.Type.navigationBars() or WindowInsets.Type.displayCutout(),
                    )
                    val width = metrics.bounds.width()
                    val left = insets.left
                    width - (insets.right + left)
                }
                else -> {
                    val size = Point()
                    @Suppress("DEPRECATION") wm.defaultDisplay.getSize(size)
                    size.x
                }
            }
        }

        /** Window height in pixels without navigation bar and cutout insets. */
        private fun contentHeight(context: Context): Int {
            // Same as contentWidth on the vertical axis; for example a height of 2400 with a top
            // inset of 80 and a bottom inset of 0 gives 2320.
            val wm = context.getSystemService(WindowManager::class.java)
            return when {
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.R -> {
                    val metrics = wm.currentWindowMetrics
                    val insets = metrics.windowInsets.getInsetsIgnoringVisibility(
                        WindowInsets.Type.navigationBars() or WindowInsets.Type.displayCutout(),
                    )
                    val height = metrics.bounds.height()
                    val top = insets.top
                    height - (insets.bottom + top)
                }
                else -> {
                    val size = Point()
                    @Suppress("DEPRECATION") wm.defaultDisplay.getSize(size)
                    size.y
                }
            }
        }

        @JvmStatic
        fun checkEntryNotNull(key: Any?, value: Any?) {
            // The key is checked first, so when both are null the message reports the null key and
            // shows the value as null.
            if (key == null) {
                throw NullPointerException("null key in entry: null=" + value)
            }
            if (value == null) {
                throw NullPointerException("null value in entry: " + key + "=null")
            }
        }

        @JvmStatic
        fun checkNonnegative(name: String, value: Int) {
            // Zero passes. For example, name "count" with -3 throws "count cannot be negative but
            // was: -3".
            if (value < 0) {
                throw IllegalArgumentException(
                    StringBuilder(name).append(" cannot be negative but was: ").append(value).toString()
                )
            }
        }

        /** Releases the resources bound to [adView] and removes it from its parent. */
        @JvmStatic
        fun releaseAdView(adView: AdView) {
            // Pending animations and posted runnables are cancelled first, so none of them runs
            // against the view after it leaves the layout. getHandler is null while the view is
            // not attached, which the safe call allows for.
            adView.animate().cancel()
            adView.handler?.removeCallbacksAndMessages(null)
            // The view is detached only when its parent is a ViewGroup; a view with no parent is
            // left as it is.
            val parent = adView.parent
            if (parent is ViewGroup) parent.removeView(adView)
            val controller: AdController? = adView.a
            adView.a = null
            adView.removeAllViews()
            adView.a()
            adView.b()
            // No teardown is launched when no controller was held. Otherwise the teardown runs on
            // Dispatchers.IO in the session's scope, so this method returns without waiting for
            // it.
            if (controller != null) {
                // The cast requires the controller to be a dramerex.BannerPresentation; any other
                // type throws ClassCastException.
                val session = (controller as dramerex.BannerPresentation).e
                val scope: AppScope = session.b
                val task = dramerex.TeardownTask(session, null, 0.toByte())
                val block = dramerex.sj(task, null)
                CoroutineLauncher.launch(scope, Dispatchers.IO, null, block, 2)
            }
        }

        @JvmStatic
        fun getColumnIndexOrThrow(cursor: Cursor, name: String): Int {
            // A negative index means the column was not found. The message then lists every column
            // in cursor order; for example, looking up "age" in (id, name) throws "Column 'age'
            // does not exist. Available columns: [id, name]".
            val index = CursorUtil.getColumnIndex(cursor, name)
            if (index >= 0) {
                return index
            }
            val columnCount = cursor.columnCount
            val columns = ArrayList<Any?>(columnCount)
            for (i in 0 until columnCount) {
                columns.add(cursor.getColumnName(i))
            }
            val joined = columns.joinToString()
            throw IllegalArgumentException("Column '" + name + "' does not exist. Available columns: [" + joined + "]")
        }

        @JvmStatic
        fun application(): MyApplication {
            // While the singleton is still null, throwUninitializedPropertyAccessException throws
            // with the name "instance". The NullPointerException after it is only reached if that
            // call returns.
            val app = MyApplication.instance
            if (app == null) {
                Intrinsics.throwUninitializedPropertyAccessException("instance")
                throw NullPointerException()
            }
            return app
        }

        /** Asks each parser for the orientation, rewinding the stream after every attempt; -1 when none knows it. */
        @JvmStatic
        fun getOrientation(parsers: ArrayList<*>, stream: InputStream?, pool: BufferPool): Int {
            // A stream without mark support is wrapped in a RecyclableBufferedInputStream that
            // takes its buffers from pool, so reset can work. The mark allows each parser to read
            // up to 5242880 bytes before reset fails.
            var input = stream
            if (input != null) {
                if (!input.markSupported()) {
                    input = RecyclableBufferedInputStream(input, pool)
                }
                input.mark(5242880)
                val size = parsers.size
                for (i in 0 until size) {
                    val parser = parsers[i] as ImageHeaderParser
                    // The reset in finally rewinds the stream after every attempt, so each parser
                    // starts from the marked position. A parser that throws still rewinds the
                    // stream, and its exception then ends the loop.
                    val orientation = try {
                        parser.getOrientation(input, pool)
                    } finally {
                        input.reset()
                    }
                    // -1 means this parser could not tell. The first other value is returned, so
                    // the order of the list decides precedence. A null stream skips the loop and
                    // also yields -1.
                    if (orientation != -1) {
                        return orientation
                    }
                }
            }
            return -1
        }

        @JvmStatic
        fun getTypeFromStream(parsers: ArrayList<*>, stream: InputStream?, pool: BufferPool): ImageType {
            // Uses the same wrap, mark and reset scheme as getOrientation, with UNKNOWN as the "no
            // answer" value. A null stream returns UNKNOWN at once.
            var input = stream ?: return ImageType.UNKNOWN
            if (!input.markSupported()) {
                input = RecyclableBufferedInputStream(input, pool)
            }
            input.mark(5242880)
            val size = parsers.size
            for (i in 0 until size) {
                val parser = parsers[i] as ImageHeaderParser
                val type = try {
                    parser.getType(input)
                } finally {
                    input.reset()
                }
                if (type != ImageType.UNKNOWN) {
                    return type
                }
            }
            return ImageType.UNKNOWN
        }

        @JvmStatic
        fun getTypeFromBuffer(parsers: ArrayList<*>, buffer: ByteBuffer?): ImageType {
            // A null buffer gives UNKNOWN without consulting any parser.
            if (buffer == null) {
                return ImageType.UNKNOWN
            }
            val size = parsers.size
            for (i in 0 until size) {
                val parser = parsers[i] as ImageHeaderParser
                // After each parser the position is set to 0, so every parser reads from the
                // start, and a buffer passed in at a nonzero position ends at 0. The cast binds
                // the call to Buffer.position(int), which exists on every Java version, instead of
                // the ByteBuffer override added in Java 9.
                val type = try {
                    parser.getType(buffer)
                } finally {
                    (buffer as Buffer).position(0)
                }
                if (type != ImageType.UNKNOWN) {
                    return type
                }
            }
            return ImageType.UNKNOWN
        }

        /** Loads an ad of [size] into [adView]; does nothing without a size and ignores load failures. */
        @JvmStatic
        fun loadAd(adView: AdView, unitId: String, size: AdSize?) {
            // A null size, which prepareAdView returns for an unhandled mode, skips loading
            // entirely.
            if (size != null) {
                try {
                    // The request carries only the unit id, the chosen size and the size list from
                    // SizeUtils.sizesOf. Every other collection and the extras bundle are new and
                    // empty.
                    val sizes = SizeUtils.sizesOf(size)
                    val linkedSet = LinkedHashSet<Any?>()
                    val linkedMap = LinkedHashMap<Any?, Any?>()
                    val extras = Bundle()
                    val hashSet = HashSet<Any?>()
                    val otherHashSet = HashSet<Any?>()
                    val otherLinkedMap = LinkedHashMap<Any?, Any?>()
                    // The BannerLoadCallback is bound to this same adView. Exceptions thrown while
                    // building or starting the request end in the empty catch.
                    adView.loadAd(
                        BannerAdRequest(
                            unitId, linkedSet, null, linkedMap, extras, hashSet, otherHashSet,
                            otherLinkedMap, null, size, sizes, null, false,
                        ),
                        BannerLoadCallback(adView, 8.toByte()),
                    )
                } catch (_: Exception) {
                }
            }
        }

        @JvmStatic
        fun setSurroundingText(editorInfo: EditorInfo, text: CharSequence?, selStart: Int, selEnd: Int) {
            // The extras bundle is created only when it is absent. The text is copied into a
            // SpannableStringBuilder, so later edits to the caller's text do not change what is
            // stored, and null text stores null. The keys match androidx EditorInfoCompat's
            // surrounding-text extras, with selStart stored under the selection-head key.
            if (editorInfo.extras == null) editorInfo.extras = Bundle()
            val source: SpannableStringBuilder? = if (text != null) SpannableStringBuilder(text) else null
            editorInfo.extras.putCharSequence("androidx.core.view.inputmethod.EditorInfoCompat.CONTENT_SURROUNDING_TEXT", source)
            editorInfo.extras.putInt("androidx.core.view.inputmethod.EditorInfoCompat.CONTENT_SELECTION_HEAD", selStart)
            editorInfo.extras.putInt("androidx.core.view.inputmethod.EditorInfoCompat.CONTENT_SELECTION_END", selEnd)
        }

        /** Schedules the timeout on [task] and runs [block] in it; returns the result or the suspension marker. */
        @JvmStatic
        fun runWithTimeout(task: TimeoutTask, block: Function2<Any?, Any?, Any?>): Any? {
            // The timeout is scheduled on the Delay of the caller's context before the block
            // starts, so it can fire while the block runs. The returned handle is wrapped in a
            // DisposeHandler and registered through CompletionUtils.onCompletion on the task.
            val handle: DisposableHandle = DelayUtils.delayOf(task.continuation.context)
                .scheduleTimeout(task.timeMillis, task, task.context)
            CompletionUtils.onCompletion(task, true, DisposeHandler(handle))
            var result: Any?
            try {
                // A block that is a BaseContinuationImpl is invoked directly, with the task as
                // both receiver and continuation. Other function objects go through
                // StartUtils.startUndispatched.
                if (block !is BaseContinuationImpl) {
                    result = StartUtils.startUndispatched(block, task, task)
                } else {
                    TypeIntrinsics.beforeCheckcastToFunctionOfArity(block, 2)
                    result = block.invoke(task, task)
                }
            } catch (e: Throwable) {
                // A throw from the block becomes a FailedResult, so it takes the same completion
                // path as a normal value.
                result = FailedResult(e, false)
            }
            // COROUTINE_SUSPENDED from the block is passed straight out, and so is a
            // WAITING_CHILDREN state.
            var outcome: Any? = COROUTINE_SUSPENDED
            if (result !== outcome) {
                // If the final state failed, its cause is rethrown unless it is this task's own
                // TimeoutFailure. In that case a failure of the block is rethrown instead;
                // otherwise the block's own value is returned, for example 5 when the block
                // returned 5 just as its timeout fired.
                val state = task.completeOnce(result)
                if (state !== CompletionStates.WAITING_CHILDREN) {
                    if (state is FailedResult) {
                        val cause = state.cause
                        // Only a timeout raised by this very task is swallowed.
                        if (cause !is TimeoutFailure || cause.coroutine !== task) {
                            throw cause
                        }
                        if (result is FailedResult) {
                            throw result.cause
                        }
                    } else {
                        // On success the unboxed state replaces the block's raw result.
                        result = CompletionStates.unbox(state)
                    }
                    outcome = result
                }
            }
            return outcome
        }

        @JvmStatic
        fun withTimeout(duration: Long, block: Function2<Any?, Any?, Any?>, continuation: SuspendContinuation): Any? {
            // The duration is converted by DelayUtils.toDelayMillis. A zero or negative result
            // throws TimeoutFailure before the block runs, with a null coroutine reference.
            val timeMillis = DelayUtils.toDelayMillis(duration)
            if (timeMillis <= 0L) {
                throw TimeoutFailure("Timed out immediately", null)
            }
            return runWithTimeout(TimeoutTask(timeMillis, continuation), block)
        }

        /** Like [withTimeout], but returns null when this call's own timeout fires. */
        @JvmStatic
        fun withTimeoutOrNull(timeMillis: Long, block: Function2<Any?, Any?, Any?>, continuation: SuspendContinuation): Any? {
            // Works as a resumable state machine. Label 0 is the first call and label 1 is the
            // resume after runWithTimeout suspended. frame.timeoutRef keeps the TimeoutTask, so
            // the resumed call can still tell whose timeout fired.
            val frame: TimeoutFrame
            // The high bit of the label marks a resumed frame.
            if (continuation is TimeoutFrame && (continuation.label and Int.MIN_VALUE) != 0) {
                continuation.label = continuation.label - Int.MIN_VALUE
                frame = continuation
            } else {
                frame = TimeoutFrame(continuation)
            }
            val result = frame.result
            val holder: Ref.ObjectRef<Any?>
            val failure: TimeoutFailure
            when (frame.label) {
                0 -> {
                    ResultUtils.throwOnFailure(result)
                    // Unlike withTimeout, a non-positive time returns null at once instead of
                    // throwing, and timeMillis is used as given without conversion.
                    if (timeMillis <= 0L) {
                        return null
                    }
                    holder = Ref.ObjectRef<Any?>()
                    try {
                        // The holder and label 1 are stored before running, so a later resume
                        // continues at label 1 with the same task reference.
                        frame.timeoutRef = holder
                        frame.label = 1
                        val task = TimeoutTask(timeMillis, frame)
                        holder.element = task
                        val value = runWithTimeout(task, block)
                        if (value === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                        return value
                    } catch (e: TimeoutFailure) {
                        failure = e
                    }
                }
                // On resume, a successful result is returned as it is, a TimeoutFailure is
                // examined below, and any other failure propagates from throwOnFailure.
                1 -> {
                    holder = frame.timeoutRef
                    try {
                        ResultUtils.throwOnFailure(result)
                        return result
                    } catch (e: TimeoutFailure) {
                        failure = e
                    }
                }
                else -> {
                    error("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
            }
            // A TimeoutFailure raised for a different task, such as an inner withTimeout, is
            // rethrown. Only this call's own task timing out becomes a null result.
            if (failure.coroutine !== holder.element) {
                throw failure
            }
            return null
        }

        @JvmStatic
        fun checkElementIndex(index: Int, size: Int) {
            // The valid range is 0 until size; for example index 3 with size 3 fails with "index
            // (3) must be less than size (3)". A negative index is reported as negative whatever
            // the size. A negative size with a nonnegative index goes to
            // ArgumentErrors.illegalArgument instead.
            if (index >= 0 && index < size) {
                return
            }
            val message: String?
            if (index >= 0) {
                if (size < 0) {
                    ArgumentErrors.illegalArgument(SharedOutlines.concat("negative size: ", size))
                    return
                }
                message = CommonUtils.lenientFormat("%s (%s) must be less than size (%s)", "index", index, size)
            } else {
                message = CommonUtils.lenientFormat("%s (%s) must not be negative", "index", index)
            }
            throw IndexOutOfBoundsException(message)
        }

        @JvmStatic
        fun checkPositionIndex(index: Int, size: Int) {
            // Unlike an element index, a position may equal size, so 3 passes with size 3. Index 4
            // with size 3 fails with the message built by badPositionIndex.
            if (index >= 0 && index <= size) {
                return
            }
            StateErrors.indexOutOfBounds(badPositionIndex(index, "index", size))
        }

        /** Opens the request's base stream; extra wrappers or transforms are not supported. */
        @JvmStatic
        fun openStream(request: StreamRequest): InputStream? {
            // The opener is called on request.source. Reversing the list puts the most recently
            // added stream at index 0, so the outermost layer is returned; with only the base
            // stream, that is the base itself.
            val base: BaseStream = request.opener.open(request.source)
            val streams = ArrayList<Any?>()
            streams.add(base)
            val wrappers = request.wrappers
            if (!wrappers.isEmpty()) {
                val wrapped = ArrayList<Any?>()
                val iterator = wrappers.iterator()
                if (iterator.hasNext()) {
                    throw SharedOutlines.unexpectedElement(iterator)
                }
                val wrapper: WrappingStream? = if (!wrapped.isEmpty()) {
                    WrappingStream(base, wrapped)
                } else {
                    null
                }
                if (wrapper != null) {
                    streams.add(wrapper)
                }
            }
            val transforms = request.transforms.iterator()
            if (!transforms.hasNext()) {
                Collections.reverse(streams)
                return streams[0] as InputStream
            }
            if (transforms.next() == null) {
                streams.last()
                throw NullPointerException()
            }
            StateErrors.unsupported()
            return null
        }

        @JvmStatic
        fun checkPositionIndexes(start: Int, end: Int, size: Int) {
            // Requires 0 <= start <= end <= size. The message blames start first when it lies
            // outside 0..size, then end, and only then the order. For example, start 2, end 1 and
            // size 5 give "end index (1) must not be less than start index (2)".
            if (start < 0 || end < start || end > size) {
                throw IndexOutOfBoundsException(
                    if (start >= 0 && start <= size) {
                        if (end >= 0 && end <= size) {
                            CommonUtils.lenientFormat("end index (%s) must not be less than start index (%s)", end, start)
                        } else {
                            badPositionIndex(end, "end index", size)
                        }
                    } else {
                        badPositionIndex(start, "start index", size)
                    }
                )
            }
        }

        @JvmStatic
        fun badPositionIndex(index: Int, desc: String, size: Int): String? {
            // A negative index is reported before the size is checked. With a nonnegative index
            // and a negative size, ArgumentErrors.illegalArgument is called, and null is returned
            // if that call returns.
            if (index < 0) {
                return CommonUtils.lenientFormat("%s (%s) must not be negative", desc, index)
            }
            if (size >= 0) {
                return CommonUtils.lenientFormat("%s (%s) must not be greater than size (%s)", desc, index, size)
            }
            ArgumentErrors.illegalArgument(SharedOutlines.concat("negative size: ", size))
            return null
        }
    }
}
