/*
 * Holds one global flag for whether the result screen is visible and logs every change to it.
 */
package lt.lanvifen.tsa.common.views

import timber.log.Timber

object ResultScreenVisibilityState {
    var isVisible: Boolean = false
        set(value) {
            Timber.d("result screen visibility state value changed: %b", value)
            field = value
        }
}
