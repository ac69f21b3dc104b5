// Stands in for kotlinx-coroutines Timeout.kt internals AdHelpers names (withTimeout's task, delay, completion states).
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.DisposableHandle

class DisposeHandler(@JvmField val handle: DisposableHandle)

class TimeoutTask(@JvmField val timeMillis: Long, uCont: Any) : Runnable {
    @Suppress("UNCHECKED_CAST")
    @JvmField val continuation = uCont as Continuation<Any?>
    val context: CoroutineContext get() = continuation.context

    fun completeOnce(state: Any?): Any? = state
    /**
     * Does nothing, so no timeout ever fires; kotlinx's TimeoutCoroutine.run cancels the coroutine
     * with a TimeoutCancellationException.
     */
    override fun run() {}
}

class TimeoutFailure(message: String, @JvmField val coroutine: Any?) : CancellationException(message)

class TimeoutFrame(@JvmField val completion: Any) {
    @JvmField var label = 0
    @JvmField var result: Any? = null
    lateinit var timeoutRef: Ref.ObjectRef<Any?>
}

class FailedResult(@JvmField val cause: Throwable, @JvmField val handled: Boolean)

object DelayUtils {
    interface Delay {
        fun scheduleTimeout(timeMillis: Long, block: Runnable, context: CoroutineContext): DisposableHandle
    }

    fun delayOf(context: CoroutineContext): Delay = object : Delay {
        // The block is never scheduled, unlike kotlinx's Delay, which runs it after timeMillis.
        override fun scheduleTimeout(timeMillis: Long, block: Runnable, context: CoroutineContext) = object : DisposableHandle {
            override fun dispose() {}
        }
    }

    fun toDelayMillis(duration: Long): Long = duration
}

object CompletionUtils {
    fun onCompletion(task: TimeoutTask, onCancelling: Boolean, handler: DisposeHandler): Any? = null
}

object StartUtils {
    fun startUndispatched(block: Function2<Any?, Any?, Any?>, receiver: Any?, completion: Any?): Any? = block.invoke(receiver, completion)
}

object CompletionStates {
    @JvmField val WAITING_CHILDREN = Any()
    fun unbox(state: Any?): Any? = state
}

object StateErrors {
    @JvmStatic fun illegalState(message: String): Nothing = throw IllegalStateException(message)
    @JvmStatic fun indexOutOfBounds(message: String?): Nothing = throw IndexOutOfBoundsException(message)
    @JvmStatic fun unsupported(): Nothing = throw UnsupportedOperationException()
}

object ArgumentErrors {
    @JvmStatic fun illegalArgument(message: String): Nothing = throw IllegalArgumentException(message)
}
