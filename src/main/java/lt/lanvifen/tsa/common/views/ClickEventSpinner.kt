/*
 * AppCompatSpinner that uses a single SpinnerClickListener to report when a click opens its
 * dropdown and when it counts as closed.
 */
package lt.lanvifen.tsa.common.views

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatSpinner

class ClickEventSpinner @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatSpinner(context, attrs, defStyleAttr) {

    var listener: SpinnerClickListener? = null
    private var isOpen = false

    override fun performClick(): Boolean {
        isOpen = true
        listener?.onSpinnerOpened()
        return super.performClick()
    }

    /**
     * Getting window focus back while marked open is treated as the dropdown closing.
     */
    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        if (isOpen && hasFocus) {
            close()
        }
    }

    fun setSpinnerClickListener(spinnerClickListener: SpinnerClickListener?) {
        this.listener = spinnerClickListener
    }

    /**
     * This can also be called directly, and it notifies the listener even if the spinner was not
     * marked open.
     */
    fun close() {
        isOpen = false
        listener?.onSpinnerClosed()
    }

    interface SpinnerClickListener {
        fun onSpinnerClosed()
        fun onSpinnerOpened()
    }
}
