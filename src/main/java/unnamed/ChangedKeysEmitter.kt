package unnamed

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector

class ChangedKeysEmitter(
    val expected: Ref.ObjectRef<Any?>,
    val downstream: FlowCollector<Any?>,
    val keys: Array<String>,
    val indices: IntArray
    ) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {

        emitChanged(value as IntArray)
    }

    /**
     * The first call forwards all keys. Later calls forward only keys whose tracked index changed,
     * and nothing if none did. latest always becomes the new baseline, except after an early return.
     */
    suspend fun emitChanged(latest: IntArray) {
        var expected = this.expected
        if (expected.element == null) {
            downstream.emit(keys.toSet())
        } else {
            val result = mutableListOf<String>()
            for ((i, key) in keys.withIndex()) {
                val current = expected.element
                if (current == null) {
                    error("Required value was null.")
                    return
                }
                val previous = current as IntArray
                if (previous[indices[i]] != latest[indices[i]]) {
                    result.add(key)
                }
            }
            if (!result.isEmpty()) {
                downstream.emit(result.toSet())
            }
        }
        expected.element = latest
    }
}
