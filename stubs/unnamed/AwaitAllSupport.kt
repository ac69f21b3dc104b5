// Stands in for kotlinx-coroutines internals CommonUtils.kt names (awaitAll's nodes, context folding, debug probes; unreached).
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.jvm.internal.CoroutineStackFrame
import kotlin.jvm.internal.Ref

interface CoroutineJob {
    fun start(): Boolean
    suspend fun join()

    /**
     * attach gives null here, while kotlinx.coroutines' Job.invokeOnCompletion always returns a
     * DisposableHandle that unregisters the handler.
     */
    companion object {
        /** job.invokeOnCompletion(onCancelling, handler). */
        fun attach(job: CoroutineJob, onCancelling: Boolean, handler: ChildHandle): Any? = null
    }
}

interface Deferred<T> : CoroutineJob

class TaskGroup(@JvmField val jobs: Array<*>)

interface Suspended

class Waiter(@JvmField val mode: Int, @JvmField val delegate: Continuation<*>) {
    fun arm() {}
    fun state(): Any? = null
    fun complete(children: ChildList) {}
    fun await(): Any? = null
}

class ChildHandle(@JvmField val group: TaskGroup, @JvmField val waiter: Waiter) {
    @JvmField var handle: Any? = null
    @Volatile @JvmField var parent: ChildList? = null

    companion object {
        @JvmField val parentField: Long = UnsafeHolder.unsafe.objectFieldOffset(ChildHandle::class.java.getDeclaredField("parent"))
    }
}

class ChildList(@JvmField val handles: Array<ChildHandle?>) {
    fun dispose() {}
}

class ContextFold(@JvmField val tag: Byte) : (Any?, CoroutineContext.Element) -> Any? {
    override fun invoke(acc: Any?, element: CoroutineContext.Element): Any? = acc
}

class ContextCombiner(@JvmField val remaining: Ref.ObjectRef<Any?>, @JvmField val resolveInterceptor: Boolean) : (Any?, CoroutineContext.Element) -> Any? {
    override fun invoke(acc: Any?, element: CoroutineContext.Element): Any? = (acc as CoroutineContext) + element
}

interface DispatchedFrame : CoroutineStackFrame

interface ContinuationProbe : CoroutineStackFrame {
    fun resumeProbe(context: CoroutineContext, value: Any?)
}

object ContinuationProbeKey {
    val key = object : CoroutineContext.Key<CoroutineContext.Element> {}
}
