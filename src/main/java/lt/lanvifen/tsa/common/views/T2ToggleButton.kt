/*
 * A tappable switch: it inflates a label and an image button into this FrameLayout and draws an on
 * or off look. toggleOn, toggleOff and toggleSwitch each set isSwitchOn, redraw through
 * renderToggle, then notify the optional listener. Labels and the short or long image come from
 * the StringRes passed to bindStringRes; until then an empty one blanks the label.
 */
package lt.lanvifen.tsa.common.views

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageButton

import lt.lanvifen.tsa.R
import lt.lanvifen.tsa.common.utils.dpToPx
import lt.lanvifen.tsa.features.pildyk.order.AccessibilityDelegateUtil

class T2ToggleButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Readable from outside but changed only by the three toggle methods.
     */
    var isSwitchOn: Boolean = false
        private set

    private var onToggleChangeListener: OnToggleChangeListener? = null

    private var stringRes: StringRes = T2ToggleStringResEmpty()

    private val viewText: TextView
    private val viewButton: AppCompatImageButton

    init {
        // Passing this as root attaches the layout here, so v is this view and the lookups search
        // its children.
        val v = inflate(context, R.layout.view_checkbox_named_t2, this)
        viewText = v.findViewById(R.id.view_checkbox_text)
        viewButton = v.findViewById(R.id.view_checkbox_icon)
        // Only in the layout editor preview, which gives the button an inactive switch background
        // to show.
        if (isInEditMode) {
            viewButton.setBackgroundResource(R.drawable.switch2_long_inactive)
        }

        setPadding(0, context.dpToPx(12), 0, context.dpToPx(12))

        setOnClickListener { toggleSwitch() }
        // Draws the off state at construction; no listener is bound yet, so nothing is notified.
        renderToggle(false)
    }

    interface StringRes {
        val resSwitchOn: String
        val resSwitchOff: String
        val isShort : Boolean
    }

    interface OnToggleChangeListener {
        fun changeToggle(isSwitchOn: Boolean)
    }

    /**
     * Redraws with the current state but does not call the listener.
     */
    fun bindStringRes(stringRes: StringRes) {
        this.stringRes = stringRes
        renderToggle(isSwitchOn)
    }

    fun bindOnToggleChangeListener(onToggleChangeListener: OnToggleChangeListener?) {
        this.onToggleChangeListener = onToggleChangeListener
    }

    /**
     * Notifies even when already on, e.g. two calls give changeToggle(true) twice.
     */
    fun toggleOn() {
        isSwitchOn = true
        renderToggle(isSwitchOn)
        onToggleChangeListener?.changeToggle(isSwitchOn)
    }

    fun toggleOff() {
        isSwitchOn = false
        renderToggle(isSwitchOn)
        onToggleChangeListener?.changeToggle(isSwitchOn)
    }

    fun toggleSwitch() {
        isSwitchOn = !isSwitchOn
        renderToggle(isSwitchOn)
        onToggleChangeListener?.changeToggle(isSwitchOn)
    }

    private fun renderToggle(switchOn: Boolean) {
        if (switchOn) {
            viewText.gravity = Gravity.START
            viewText.text = stringRes.resSwitchOn
            viewButton.contentDescription = context.getString(R.string.order_more_data_info_price_with_vat)
            AccessibilityDelegateUtil.setAccessibilityDelegateRoleButton(viewButton)
            if (stringRes.isShort) {
                viewButton.setImageResource(R.drawable.switch_short_active)
            } else {
                viewButton.setImageResource(R.drawable.switch2_long_active)

            }
        } else {
            viewText.gravity = Gravity.END
            viewButton.isEnabled = !switchOn
            viewText.text = stringRes.resSwitchOff
            viewButton.contentDescription = context.getString(R.string.order_more_data_info_price_wo_vat)
            AccessibilityDelegateUtil.setAccessibilityDelegateRoleButton(viewButton)
            if (stringRes.isShort) {
                viewButton.setImageResource(R.drawable.switch_short_inactive)
            } else {
                viewButton.setImageResource(R.drawable.switch2_long_inactive)
            }
        }
        // Raises the label above the image in the frame's drawing order.
        viewText.bringToFront()
    }
}
