// Stands in for DataStore's DataStoreImpl internals FlowCollectJob.kt and SuspendCallTask.kt name (unreached).
package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow

open class Presenter {
    class Sign {
        @JvmField val task = CompletableDeferred<Unit>()
    }

    class StateFlowHolder {
        @JvmField val updates: Flow<Any?> = emptyFlow()
    }

    class Preference {
        fun result(): Any? = null
    }

    @JvmField val sign = Sign()
    @JvmField val preference = Preference()

    fun stateFlow() = StateFlowHolder()
    open suspend fun handleUpdate(current: Any?) {}
    open suspend fun ensureInitialized() {}
    open suspend fun loadState(requireLock: Boolean): Any? = null
    open fun refresh(continuation: Continuation<*>): Any? = null
}

/** DataStore's Final state. */
class FinalState(@JvmField val finalException: Throwable)

/** DataStore's ReadException state. */
class FailureState(@JvmField val readException: Throwable, @JvmField val version: Int)
