/*
 * Keeps one BehaviorSubject of loading events per tag, so a new subscriber gets the latest state
 * immediately. A start is emitted only after a 200 ms timer on the main thread, and a stop
 * arriving first disposes that timer, so a short sync emits only the stop. A tag's subject is
 * created lazily by whichever of sendEvent or indicatorAsStream reaches it first.
 */
package lt.lanvifen.tsa.common.services.loaders

import io.reactivex.BackpressureStrategy
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.BehaviorSubject
import java.util.concurrent.TimeUnit
import timber.log.Timber

class DataSyncLoadIndicator {

    /**
     * Subjects are added per tag and never removed, so each distinct tag keeps its subject for the
     * lifetime of this object.
     */
    private val syncMap = mutableMapOf<String, BehaviorSubject<EventDataSync>>()

    private val pendingStartDisposables = mutableMapOf<String, Disposable>()

    // The start event is delayed so that short syncs do not show a loader
    @JvmOverloads
    fun indicateSyncStart(tag: String = "") {
        Timber.d("indicateSyncStart: %s", tag)
        // Disposing the previous pending timer makes a repeated start restart the 200 ms wait
        // instead of emitting twice.
        pendingStartDisposables[tag]?.dispose()
        pendingStartDisposables[tag] = Completable.timer(200, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                val event = EventDataSync.startLoading(tag)
                sendEvent(tag, event)
            }
    }

    @JvmOverloads
    fun indicateSyncStop(tag: String = "") {
        Timber.d("indicateSyncStop: %s", tag)
        // Cancelling here means a stop 100 ms after a start emits only the stop event, with no
        // start ever sent.
        pendingStartDisposables[tag]?.dispose()
        pendingStartDisposables.remove(tag)
        val event = EventDataSync.stopLoading(tag)
        sendEvent(tag, event)
    }

    private fun sendEvent(tag: String, event: EventDataSync) {
        val subject = if (syncMap.containsKey(tag)) {
            syncMap[tag]
        } else {
            createForTag(tag)
        }
        subject?.onNext(event)
    }

    fun indicatorAsStream(tag: String): Flowable<EventDataSync> {
        val subject = if (syncMap.containsKey(tag)) {
            syncMap[tag]
        } else {
            createForTag(tag)
        }
        // Both branches return a subject, so the non-null assertion holds; DROP discards events
        // emitted while the subscriber has no outstanding demand.
        return subject!!.toFlowable(BackpressureStrategy.DROP)
    }

    private fun createForTag(tag: String): BehaviorSubject<EventDataSync> {
        // The default is asEmpty, which reports loading with an empty tag: indicatorAsStream("x")
        // before any start or stop first emits (true, "").
        val subject = BehaviorSubject.createDefault(EventDataSync.asEmpty())
        syncMap[tag] = subject
        return subject
    }
}
