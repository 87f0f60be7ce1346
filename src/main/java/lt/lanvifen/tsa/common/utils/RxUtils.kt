package lt.lanvifen.tsa.common.utils

import io.reactivex.rxjava3.disposables.Disposable
import kotlin.jvm.JvmStatic

object RxUtils {

    @JvmStatic
    fun dispose(disposable: Disposable?) {
        // Accepts null and skips an already disposed instance.
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose()
        }
    }

    const val CLICK_WINDOW_DURATION = 1000L
}
