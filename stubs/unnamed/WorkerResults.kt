// Stands in for WorkManager WorkerWrapper internals WorkerWrapperSuspendLambda.kt names (worker results; unreached).
package unnamed

import java.util.concurrent.Callable

/** WorkerWrapper's Resolution. */
open class WorkerResult

class WorkerResultFailure(@JvmField val result: Any?) : WorkerResult()

class WorkerResultRetry : WorkerResult()

/** WorkerWrapper's WorkerStoppedException carrying its failure result. */
class WorkerException(@JvmField val failure: Any?) : Exception()

object WorkerWrapperTags {
    @JvmField val TAG = "WM-WorkerWrapper"
}

/** Stores a worker's result in the database transaction (an R8-merged lambda; tag kept). */
class WorkerResultTask(@JvmField val result: WorkerResult, @JvmField val worker: Any, @JvmField val tag: Byte) : Callable<Any?> {
    override fun call(): Any? = result
}
