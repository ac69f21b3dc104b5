package unnamed

import kotlinx.coroutines.flow.conflate

suspend fun Presenter.flowCollectJob() {
    // Collection waits for sign.task, and conflate lets a slow handler skip intermediate updates.
    sign.task.await()
    stateFlow().updates.conflate().collect { current ->
        handleUpdate(current)
    }
}

suspend fun Presenter.flowCollectResult(): Any? {
    // A result that is already final is returned without initialising again.
    if (preference.result() is FinalState) return preference.result()

    try {
        ensureInitialized()
    } catch (t: Throwable) {
        return FailureState(t, -1)
    }
    return loadState(false)
}
