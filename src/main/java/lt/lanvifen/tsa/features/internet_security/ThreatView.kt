/*
 * Card view that inflates an internet security item layout into itself and fills its icon and type
 * text from XML attributes. Through CustomTextView, setText replaces the type text while setTitle
 * does nothing; setCount writes the separate count text.
 */
package lt.lanvifen.tsa.features.internet_security

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import lt.lanvifen.tsa.R
import lt.lanvifen.tsa.common.views.CustomTextView
import lt.lanvifen.tsa.databinding.ItemInternetSecurityBinding

class ThreatView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ConstraintLayout(
    context,
    attrs
), CustomTextView {

    /**
     * The two-argument inflate adds the layout's children straight into this ConstraintLayout.
     */
    private val binding = ItemInternetSecurityBinding.inflate(LayoutInflater.from(context), this)

    init {
        setBackgroundResource(R.drawable.background_card_secondary)
        // If an attribute is absent, getString or getDrawable returns null, which leaves the text
        // empty or the icon cleared.
        context.obtainStyledAttributes(attrs, R.styleable.ThreatView, 0, 0).run {
            // Index 1 holds the type text, index 0 the icon.
            binding.typeText.setText(getString(1))
            binding.icon.setImageDrawable(getDrawable(0))
            // Releases the TypedArray, so it must come after both reads.
            recycle()
        }
    }

    override fun setText(text: String) {
        binding.typeText.text = text
    }

    override fun setTitle(text: String) = Unit

    fun setCount(count: String) {
        binding.countText.text = count
    }
}
