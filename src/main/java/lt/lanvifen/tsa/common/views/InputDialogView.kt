/*
 * Dialog body that inflates a fixed layout with an input field, a title, a subtitle and two
 * buttons. It keeps the positive button's enabled state in step with the input.
 */
package lt.lanvifen.tsa.common.views

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintLayout
import lt.lanvifen.tsa.R

class InputDialogView @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    private val inputField: EditText
    private val dialogTitle: TextView
    private val dialogSubtitle: TextView
    private val buttonNegative: TsaButton
    private val buttonPositive: TsaButton

    init {
        inflate(context, R.layout.view_input_dialog, this).also {
            inputField = it.findViewById(R.id.input_field)
            dialogTitle = it.findViewById(R.id.dialog_title)
            dialogSubtitle = it.findViewById(R.id.dialog_subtitle)
            buttonNegative = it.findViewById(R.id.no)
            buttonPositive = it.findViewById(R.id.yes)
        }

        // The positive button is enabled only while the field has text. The watcher fires only on
        // changes, so the button's state before the first edit comes from the layout.
        inputField.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
                buttonPositive.isEnabled = s.isNotEmpty()
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
        })
    }

    fun setHint(@StringRes resId: Int) {
        inputField.setHint(resId)
    }

    fun setTitle(text: String) {
        dialogTitle.text = text
    }

    /**
     * Setting a subtitle always makes it visible, and nothing here hides it again.
     */
    fun setSubtitle(text: String) {
        dialogSubtitle.visibility = View.VISIBLE
        dialogSubtitle.text = text
    }
}
