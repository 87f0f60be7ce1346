/*
 * A card view that inflates its insurance layout into itself and is filled by the host through
 * setters that set text and hide empty parts. Taps on the help and price icons go to an optional
 * listener. A tap on the menu icon opens an InsurancePopupWindow that lists `documents` and
 * switches the icon to a close icon until the popup is dismissed. Picking a document closes the
 * popup first and then hands its name and URL to FilesDownloader.
 */
package lt.lanvifen.tsa.features.insurances.active

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import lt.lanvifen.tsa.R
import lt.lanvifen.tsa.common.utils.FilesDownloader
import lt.lanvifen.tsa.common.utils.Utils
import lt.lanvifen.tsa.common.utils.reader.PriceToVoice
import lt.lanvifen.tsa.databinding.ItemInsuranceBinding
import lt.lanvifen.tsa.features.insurances.active.InsuranceDocumentAdapter.DocumentClickListener
import lt.lanvifen.tsa.features.insurances.active.InsuranceTypeItem.InsuranceDocumentItem

class InsuranceItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(
    context,
    attrs
) {

    /**
     * Inflated with attachToRoot true, so the layout becomes this view's child and every setter
     * works through this binding.
     */
    private val binding = ItemInsuranceBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Read only when the menu icon is tapped, so a later assignment shows up in the next popup; an
     * empty list still opens an empty popup.
     */
    var documents: List<InsuranceDocumentItem> = emptyList()
    /**
     * While null, icon taps do nothing because of the safe calls below.
     */
    var insuranceItemClickListener: InsuranceItemClickListener? = null

    init {
        binding.insuranceHelpOnTheWayIcon.setOnClickListener {
            insuranceItemClickListener?.onHelpOnTheWayClick()
        }
        binding.insurancePriceInfoIcon.setOnClickListener {
            insuranceItemClickListener?.onPriceInfoClick()
        }
        // The close icon set here is only swapped back by dismissAction, which the popup runs on
        // every dismissal path.
        binding.menuIcon.setOnClickListener { view ->
            binding.menuIcon.setImageResource(R.drawable.ic_close_24dp)
            // The document listener needs the popup to dismiss it before downloading
            lateinit var window: InsurancePopupWindow
            // The listener can only fire after apply returns and the assignment is done, so window
            // is initialized by the time onDocumentClick reads it.
            window = InsurancePopupWindow().apply {
                showPopupWindow(
                    view = view,
                    items = documents,
                    documentClickListener = object : DocumentClickListener {
                        override fun onDocumentClick(item: InsuranceDocumentItem.Item) {
                            // Dismissing fires the popup's dismiss listener, so the menu icon is
                            // restored before the download starts.
                            window.dismiss()
                            FilesDownloader.downloadFile(
                                context,
                                item.documentName,
                                item.documentUrl
                            )
                        }
                    },
                    dismissAction = {
                        binding.menuIcon.setImageResource(R.drawable.ic_menu)
                    }
                )
            }
        }
    }

    fun setInsuranceTitle(name: String) {
        // An empty name hides the title, but the text is still assigned.
        binding.insuranceTitle.isVisible = name.isNotEmpty()
        binding.insuranceTitle.text = name
    }

    fun setInsuranceDescription(description: CharSequence) {
        binding.insuranceDescription.isVisible = description.isNotEmpty()
        binding.insuranceDescription.text = description
    }

    /**
     * Shares the visibility toggle with setInsuranceDescription, so whichever setter runs last
     * decides whether the description shows.
     */
    fun setInsuranceDescriptionForTalkBack(description: String) {
        binding.insuranceDescription.isVisible = description.isNotEmpty()
        binding.insuranceDescription.contentDescription = description
    }

    fun setInsurancePrice(price: String) {
        // The holder is hidden for an empty price, yet the text and spoken description are still
        // built from it.
        binding.insurancePriceInfoHolder.isVisible = price.isNotEmpty()
        binding.insurancePrice.text = context.getString(R.string.approximate_price_format, price)
        binding.insurancePrice.contentDescription = context.getString(
            R.string.LblTalkBackInsuranceApproximatePrice, PriceToVoice.convert(context, price)
        )
        // This label never depends on price and is reset on each call.
        binding.insurancePricePerMonth.contentDescription = context.getString(R.string.LblTalkBackPerMonth)
    }

    fun setHelpOnTheWayVisibility(isVisible: Boolean) {
        binding.insuranceHelpOnTheWayHolder.isVisible = isVisible
    }

    fun setMenuVisibility(visible: Boolean) {
        binding.menuIcon.isVisible = visible
    }

    fun setButtonVisibility(visible: Boolean) {
        binding.insuranceButton.isVisible = visible
    }

    /**
     * Each call replaces the click listener, so only the latest link is opened.
     */
    fun setupButton(buttonText: String, buttonLink: String) {
        binding.insuranceButton.text = buttonText
        binding.insuranceButton.setOnClickListener {
            Utils.tryToOpenUri(buttonLink, context)
        }
    }

    /**
     * Values are raw pixels, and the cast requires the divider's parent to supply
     * ConstraintLayout.LayoutParams.
     */
    fun setDividerMargins(marginStart: Int, topMargin: Int, marginEnd: Int, bottomMargin: Int) {
        binding.divider.updateLayoutParams<ConstraintLayout.LayoutParams> {
            this.marginStart = marginStart
            this.topMargin = topMargin
            this.marginEnd = marginEnd
            this.bottomMargin = bottomMargin
        }
    }

    fun setInsuranceTitleIcon(titleIcon: Int?) {
        // Null maps to 0, which clears the start drawable; a resource id is drawn at its intrinsic
        // size.
        binding.insuranceTitle.setCompoundDrawablesWithIntrinsicBounds(titleIcon ?: 0, 0, 0, 0)
    }

    interface InsuranceItemClickListener {
        fun onHelpOnTheWayClick()
        fun onPriceInfoClick()
    }
}
