// Stands in for obfuscated kotlinx-coroutines flow/channel/select internals SuspendedAdCoroutine.kt names (unreached).
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.channels.BufferOverflow

/** Flow. */
interface bh0 {
    fun collect(collector: my1): Any?
}

/** A SharedFlow's subscription counting collector. */
class my1(@JvmField val b: Any?) {
    @JvmField var d: f32? = null
}

object yy1 {
    @JvmField val a: Any? = Any()
    @JvmField var b: Any? = null
}

/** MutableSharedFlow. */
class f32(@JvmField val replay: Int, @JvmField val extraBufferCapacity: Int, @JvmField val onBufferOverflow: BufferOverflow) {
    fun n(value: Any?) {}
}

/**
 * h returns null at once in this stub, whereas kotlinx's Flow.first() suspends for the first value
 * and throws NoSuchElementException on an empty flow.
 */
object ql {
    fun g(flow: f32, collector: yh0): Any? = null

    /** Flow.first(), called with its continuation. */
    fun h(flow: Any?, continuation: Continuation<*>): Any? = null
}

class yh0(@JvmField val tag: Int, @JvmField val completion: Any?)

class nx1(@JvmField val b: Any?, @JvmField val c: Any?, @JvmField val d: Any?, @JvmField val e: Any?)

class xr1(@JvmField val b: Any?)

object eh3 {
    fun h(value: Any?) {}
}

/** ReceiveChannel. */
interface il {
    fun E(): Any?
}

/** SelectImplementation. */
class nw1(@JvmField val context: CoroutineContext) {
    fun f(clause: lw1, reregister: Boolean) {}
    fun c() {}
    fun d() {}

    companion object {
        @JvmField val f: Long = 0
    }
}

object nd3 {
    fun D(select: nw1, timeMillis: Long, block: yp2) {}
}

class yp2(@JvmField val tag: Int, @JvmField val completion: Any?, @JvmField val flags: Int)

class nz1(@JvmField val tag: Int, @JvmField val completion: Any?, @JvmField val flags: Int)

class lw1(@JvmField val select: nw1, @JvmField val clauseObject: il, @JvmField val regFunc: Any?, @JvmField val processResFunc: Any?, @JvmField val param: Any?, @JvmField val block: nz1, @JvmField val onCancellation: rl0)

object el {
    @JvmField val h: Any = Any()
}

object fl {
    @JvmField val h: Any = Any()
}

interface rl0

interface NavigationHandler {
    fun handleNavigation()
}

class LoadRequest

class yt2(@JvmField val manager: dramerex.OmidSessionManager)
