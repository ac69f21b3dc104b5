// Stands in for DataStore's DataStore (its data flow; unreached).
package androidx.datastore.core

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow

interface DataStore {
    val data: Flow<Any?>
        get() = emptyFlow()
}
