package lt.lanvifen.tsa.features.pildyk.order

import android.view.View
import android.widget.Button
import android.widget.EditText
import androidx.core.view.AccessibilityDelegateCompat
import androidx.core.view.ViewCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat

/**
 * Makes TalkBack read a phone number field digit by digit instead of as one large number.
 */
object AccessibilityDelegateUtil {

    /**
     * The spoken text is taken from phoneNumber as it is when this is called, so callers set it
     * again after each edit.
     */
    @JvmStatic
    @JvmOverloads
    fun setAccessibilityDelegate(editText: EditText, phoneNumber: CharSequence? = editText.text) {
        val spokenText = phoneNumber?.toString().orEmpty().toCharArray().joinToString(" ")
        ViewCompat.setAccessibilityDelegate(editText, object : AccessibilityDelegateCompat() {
            override fun onInitializeAccessibilityNodeInfo(host: View, info: AccessibilityNodeInfoCompat) {
                super.onInitializeAccessibilityNodeInfo(host, info)
                info.text = spokenText
            }
        })
    }

    /** Makes TalkBack announce the view as a button, whatever its class. */
    @JvmStatic
    fun setAccessibilityDelegateRoleButton(view: View) {
        ViewCompat.setAccessibilityDelegate(view, object : AccessibilityDelegateCompat() {
            override fun onInitializeAccessibilityNodeInfo(host: View, info: AccessibilityNodeInfoCompat) {
                super.onInitializeAccessibilityNodeInfo(host, info)
                info.className = Button::class.java.name
            }
        })
    }
}
