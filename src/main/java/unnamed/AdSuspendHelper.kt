/*
 * A hand-written coroutine body used as a three-argument suspend function. invoke takes the
 * continuation from its third argument, builds a fresh instance bound to it and runs invokeSuspend
 * once with Unit. Variant 0 runs the PendingTask given at construction, with the instance itself
 * as the continuation; the other variant refreshes the StateHolder passed as the first argument. A
 * later resume calls invokeSuspend again with started already true, so the work is not redone.
 * COROUTINE_SUSPENDED is passed back up whenever the task or refresh suspends.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

/** 协程体：[variant] 为 0 时执行 [PendingTask]，否则刷新 [StateHolder]。 */
class AdSuspendHelper : SuspendLambdaBase, Function3<Any?, Any?, Any?, Any?> {
    @JvmField
    var started: Boolean = false

    @JvmField
    val variant: Byte

    @JvmField
    var target: Any? = null

    constructor(arity: Int, completion: Continuation<*>) : super(arity, completion) {
        variant = 1
    }

    constructor(task: PendingTask, completion: Continuation<*>) : super(3, completion) {
        variant = 0
        target = task
    }

    /**
     * The second argument is never read.
     */
    override fun invoke(first: Any?, second: Any?, third: Any?): Any? {
        val unit = Unit
        // Each call builds a fresh instance, so started and target are never shared between
        // invocations.
        when (variant.toInt()) {
            0 -> {
                val completion = third as Continuation<*>
                return AdSuspendHelper(target as PendingTask, completion).invokeSuspend(unit)
            }
            else -> {
                val completion = third as Continuation<*>
                val step = AdSuspendHelper(3, completion)
                // The first argument becomes the target, which the body later casts to
                // StateHolder.
                step.target = first
                return step.invokeSuspend(unit)
            }
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = COROUTINE_SUSPENDED
        when (variant.toInt()) {
            0 -> {
                if (started) {
                    if (!started) {
                        error("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultUtils.throwOnFailure(result)
                } else {
                    ResultUtils.throwOnFailure(result)
                    val task = target as PendingTask
                    // Set before running the task, so a resume of this instance only checks the
                    // result and never runs the task again.
                    started = true
                    // Returning COROUTINE_SUSPENDED tells the caller to wait; this instance is
                    // later resumed with the task's outcome.
                    if (task.run(this) === suspended) {
                        return suspended
                    }
                }
                // When the task finishes, or on a resume after a successful result, the body's
                // value is Unit.
                return Unit
            }
            else -> {
                var value = result
                if (started) {
                    if (started) {
                        ResultUtils.throwOnFailure(value)
                    } else {
                        error("call to 'resume' before 'invoke' with coroutine")
                        value = null
                    }
                } else {
                    ResultUtils.throwOnFailure(value)
                    val holder = target as StateHolder
                    // Set before the refresh for the same reason: a resume only checks the result.
                    started = true
                    // Unlike the task form, this returns the refresh's own value, or
                    // COROUTINE_SUSPENDED if it suspends.
                    value = StateHolder.refresh(holder, this)
                    if (value === suspended) {
                        value = suspended
                    }
                }
                // On a resume, the value handed in is returned as the refresh's result.
                return value
            }
        }
    }
}
