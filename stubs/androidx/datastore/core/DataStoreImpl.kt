// Stands in for DataStore's DataStoreImpl and the internals FlowCollectJob.kt, SuspendCallTask.kt and TypedEmitter.kt name (unreached).
package androidx.datastore.core

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow

open class DataStoreImpl {
    /** Its RunOnce that reads and initialises the data; didRun completes once it has run. */
    class InitDataStore {
        @JvmField val didRun = CompletableDeferred<Unit>()
    }

    @JvmField val readAndInit = InitDataStore()
    @JvmField val coordinator = InterProcessCoordinator()
    @JvmField val inMemoryCache = DataStoreInMemoryCache()

    open suspend fun handleUpdate(current: Any?) {}
    open suspend fun readAndInitOrPropagateAndThrowFailure() {}
    open suspend fun readDataAndUpdateCache(requireLock: Boolean): Any? = null
    open fun refresh(continuation: Continuation<*>): Any? = null
}

/** DataStore's InterProcessCoordinator. */
class InterProcessCoordinator {
    @JvmField val updateNotifications: Flow<Any?> = emptyFlow()
}

/** DataStore's DataStoreInMemoryCache. */
class DataStoreInMemoryCache {
    /**
     * Always null here; DataStore's cache starts at UnInitialized and never holds null.
     */
    val currentState: State? get() = null
}

/** DataStore's State and its kinds. */
abstract class State

class ReadException(@JvmField val readException: Throwable, @JvmField val version: Int) : State()

class Data(@JvmField val value: Any?) : State()

object UnInitialized : State()

class Final(@JvmField val finalException: Throwable) : State()
