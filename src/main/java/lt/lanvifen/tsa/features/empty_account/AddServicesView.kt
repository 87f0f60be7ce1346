/*
 * A card view with a header, a description and two action buttons. The binding inflates its layout
 * into this view during construction, before init runs. That order lets init set the card
 * background, equal padding of 14 dp converted to pixels, and the header and description from the
 * AddServicesView title and description attributes. setTitle and setText overwrite those two texts
 * later. Clicks are forwarded to the lambdas given to the init methods, and calling one of them
 * again replaces the earlier listener.
 */
package lt.lanvifen.tsa.features.empty_account

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import lt.lanvifen.tsa.R
import lt.lanvifen.tsa.common.utils.Utils
import lt.lanvifen.tsa.common.views.CustomTextView
import lt.lanvifen.tsa.databinding.ViewAddServicesBinding

class AddServicesView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs), CustomTextView {

    private val binding: ViewAddServicesBinding =
        ViewAddServicesBinding.inflate(LayoutInflater.from(context), this)

    init {
        setBackgroundResource(R.drawable.background_card)

        val padding = Utils.dpToPx(context, 14)

        setPadding(padding, padding, padding, padding)
        val attributeArray = context.obtainStyledAttributes(attrs, R.styleable.AddServicesView, 0, 0)

        binding.addServicesHeader.text = attributeArray.getString(R.styleable.AddServicesView_title)
        binding.addServicesDescription.text = attributeArray.getString(R.styleable.AddServicesView_description)

        attributeArray.recycle()
    }

    override fun setText(text: String) {
        binding.addServicesDescription.text = text
    }

    override fun setTitle(text: String) {
        binding.addServicesHeader.text = text
    }

    fun setHeaderVisibility(visible: Boolean) {
        // GONE removes the header from layout entirely, so the description moves up in its place
        // instead of leaving a blank gap.
        binding.addServicesHeader.visibility = if (visible) VISIBLE else GONE
    }

    fun initPhoneNumberButton(action: () -> Unit) {
        binding.addPhoneNumberButton.setOnClickListener { action() }
    }

    fun initMSignatureButton(action: () -> Unit) {
        binding.addMSignatureButton.setOnClickListener { action() }
    }
}
