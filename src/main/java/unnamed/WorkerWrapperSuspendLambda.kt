package unnamed

import java.util.concurrent.CancellationException
import kotlinx.coroutines.withContext

// Runs the worker itself.
suspend fun Worker.doRegularWork(): Any? {
    return runWorker()
}

// Runs the worker on its dispatcher, maps failures to a result and stores that result in a transaction.
suspend fun Worker.regularWork(): Any? {
    var workerResult: WorkerResult
    try {
        // Only WorkerException becomes a failure. Cancellation and any other throwable lead to a
        // retry.
        workerResult = withContext(dispatcher) { doRegularWork() } as WorkerResult
    } catch (error: WorkerException) {
        workerResult = WorkerResultFailure(error.failure)
    } catch (e: CancellationException) {
        workerResult = WorkerResultRetry()
    } catch(e: Throwable) {
        WorkLogger.get().error(
            WorkerWrapperTags.TAG, "Unexpected error in WorkerWrapper", e
        )
        workerResult = WorkerResultRetry()
    }

    // The result is stored in one database transaction.
    return database.runInTransaction(WorkerResultTask(workerResult, this, 1.toByte()))
}
