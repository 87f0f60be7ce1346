/*
 * Shows an invoice banner at the top of a screen; an injected TopBannerViewPresenter decides
 * whether to fill and show it or to hide it. When the view is attached to a window, it registers
 * itself with the presenter and asks it to decide. The presenter then calls back
 * showInvoiceBanner, showInvoiceDebtBanner or hideBanner. Both show methods fill the same child
 * views and differ in background colour, title and tracking. Open, close and action events go to
 * an optional TopBannerEventListener set through bindListener, and close and action clicks are
 * also sent to Tracker.
 */
package lt.lanvifen.tsa.features.overview

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import lt.telnolor.ito_analytics.Tracker
import lt.lanvifen.tsa.R
import lt.lanvifen.tsa.common.presenters.Presenter
import lt.lanvifen.tsa.common.services.tracking.Category
import lt.lanvifen.tsa.common.services.tracking.TrackingEvents
import lt.lanvifen.tsa.common.utils.PriceFormatter
import lt.lanvifen.tsa.common.utils.reader.DateToVoice
import lt.lanvifen.tsa.common.utils.reader.PriceToVoice
import lt.lanvifen.tsa.common.utils.screen.StatusBarManager
import lt.lanvifen.tsa.common.views.MainHeader
import lt.lanvifen.tsa.common.views.TsaButton
import timber.log.Timber

@AndroidEntryPoint
class TopBannerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : Hilt_TopBannerView(context, attrs, defStyleAttr), Presenter.View {

    @Inject
    lateinit var presenter: TopBannerViewPresenter

    @Inject
    lateinit var priceFormatter: PriceFormatter

    /**
     * Optional: when nothing is bound, open, close and action events reach no listener, but
     * tracking still runs.
     */
    private var topBannerEventListener: TopBannerEventListener? = null

    private val header: MainHeader
    private val title: TextView
    private val subtitle: TextView
    private val actionText: TextView
    private val actionButton: TsaButton
    private val paymentIcon: AppCompatImageView
    private val closeButton: AppCompatImageView

    init {
        // Inflates the layout into this view itself, so the child views below are found from the
        // returned root; every field is assigned here, before any show method can run.
        val root = inflate(context, R.layout.view_invoice_banner, this)

        header = root.findViewById(R.id.header)
        title = root.findViewById(R.id.banner_title)
        subtitle = root.findViewById(R.id.banner_subtitle)
        actionText = root.findViewById(R.id.action_text)
        actionButton = root.findViewById(R.id.action_button)
        paymentIcon = root.findViewById(R.id.payment_icon)
        closeButton = root.findViewById(R.id.btn_close)

        header.setTitleViewTextColor(context.getColor(R.color.grey100))

        // Closing goes through hideBanner, which has the presenter store the current due date so
        // the same invoice is not offered again.
        closeButton.setOnClickListener {
            hideBanner()
            Tracker.track(TrackingEvents.Go3.clickClose())
        }

        actionButton.setOnClickListener {
            topBannerEventListener?.onActionClicked()
            Tracker.track(TrackingEvents.Go3.clickMore(Category.GO3_BANNER))
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        Timber.d("TopBannerView onAttachedToWindow")
        // The view must be set first, because displayBannerIfNeeded returns at once while the
        // presenter has no view.
        presenter.setView(this)
        presenter.displayBannerIfNeeded()
    }

    override fun onDetachedFromWindow() {
        // Once the view is cleared, a repository result arriving after detach reaches only
        // null-safe view calls and changes nothing on screen.
        presenter.setView(null)
        super.onDetachedFromWindow()
    }

    private fun displayBanner() {
        Timber.d("TopBannerView displayBanner")
        // The status bar is updated on every call, even when the early return below skips the
        // listener; the cast requires the host context to be an AppCompatActivity.
        StatusBarManager.onBannerVisibilityChange(context as AppCompatActivity, true)
        // onBannerOpen fires only while this view is not VISIBLE, so repeated show calls on a
        // visible banner do not notify the listener again.
        if (visibility == View.VISIBLE) {
            return
        }
        topBannerEventListener?.onBannerOpen()
    }

    fun hideBanner() {
        Timber.d("TopBannerView hideBanner")
        StatusBarManager.onBannerVisibilityChange(context as AppCompatActivity, false)
        // When this view is already GONE, neither the presenter nor the listener is told, so the
        // closed due date is not stored again.
        if (visibility == View.GONE) {
            return
        }
        presenter.onHideBanner()
        topBannerEventListener?.onBannerClose()
    }

    private fun setTitle(titleChange: String) {
        title.text = titleChange
    }

    private fun setSubTitle(subTitleTitleChange: String) {
        // The visible text joins the pay-until label and the raw date string; the content
        // description uses the same label with the spoken form from DateToVoice, so screen readers
        // read the date differently from what is shown.
        subtitle.text = "${context.getString(R.string.invoice_pay_until)} $subTitleTitleChange"
        subtitle.contentDescription = "${context.getString(R.string.invoice_pay_until)} ${DateToVoice.formatYearMonthDay(subTitleTitleChange)}"
    }

    private fun setActionText(adapterActionText: String, adapterActionTextFont: Int, adapterActionTextSize: Int) {
        actionText.text = adapterActionText
        // Screen readers get the amount as converted by PriceToVoice rather than the formatted
        // price string.
        actionText.contentDescription = PriceToVoice.convert(context, adapterActionText)
        actionText.typeface = ResourcesCompat.getFont(context, adapterActionTextFont)
        // TextView.setTextSize(float) takes scaled pixels, so the 28 passed by both show methods
        // gives 28sp.
        actionText.textSize = adapterActionTextSize.toFloat()
    }

    private fun setActionButtonText(text: String) {
        actionButton.text = text
    }

    private fun setPaymentIcon(imageRes: Int) {
        // Any resource id other than the marker shows the icon; the marker makes it GONE so it
        // takes no layout space.
        if (imageRes != TopBannerViewPresenter.NO_IMAGE) {
            paymentIcon.visibility = View.VISIBLE
            paymentIcon.setImageResource(imageRes)
        } else {
            paymentIcon.visibility = View.GONE
        }
    }

    fun bindListener(listener: TopBannerEventListener) {
        topBannerEventListener = listener
    }

    private fun changeBackground(backgroundColor: Int) {
        setBackgroundColor(backgroundColor)
        // The header container is recoloured too, so it matches this view's background.
        header.changeContainerColor(backgroundColor)
    }

    fun showInvoiceBanner(dueDate: String, amountToPay: String, imageResId: Int) {
        changeBackground(ContextCompat.getColor(getContext(), R.color.blue))
        setTitle(resources.getString(R.string.banner_invoice_ready))
        setSubTitle(dueDate)
        setActionText(amountToPay, R.font.slab_display_heavy, 28)
        setPaymentIcon(imageResId)
        setActionButtonText(resources.getString(R.string.pay))
        displayBanner()
        // Only this banner sends the didShow event; the debt banner sends none.
        Tracker.track(TrackingEvents.Go3.didShow())
    }

    fun showInvoiceDebtBanner(dueDate: String, amountToPay: String, imageResId: Int) {
        changeBackground(ContextCompat.getColor(getContext(), R.color.red))
        setTitle(resources.getString(R.string.banner_invoice_debt))
        setSubTitle(dueDate)
        setActionText(amountToPay, R.font.slab_display_heavy, 28)
        setPaymentIcon(imageResId)
        setActionButtonText(resources.getString(R.string.pay))
        displayBanner()
    }

    /**
     * Implemented by the host that calls bindListener; this view is the only caller of these
     * methods.
     */
    interface TopBannerEventListener {
        fun onBannerOpen()

        fun onBannerClose()

        fun onActionClicked()
    }

}
