// Stands in for kotlinx-coroutines FlowCollector and the kotlin helpers TypedEmitter.kt and ChangedKeysEmitter.kt name (unreached).
package unnamed

/** kotlinx FlowCollector. */
interface ch0 {
    suspend fun emit(value: Any?)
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
