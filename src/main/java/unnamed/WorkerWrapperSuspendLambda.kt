package unnamed

import androidx.work.Logger
import androidx.work.impl.Resolution
import androidx.work.impl.WorkerResultFailure
import androidx.work.impl.WorkerResultRetry
import androidx.work.impl.WorkerResultTask
import androidx.work.impl.WorkerStoppedException
import androidx.work.impl.WorkerWrapper
import androidx.work.impl.WorkerWrapperTags
import java.util.concurrent.CancellationException
import kotlinx.coroutines.withContext

// Runs the worker itself.
suspend fun WorkerWrapper.doRegularWork(): Any? {
    return runWorker()
}

// Runs the worker on its dispatcher, maps failures to a result and stores that result in a transaction.
suspend fun WorkerWrapper.regularWork(): Any? {
    var workerResult: Resolution
    try {
        // Only WorkerStoppedException becomes a failure. Cancellation and any other throwable lead to a
        // retry.
        workerResult = withContext(dispatcher) { doRegularWork() } as Resolution
    } catch (error: WorkerStoppedException) {
        workerResult = WorkerResultFailure(error.failure)
    } catch (e: CancellationException) {
        workerResult = WorkerResultRetry()
    } catch(e: Throwable) {
        Logger.get().error(
            WorkerWrapperTags.TAG, "Unexpected error in WorkerWrapper", e
        )
        workerResult = WorkerResultRetry()
    }

    // The result is stored in one database transaction.
    return database.runInTransaction(WorkerResultTask(workerResult, this, 1.toByte()))
}
