/*
 * Loads the bank list from the payments repository and hands it to the attached BankListView. It
 * reloads whenever the base presenter reports a change to the one data type it observes,
 * BANK_LIST. The repository call runs on the io scheduler and delivers on the ui scheduler. Its
 * subscription is added to the presenter's composite disposable. It also turns a Base64 bank logo
 * string into a drawable.
 */
package lt.lanvifen.tsa.features.invoices

import android.content.res.Resources
import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.util.Base64
import lt.lanvifen.storage.cache.CachePolicy
import lt.lanvifen.tsa.common.presenters.AppViewPresenter
import lt.lanvifen.tsa.common.services.sync.SyncObservableController
import lt.lanvifen.tsa.common.services.sync.repositories.PaymentsRepository
import lt.lanvifen.tsa.common.storage.DataType
import lt.lanvifen.tsa.common.utils.schedulers.SchedulerProvider
import timber.log.Timber
import javax.inject.Inject

class BankListViewPresenter @Inject constructor(
    private val paymentsRepository: PaymentsRepository,
    private val schedulerProvider: SchedulerProvider,
    syncObservableController: SyncObservableController
) : AppViewPresenter<BankListView>(syncObservableController) {

    fun reload() {
        // Returns early when no view is attached, so no repository request is made.
        if (!hasView()) {
            return
        }

        compositeDisposableSubscriptions.add(
            paymentsRepository
                .getPaymentProviders(CachePolicy.unlimitedCache())
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe({
                    view?.setBanks(it.banksList)
                }, {
                    // Failures are only logged, so the view keeps whatever bank list it last
                    // received.
                    Timber.w(it)
                })
        )
    }

    override fun getObservedDataTypes(): Array<DataType> {
        return arrayOf(DataType.BANK_LIST)
    }

    override fun onDataChanged(dataType: DataType) {
        super.onDataChanged(dataType)
        reload()
    }

    /**
     * Decodes the Base64 text to bytes and then to a bitmap; BitmapFactory returns null for bytes
     * that are not an image, and that null goes into the BitmapDrawable unchanged.
     */
    fun parseLogo(resources: Resources, bankLogo: String): Drawable {
        val decodedString: ByteArray = Base64.decode(bankLogo, Base64.DEFAULT)
        val decodedByte = BitmapFactory.decodeByteArray(decodedString, 0, decodedString.size)
        return BitmapDrawable(resources, decodedByte)
    }
}
