// Stands in for DataStore's InitializerApi (unreached).
package androidx.datastore.core

interface InitializerApi {
    fun updateData(transform: Any?): Any?
}
