/*
 * Keeps data-change observers grouped by the string value of each DataType and calls them back
 * when that type is reported changed. Callers register with addObserver, drop an observer for one
 * type or for every type, and call notifyDataChangeObservers, which defers the callbacks to the
 * main thread.
 */
package lt.lanvifen.tsa.common.services.sync

import android.os.Handler
import android.os.Looper
import javax.inject.Inject
import javax.inject.Singleton
import lt.lanvifen.tsa.common.services.DataChangeObserver
import lt.lanvifen.tsa.common.storage.DataType
import timber.log.Timber

@Singleton
class SyncObservableController @Inject constructor() {

    private val observers = mutableMapOf<String, MutableList<DataChangeObserver>>()

    fun addObserver(observer: DataChangeObserver, dataType: DataType) {
        // No duplicate check is made, so an observer added twice under one type is stored and
        // called twice; each removeObserver call drops only one occurrence.
        observers.getOrPut(dataType.value, { mutableListOf() }).add(observer)
    }

    fun removeObserver(observer: DataChangeObserver, dataType: DataType) {
        observers[dataType.value]?.remove(observer)
    }

    fun removeObserver(observer: DataChangeObserver) {
        observers.values.forEach { it.remove(observer) }
    }

    fun notifyDataChangeObservers(dataType: DataType) {
        Timber.d("notifyDataChangeObservers: %s", dataType.value)
        // Observers are always notified on the main thread
        Handler(Looper.getMainLooper()).post {
            Timber.d("notifyDataChangeObservers post: %s", dataType.value)
            // The list is looked up when the posted block runs, not when notify is called; a type
            // nobody registered for notifies no one.
            observers[dataType.value]?.forEach {
                it.onDataChanged(dataType)
            }
        }
    }
}
