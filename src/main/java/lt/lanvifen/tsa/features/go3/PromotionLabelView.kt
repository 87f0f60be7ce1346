/*
 * Wraps an inflated label layout. setLabel only replaces the text, and showing or hiding the view
 * is left to callers such as Go3NboOfferPageViewHolder.
 */
package lt.lanvifen.tsa.features.go3

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import lt.lanvifen.tsa.databinding.ViewPromotionLabelBinding

class PromotionLabelView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    val binding: ViewPromotionLabelBinding = ViewPromotionLabelBinding.inflate(LayoutInflater.from(context), this, true)

    fun setLabel(label: String) {
        binding.promoLabelText.text = label
    }

}
