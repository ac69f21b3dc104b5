// Stands in for WorkManager WorkerWrapper internals WorkerWrapperSuspendLambda.kt names (its Resolution and WorkerStoppedException; unreached).
package androidx.work.impl

import java.util.concurrent.Callable

/** WorkerWrapper's Resolution. */
open class Resolution

class WorkerResultFailure(@JvmField val result: Any?) : Resolution()

class WorkerResultRetry : Resolution()

/** WorkerWrapper's WorkerStoppedException carrying its failure result. */
class WorkerStoppedException(@JvmField val failure: Any?) : Exception()

object WorkerWrapperTags {
    @JvmField val TAG = "WM-WorkerWrapper"
}

/** Stores a worker's result in the database transaction (an R8-merged lambda; tag kept). */
class WorkerResultTask(@JvmField val result: Resolution, @JvmField val worker: Any, @JvmField val tag: Byte) : Callable<Any?> {
    /**
     * Returns the result unchanged and writes nothing to the database.
     */
    override fun call(): Any? = result
}
