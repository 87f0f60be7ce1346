/*
 * Shows a price, optionally with a struck-through old price, and an info icon, all through an
 * inflated view binding. Each show method also rewrites the root's content description, so a
 * screen reader speaks the price converted by PriceToVoice and followed by the LblTalkBackPerMonth
 * string instead of reading the raw text.
 */
package lt.lanvifen.tsa.features.go3

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.view.isVisible
import lt.lanvifen.tsa.R
import lt.lanvifen.tsa.common.utils.reader.PriceToVoice
import lt.lanvifen.tsa.common.utils.strikethrough
import lt.lanvifen.tsa.databinding.ViewPriceViewBinding

class PriceView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    val binding: ViewPriceViewBinding = ViewPriceViewBinding.inflate(LayoutInflater.from(context), this, true)

    fun showPrice(price: String) {
        binding.contentPrice.text = price
        binding.contentPrice.setTextColor(context.getColor(R.color.text_primary))
        binding.root.contentDescription = "${PriceToVoice.convert(context, price)} ${context.getString(R.string.LblTalkBackPerMonth)}"
        // Hides any old price left over from an earlier showPriceWithPromotion call on the same
        // view.
        binding.oldPrice.isVisible = false
    }

    fun showPriceWithPromotion(promoPrice: String, oldPrice: String) {
        binding.contentPrice.text = promoPrice
        binding.contentPrice.setTextColor(context.getColor(R.color.red))
        val priceTts = "${PriceToVoice.convert(context, promoPrice)} ${context.getString(R.string.LblTalkBackPerMonth)}"
        val oldPriceTts = context.getString(R.string.LblTalkBackOldPrice)
        val oldPriceValueTts = "${PriceToVoice.convert(context, oldPrice)} ${context.getString(R.string.LblTalkBackPerMonth)}"
        // The spoken description gives the promotion price, then an old-price label, then the old
        // price, separated by newlines.
        binding.root.contentDescription = "$priceTts\n$oldPriceTts\n$oldPriceValueTts"
        binding.oldPrice.isVisible = true
        binding.oldPrice.strikethrough(true)
        binding.oldPrice.text = oldPrice
    }

    fun showPriceInfo(visible: Boolean, listener: (() -> Unit)? = null) {
        binding.infoIcon.isVisible = visible
        binding.infoIcon.contentDescription = context.getString(R.string.LblTalkBackInformation)
        // A click listener is always set, so with a null listener the icon stays clickable but
        // does nothing.
        binding.infoIcon.setOnClickListener { listener?.invoke() }
    }

}
