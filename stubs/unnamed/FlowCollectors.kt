// Stands in for kotlinx-coroutines FlowCollector and DataStore/Room internals TypedEmitter.kt and ChangedKeysEmitter.kt name (unreached).
package unnamed

/** kotlinx FlowCollector. */
interface ch0 {
    suspend fun emit(value: Any?)
}

/** DataStore State. */
abstract class v12

/** DataStore ReadException. */
class um1(@JvmField val b: Throwable) : v12()

/** DataStore Data. */
class uy(@JvmField val b: Any?) : v12()

/** DataStore UnInitialized. */
class xf0 : v12()

/** DataStore Final. */
class eb2 : v12()

/** DataStoreImpl. */
class k00 {
    class StateHolder2 {
        fun p(): Any? = null
    }

    @JvmField val h = StateHolder2()
    fun g(force: Boolean) {}
}

/** kotlin Ref.ObjectRef. */
class no1 {
    @JvmField var a: Any? = null
}

object zk {
    fun p(message: String): Nothing = throw IllegalStateException(message)
}

fun <T> Array<T>.G(): Set<T> = toSet()

fun <T> Iterable<T>.n0(): Set<T> = toSet()
