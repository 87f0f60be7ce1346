package lt.lanvifen.tsa.common.utils

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.EditText

/**
 * Hides the soft keyboard, and makes taps outside text fields hide it.
 */
object KeyboardUtils {

    /**
     * Hides the keyboard of the activity's focused view; with no focused view nothing is shown.
     */
    @JvmStatic
    fun hideKeyboard(activity: Activity?) {
        hideKeyboard(activity?.currentFocus)
    }

    @JvmStatic
    fun hideKeyboard(view: View?) {
        if (view == null) return
        val inputMethodManager =
            view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager.hideSoftInputFromWindow(view.windowToken, 0)
    }

    /**
     * Every view of the tree that is not a text field hides the keyboard when touched; the touch
     * still goes on to the view.
     */
    @SuppressLint("ClickableViewAccessibility")
    @JvmStatic
    fun setupHideKeyboardUI(view: View) {
        if (view !is EditText) {
            view.setOnTouchListener { touched, _ ->
                hideKeyboard(touched)
                false
            }
        }
        if (view is ViewGroup) {
            for (i in 0 until view.childCount) {
                setupHideKeyboardUI(view.getChildAt(i))
            }
        }
    }
}
