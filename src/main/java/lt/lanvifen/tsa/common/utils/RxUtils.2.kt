package lt.lanvifen.tsa.common.utils

import io.reactivex.Single
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.rx2.await

/**
 * Subscribes at once. Cancelling the Deferred disposes the Single, and a Single error also fails a
 * non-supervisor scope.
 */
fun <T> Single<T>.toDeferred(coroutineScope: CoroutineScope): Deferred<T> = coroutineScope.async {
    await()
}
