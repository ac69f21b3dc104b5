// Stands in for androidx.lifecycle.LifecycleCoroutineScopeImpl and the lifecycleScope / coroutineScope extensions (lifecycle-runtime-ktx).
@file:JvmName("LifecycleOwnerKt")

package androidx.lifecycle

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel

/** A coroutine scope on Dispatchers.Main.immediate that is cancelled when its lifecycle is destroyed. */
class LifecycleCoroutineScopeImpl(
    @JvmField val lifecycle: LifecycleRegistry,
    override val coroutineContext: CoroutineContext,
) : CoroutineScope, LifecycleEventObserver {
    init {
        if (lifecycle.state == Lifecycle.State.DESTROYED) coroutineContext.cancel()
    }

    fun register() {
        // Runs at once on the calling thread, whereas the library launches this check on
        // Dispatchers.Main.immediate.
        if (lifecycle.state >= Lifecycle.State.INITIALIZED) lifecycle.addObserver(this) else coroutineContext.cancel()
    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if (lifecycle.state <= Lifecycle.State.DESTROYED) {
            lifecycle.removeObserver(this)
            coroutineContext.cancel()
        }
    }
}

/** The scope tied to this lifecycle, created once and cached in internalScopeRef. */
val Lifecycle.coroutineScope: LifecycleCoroutineScopeImpl
    get() {
        (internalScopeRef.get() as LifecycleCoroutineScopeImpl?)?.let { return it }
        // Throws ClassCastException for any Lifecycle other than LifecycleRegistry, whereas the
        // library accepts any Lifecycle.
        val scope = LifecycleCoroutineScopeImpl(this as LifecycleRegistry, SupervisorJob() + Dispatchers.Main.immediate)
        if (internalScopeRef.compareAndSet(null, scope)) scope.register()
        return internalScopeRef.get() as LifecycleCoroutineScopeImpl
    }

val LifecycleOwner.lifecycleScope: LifecycleCoroutineScopeImpl
    get() = lifecycle.coroutineScope
