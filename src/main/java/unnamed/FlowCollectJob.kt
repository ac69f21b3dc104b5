/*
 * Bridges DataStoreImpl's update flow to handleUpdate after the initial read, and reads the
 * current value, short-circuiting on a Final cached state.
 */
package unnamed

import androidx.datastore.core.DataStoreImpl
import androidx.datastore.core.Final
import androidx.datastore.core.ReadException
import kotlinx.coroutines.flow.conflate

suspend fun DataStoreImpl.flowCollectJob() {
    // Collection waits for readAndInit.didRun, and conflate lets a slow handler skip intermediate updates.
    readAndInit.didRun.await()
    coordinator.updateNotifications.conflate().collect { current ->
        handleUpdate(current)
    }
}

suspend fun DataStoreImpl.flowCollectResult(): Any? {
    if (inMemoryCache.currentState is Final) return inMemoryCache.currentState

    try {
        readAndInitOrPropagateAndThrowFailure()
    } catch (t: Throwable) {
        // A read-and-init failure is returned wrapped in ReadException with -1, not thrown.
        return ReadException(t, -1)
    }
    return readDataAndUpdateCache(false)
}
