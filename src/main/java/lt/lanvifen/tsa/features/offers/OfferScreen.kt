/*
 * Shows one offer for confirmation and lets the user order it through the injected presenter. The
 * view inflates its layout in init, passes itself to the presenter when attached to a window and
 * passes null on detach. setOffer stores the offer on the presenter and renders it. A marketing
 * message gets optional plain terms text, while any other offer is cast to PricePlanDetails and
 * gets a price line plus links that open PDF dialogs. Pressing the action button tracks the submit
 * and asks the presenter to order, and progress, failure and success are shown in a ResultView
 * whose finish callback hides the screen.
 */
package lt.lanvifen.tsa.features.offers

import android.content.Context
import android.os.SystemClock
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.util.AttributeSet
import android.view.View
import android.webkit.WebSettings
import android.widget.Button
import android.widget.CheckBox
import android.widget.TextView
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import lt.telnolor.ito_analytics.Tracker
import lt.lanvifen.tsa.R
import lt.lanvifen.tsa.common.data_models.offers.MarketingMessage
import lt.lanvifen.tsa.common.data_models.offers.Offer
import lt.lanvifen.tsa.common.data_models.price_plan.PricePlanDetails
import lt.lanvifen.tsa.common.screens.Screen
import lt.lanvifen.tsa.common.services.ActivityScreenSpawner
import lt.lanvifen.tsa.common.services.tracking.TrackingEvents
import lt.lanvifen.tsa.common.utils.PriceFormatter
import lt.lanvifen.tsa.common.utils.SpannableTextUtils
import lt.lanvifen.tsa.common.utils.Utils
import lt.lanvifen.tsa.common.views.MainHeader
import lt.lanvifen.tsa.common.views.ResultView
import lt.lanvifen.tsa.common.views.ResultViewFailureInfo

@AndroidEntryPoint
class OfferScreen @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : Hilt_OfferScreen(context, attrs, defStyleAttr), ResultView.ResultViewListener {

    @Inject
    lateinit var activityScreenSpawner: ActivityScreenSpawner

    @Inject
    lateinit var presenter: OfferScreenPresenter

    @Inject
    lateinit var priceFormatter: PriceFormatter

    private lateinit var header: MainHeader
    private lateinit var actionButton: Button
    private lateinit var termsContainer: View
    private lateinit var termsButton: CheckBox
    private lateinit var termsTextView: TextView
    private lateinit var resultView: ResultView
    private lateinit var detailsWebView: HtmlWebView
    private lateinit var priceTextView: TextView
    /**
     * Time of the last accepted link click, in elapsed-realtime milliseconds, shared by both PDF
     * links so a tap on one also blocks the other for a second.
     */
    private var lastClickTime: Long = 0

    override fun init(context: Context) {
        inflate(context, R.layout.screen_offer_confirmation, this)
        header = findViewById(R.id.header)
        termsContainer = findViewById(R.id.terms_container)
        termsButton = findViewById(R.id.terms_checkbox)
        termsTextView = findViewById(R.id.terms_text)
        priceTextView = findViewById(R.id.price_text)
        actionButton = findViewById(R.id.action_button)
        actionButton.setOnClickListener {
            trackSubmitAction()
            presenter.orderOffer()
        }
        // Price-plan offers keep the button disabled until the terms checkbox is checked;
        // displayOffer enables it directly for marketing messages.
        actionButton.isEnabled = false
        // Unchecking the box disables the button again, whatever displayOffer set.
        termsButton.setOnCheckedChangeListener { _, isChecked -> actionButton.isEnabled = isChecked }
        resultView = findViewById(R.id.result_view)
        resultView.setListener(this)
        detailsWebView = findViewById(R.id.details_web_view)
        // With overview mode and the wide viewport off, the HTML is laid out at the view's own
        // width rather than zoomed out to fit a wider page.
        detailsWebView.settings.loadWithOverviewMode = false
        detailsWebView.settings.layoutAlgorithm = WebSettings.LayoutAlgorithm.NORMAL
        detailsWebView.settings.useWideViewPort = false
        // Without this movement method the ClickableSpans set on the terms text would not receive
        // taps.
        termsTextView.movementMethod = LinkMovementMethod.getInstance()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        presenter.setView(this)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        presenter.setView(null)
    }

    /**
     * The offer must reach the presenter before displayOffer runs, because the link spans read
     * presenter.offer rather than the parameter.
     */
    fun setOffer(offer: Offer) {
        presenter.offer = offer
        displayOffer(offer)
    }

    fun getOffer(): Offer? {
        return presenter.offer
    }

    private fun displayOffer(offer: Offer) {
        val textColor = Utils.getColorHex(context, R.color.text_primary)
        val source = "<head><link rel='stylesheet' type='text/css' href='file:///android_asset/fontcss.css' /></head><body style=\"font-family: Tele2 Sans; " +
                "font-weight: 400; font-size: 14px; background: ${Utils.getColorHex(context, R.color.grey100)}; color: $textColor;\">" +
                "${offer.content}</body>"
        // The base URL is null, so the stylesheet is found only through the absolute asset URL in
        // the head.
        detailsWebView.loadDataWithBaseURL(null, source, "text/html; charset=UTF-8", "utf8", null)
        offer.actionText?.let {
            actionButton.text = it
        }
        // Hidden by default and shown only when there is terms text or link text to show.
        termsContainer.visibility = View.GONE
        if (offer is MarketingMessage) {
            val termsText = offer.typeSpecificFields.termsAndConditionsText
            if (!termsText.isNullOrEmpty()) {
                termsTextView.text = termsText
                termsContainer.visibility = View.VISIBLE
                // Both branches enable the button at once, so a marketing message can be ordered
                // without ticking the checkbox.
                actionButton.isEnabled = true
            } else {
                actionButton.isEnabled = true
            }
            // Info messages offer nothing to order, so the button is removed and the header gets
            // the info title.
            if (offer.type == MarketingMessage.Type.Info) {
                actionButton.visibility = View.GONE
                header.setHeaderTitle(context.getString(R.string.offers_info_screen_title))
            }
            priceTextView.visibility = View.GONE
        } else {
            priceTextView.visibility = View.VISIBLE
            // The result is the formatted price, a space, then the per-month text, for example
            // "<formatted price> <eur_month text>".
            val price = offer.let {
                String.format("%s %s", priceFormatter.formatValueForDisplay((it as PricePlanDetails).price),
                        context.getString(R.string.eur_month))
            }
            priceTextView.text = price

            val linkText = context.getString(R.string.offer_nbo_offer_confirmation_terms)
            // Both lists are built from the same two null checks in the same order, so with only a
            // terms link there is one span and one label, and with neither link both lists are
            // empty.
            val spannable = SpannableTextUtils.makeClickableSpannables(
                    linkText,
                    listOfNotNull(
                            presenter.offer?.planTermsLink?.let {
                                object : ClickableSpan() {
                                    override fun onClick(widget: View) {
                                        safeClick(widget) {
                                            // Here `it` is the terms link captured by the
                                            // surrounding let, not the span.
                                            openPdf(it, "tele2_tc.pdf", R.string.offer_tc_text)
                                        }
                                    }
                                }
                            },
                            presenter.offer?.planTarrifsLink?.let {
                                object : ClickableSpan() {
                                    override fun onClick(widget: View) {
                                        safeClick(widget) {
                                            openPdf(it, "tele2_tariffs.pdf", R.string.offer_price_list)
                                        }
                                    }
                                }
                            }),
                    listOfNotNull(
                            presenter.offer?.planTermsLink?.let { context.getString(R.string.offer_terms_and_conditions) },
                            presenter.offer?.planTarrifsLink?.let { context.getString(R.string.offer_plan_rates) }))
            termsTextView.text = spannable
            termsContainer.visibility = View.VISIBLE
        }
    }

    // Ignores clicks that come within a second of the previous accepted one
    private fun safeClick(view: View, clickAction: () -> Unit) {
        // With the last accepted click at 5000 ms, a click at 5600 ms is dropped and one at 6000
        // ms runs, since 1000 is not below the limit; dropped clicks do not move the timestamp.
        if ((SystemClock.elapsedRealtime() - lastClickTime) < 1000) {
            return
        }
        lastClickTime = SystemClock.elapsedRealtime()
        clickAction()
    }

    private fun trackSubmitAction() {
        val offer = presenter.offer
        // A price plan is tracked with its name, a marketing message with a fixed event, and any
        // other offer type is not tracked.
        if (offer is PricePlanDetails) {
            Tracker.track(TrackingEvents.MarketingMessages.leadComplete((presenter.offer as PricePlanDetails).name))
        } else if (offer is MarketingMessage) {
            Tracker.track(TrackingEvents.NBO.complete())
        }
    }

    fun showProgress() {
        resultView.showLoading()
    }

    fun hideProgress() {
        resultView.hide()
    }

    fun showError(message: String) {
        resultView.showFailure(ResultViewFailureInfo(message))
    }

    fun showSuccess() {
        resultView.showSuccess(context.getString(R.string.offer_order_confirmed_message))
    }

    /**
     * Called when the result view finishes; it clears the result view and then hides the whole
     * screen.
     */
    override fun onFinished() {
        resultView.hide()
        hide()
    }

    override fun onActionClicked() {
    }

    override fun initRestring() {
    }

    internal fun openPdf(pdfUrl: String?, fileName: String, titleId: Int) {
        // A missing link opens nothing.
        pdfUrl ?: return
        activityScreenSpawner.spawnPdfScreenAsDialog(pdfUrl, fileName, context.getString(titleId))
    }
}
