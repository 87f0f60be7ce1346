/*
 * Decides whether the top invoice banner is shown, in which form, and with what text.
 * displayBannerIfNeeded runs when the view is attached and whenever synced
 * OUTSTANDING_PAYMENT_AMOUNT data changes. It fetches the outstanding amount on the io scheduler,
 * stores it in outstandingPaymentAmount, then on the ui scheduler picks the debt form, the normal
 * form or hiding. The formatting helpers read that stored value, so they only make sense after a
 * fetch. Closing the banner saves the current due date in default shared preferences, and a later
 * fetch with the same due date keeps the banner hidden.
 */
package lt.lanvifen.tsa.features.overview

import android.content.Context
import androidx.preference.PreferenceManager
import java.math.BigDecimal
import javax.inject.Inject
import javax.inject.Named
import lt.lanvifen.storage.cache.CachePolicy
import lt.lanvifen.tsa.R
import lt.lanvifen.tsa.common.data_models.payments.OutstandingPaymentAmount
import lt.lanvifen.tsa.common.presenters.AppViewPresenter
import lt.lanvifen.tsa.common.services.sync.SyncObservableController
import lt.lanvifen.tsa.common.services.sync.repositories.InvoicesRepository
import lt.lanvifen.tsa.common.storage.DataType
import lt.lanvifen.tsa.common.utils.DateUtils
import lt.lanvifen.tsa.common.utils.PriceFormatter
import lt.lanvifen.tsa.common.utils.UserService
import lt.lanvifen.tsa.common.utils.schedulers.SchedulerProvider
import timber.log.Timber

class TopBannerViewPresenter @Inject constructor(
    @Named("app_translations_context") private val context: Context,
    private val invoicesRepository: InvoicesRepository,
    private val schedulerProvider: SchedulerProvider,
    private val userService: UserService,
    private val priceFormatter: PriceFormatter,
    syncObservableController: SyncObservableController
) : AppViewPresenter<TopBannerView>(syncObservableController) {

    /**
     * The last fetched amount: each successful fetch replaces it, and formatDueDate,
     * formatActionText and displayImageIfNeeded read it.
     */
    var outstandingPaymentAmount: OutstandingPaymentAmount? = null

    fun displayBannerIfNeeded() {
        Timber.d("TopBannerView displayBannerIfNeeded")
        if (!hasView()) {
            Timber.d("TopBannerView no view")
            return
        }
        shouldInvoiceBannerBeDisplayed { shouldDisplay ->
            if (shouldDisplay) {
                // The debt form is used only when currentDate is strictly after dueDate; a null
                // currentDate or equal dates fall through to the normal invoice form.
                if (outstandingPaymentAmount?.currentDate != null && outstandingPaymentAmount?.currentDate!!.after(outstandingPaymentAmount?.dueDate)) {
                    Timber.d("TopBannerView show invoice debt")
                    // The debt form always uses the alert icon, whatever the status.
                    view?.showInvoiceDebtBanner(formatDueDate(), formatActionText(), R.drawable.ic_alert_bill)
                } else {
                    Timber.d("TopBannerView show invoice")
                    view?.showInvoiceBanner(formatDueDate(), formatActionText(), displayImageIfNeeded())
                }
            } else {
                Timber.d("TopBannerView should hide")
                view?.hideBanner()
            }
        }
    }

    private fun shouldInvoiceBannerBeDisplayed(action: (Boolean) -> Unit) {
        // A non-admin token gets false synchronously, which hides the banner without any fetch.
        if (!userService.isAdminToken()) {
            action(false)
            return
        }

        // The subscription is kept in compositeDisposableSubscriptions and needs an active account
        // number. On error only a warning is logged and action is never called, so the banner
        // keeps whatever state it had.
        compositeDisposableSubscriptions.add(invoicesRepository
            .getOutstandingPaymentAmount(userService.activeAccountNo!!, CachePolicy.unlimitedCache())
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
            .subscribe(
                {
                    outstandingPaymentAmount = it
                    val sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context)
                    // Holds the due date string saved by onHideBanner the last time the banner was
                    // closed.
                    val closedBannerDueDate = sharedPreferences.getString(OverviewScreen.INVOICE_DUE_DATE_FOR_BANNER, "")
                    // All four conditions must hold: the amount is present, above zero, isReady is
                    // true, and the due date string differs from the closed one. Example: closing
                    // with due date D saves D.toString(), so a later fetch with the same D gives
                    // false, while a new due date shows the banner again.
                    val shouldInvoiceBannerBeDisplayed =
                        outstandingPaymentAmount?.outstandingPaymentAmount != null &&
                                outstandingPaymentAmount?.outstandingPaymentAmount!! > BigDecimal.ZERO &&
                                outstandingPaymentAmount?.isReady == true &&
                                !closedBannerDueDate.equals(outstandingPaymentAmount?.dueDate.toString())
                    action(shouldInvoiceBannerBeDisplayed)
                }, {
                    Timber.w(it)
                }
            )
        )
    }

    private fun formatDueDate(): String {
        return DateUtils.dateToString(outstandingPaymentAmount?.dueDate)
    }

    private fun formatActionText(): String {
        return priceFormatter.formatValueForDisplayWithCurrency(outstandingPaymentAmount?.outstandingPaymentAmount)
    }

    private fun displayImageIfNeeded(): Int {
        // Only status Ready gets an icon; any other or null status gives NO_IMAGE, which the view
        // hides.
        return when (outstandingPaymentAmount?.status) {
            OutstandingPaymentAmount.Status.Ready -> R.drawable.ic_bills_banner
            else -> NO_IMAGE
        }
    }

    override fun getObservedDataTypes() = arrayOf(DataType.OUTSTANDING_PAYMENT_AMOUNT)

    /**
     * Called for the types returned by getObservedDataTypes; it reruns the whole decision,
     * including a new fetch.
     */
    override fun onDataChanged(dataType: DataType) {
        super.onDataChanged(dataType)
        displayBannerIfNeeded()
    }

    fun onHideBanner() {
        // apply writes asynchronously, and the saved string is what shouldInvoiceBannerBeDisplayed
        // compares against; a null due date is saved as an empty string.
        PreferenceManager
            .getDefaultSharedPreferences(context)
            .edit()
            .putString(
                OverviewScreen.INVOICE_DUE_DATE_FOR_BANNER,
                (if (outstandingPaymentAmount?.dueDate == null) "" else outstandingPaymentAmount?.dueDate.toString())
            )
            .apply()
    }

    companion object {
        // Marker value meaning the banner shows no payment icon
        const val NO_IMAGE = 1
    }
}
