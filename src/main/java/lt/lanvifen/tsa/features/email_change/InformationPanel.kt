/*
 * A compound view that inflates view_information_panel into itself and exposes the info_text
 * TextView alongside a private background container. The starting text comes from the
 * InformationPanel_text XML attribute. setText replaces that text later, while setTitle from
 * CustomTextView does nothing because the panel has no title. The display methods pass their
 * argument straight to the container's background or to the text color.
 */
package lt.lanvifen.tsa.features.email_change

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import lt.lanvifen.tsa.R
import lt.lanvifen.tsa.common.views.CustomTextView

class InformationPanel @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), CustomTextView {

    val informationText: TextView
    private val container: ConstraintLayout

    init {
        inflate(context, R.layout.view_information_panel, this)
        informationText = findViewById(R.id.info_text)
        container = findViewById(R.id.container)

        val attributeArray = context.obtainStyledAttributes(attrs, R.styleable.InformationPanel, 0, 0)
        informationText.text = attributeArray.getString(R.styleable.InformationPanel_text)

        // The TypedArray is released only after the text has been read from it; reading from it
        // once recycled is not allowed.
        attributeArray.recycle()
    }

    override fun setText(text: String) {
        informationText.text = text
    }

    override fun setTitle(text: String) {}

    fun displayBackgroundColor(colorRes: Int) {
        container.setBackgroundColor(colorRes)
    }

    fun displayBackground(background: Int) {
        container.setBackgroundResource(background)
    }

    fun displayTextColor(colorRes: Int) {
        informationText.setTextColor(colorRes)
    }
}
