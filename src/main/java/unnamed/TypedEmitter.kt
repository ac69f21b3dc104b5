/*
 * Collects a flow in one of two ways chosen by type. With type 0, value is the downstream
 * collector and each emitted DataStore State is unwrapped into it. With any other type, value is a
 * DataStoreImpl and each emission may make it reread its data.
 */
package unnamed

import androidx.datastore.core.Data
import androidx.datastore.core.DataStoreImpl
import androidx.datastore.core.Final
import androidx.datastore.core.ReadException
import androidx.datastore.core.State
import androidx.datastore.core.UnInitialized
import kotlinx.coroutines.flow.FlowCollector

class TypedEmitter(
    val value: Any?,
    val type: Byte
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (type) {
            // Type 0 unwraps State: ReadException rethrows its readException, Data forwards value, and UnInitialized or Final is reported.
            0.toByte() -> {
                val state = value as State
                // For type 0, the stored value must be a FlowCollector, or this cast fails.
                val downstream = this.value as FlowCollector<Any?>

                if (state is ReadException) {
                    throw state.readException
                } else {
                    if (state is Data) {
                        downstream.emit(state.value)
                    } else if (state is UnInitialized || state is Final) {
                        error("This is a bug in DataStore. Please file a bug at: https://issuetracker.google.com/issues/new?component=907884&template=1466542")
                    } else {
                        UnreachableCode.fail()
                    }
                }

            }
            else -> {
                // The emitted value carries nothing; only the cache's state decides whether readDataAndUpdateCache(true)
                // runs.
                val signal = value as Unit
                // Every type other than 0 lands here, so the stored value must be a DataStoreImpl.
                val owner = this.value as DataStoreImpl
                val prev = owner.inMemoryCache.currentState
                // While the cache is UnInitialized, emissions are ignored; once it holds another
                // state, each Unit emission calls readDataAndUpdateCache(true).
                if (prev !is UnInitialized) {
                    owner.readDataAndUpdateCache(true)
                }
            }
        }
    }
}
