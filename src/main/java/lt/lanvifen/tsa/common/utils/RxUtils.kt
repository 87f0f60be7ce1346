/*
 * Disposes RxJava 3 subscriptions that are not yet disposed and wraps an RxJava 2 Single as a
 * coroutine Deferred.
 */
package lt.lanvifen.tsa.common.utils

import io.reactivex.rxjava3.disposables.Disposable
import kotlin.jvm.JvmStatic
import io.reactivex.Single
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.rx2.await

object RxUtils {

    @JvmStatic
    fun dispose(disposable: Disposable?) {
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose()
        }
    }

    const val CLICK_WINDOW_DURATION = 1000L
}

/**
 * The Single is subscribed as soon as async starts, and any error it emits is rethrown from
 * Deferred.await().
 */
fun <T> Single<T>.toDeferred(coroutineScope: CoroutineScope): Deferred<T> = coroutineScope.async {
    await()
}
