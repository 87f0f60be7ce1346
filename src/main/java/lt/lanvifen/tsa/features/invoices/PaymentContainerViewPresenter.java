/*
 * Loads the amount still owed on the active account and pushes it, together with the account
 * number, to its PaymentContainerView. Each load chains two repository reads, invoices first and
 * then the outstanding amount, runs them on the io scheduler and delivers the pair on the ui
 * scheduler. A reload runs on every onDataChanged call. When the view state is saved, the amount
 * shown is stored; on restore it is fed back into the update and replaces the fetched amount.
 */
package lt.lanvifen.tsa.features.invoices;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

import java.math.BigDecimal;
import java.util.Calendar;
import java.util.List;

import javax.inject.Inject;

import lt.lanvifen.storage.cache.CachePolicy;
import lt.lanvifen.tsa.common.data_models.invoices.Invoice;
import lt.lanvifen.tsa.common.data_models.invoices.InvoicesData;
import lt.lanvifen.tsa.common.data_models.payments.OutstandingPaymentAmount;
import lt.lanvifen.tsa.common.presenters.AppViewPresenter;
import lt.lanvifen.tsa.common.presenters.RestorablePresenter;
import lt.lanvifen.tsa.common.services.sync.SyncObservableController;
import lt.lanvifen.tsa.common.services.sync.repositories.InvoicesRepository;
import lt.lanvifen.tsa.common.storage.DataType;
import lt.lanvifen.tsa.common.utils.DateUtils;
import lt.lanvifen.tsa.common.utils.UserService;
import lt.lanvifen.tsa.common.utils.schedulers.SchedulerProvider;

import timber.log.Timber;

public class PaymentContainerViewPresenter extends AppViewPresenter<PaymentContainerView> implements RestorablePresenter {

    private final UserService userService;
    private final InvoicesRepository invoicesRepository;
    private final SchedulerProvider schedulerProvider;

    @Inject
    public PaymentContainerViewPresenter(UserService userService,
                                         InvoicesRepository invoicesRepository,
                                         SchedulerProvider schedulerProvider,
                                         SyncObservableController syncObservableController) {
        super(syncObservableController);

        this.userService = userService;
        this.invoicesRepository = invoicesRepository;
        this.schedulerProvider = schedulerProvider;
    }

    public void load() {
        // Null means no restored amount, so the fetched data decides what is shown.
        update(null);
    }

    @Override
    public void onDataChanged(DataType dataType) {
        load();
    }

    @Override
    public DataType[] getObservedDataTypes() {
        // Lists only the outstanding payment amount; invoice data is not among the observed types.
        return new DataType[]{DataType.OUTSTANDING_PAYMENT_AMOUNT};
    }

    /**
     * A non-null paymentsValue overrides whatever the repository returns; null lets the fetched
     * invoices and amount decide.
     */
    private void update(BigDecimal paymentsValue) {
        String accountNo = userService.getActiveAccountNo();
        String msisdn = userService.getActiveMsisdn();

        CachePolicy.UseCache cachePolicy = new CachePolicy.UseCache(CachePolicy.UNLIMITED_CACHE_DURATION, true, false);
        invoicesRepository.getInvoices(accountNo, msisdn, cachePolicy)
                .flatMap(data -> {
                    return invoicesRepository.getOutstandingPaymentAmount(accountNo, CachePolicy.unlimitedCache())
                            .map(outstandingPaymentAmounts -> new InvoicesOutstandingPaymentAmountPair(data, outstandingPaymentAmounts));
                })
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe(new SingleObserver<InvoicesOutstandingPaymentAmountPair>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        // Kept in the inherited compositeDisposableSubscriptions collection along
                        // with the presenter's other subscriptions.
                        compositeDisposableSubscriptions.add(d);
                    }

                    @Override
                    public void onSuccess(InvoicesOutstandingPaymentAmountPair invoicesOutstandingPaymentAmountPair) {
                        OutstandingPaymentAmount outstandingPaymentAmount;
                        // A restored value is always shown. Otherwise the fetched amount is used
                        // unless accounting is ongoing; for example, if invoices exist but none is
                        // for last month, the wrapper becomes null and the amount is left
                        // unchanged.
                        if (paymentsValue == null) {
                            if (!isAccountingOngoing(invoicesOutstandingPaymentAmountPair.getInvoices())) {
                                outstandingPaymentAmount = invoicesOutstandingPaymentAmountPair.getOutstandingPaymentAmount();
                            } else {
                                outstandingPaymentAmount = null;
                            }
                        } else {
                            outstandingPaymentAmount = new OutstandingPaymentAmount(paymentsValue);
                        }

                        if (outstandingPaymentAmount != null) {
                            // Both the wrapper and its inner amount may be null; only a real
                            // amount updates the view, so otherwise the previous value stays.
                            if (outstandingPaymentAmount.getOutstandingPaymentAmount() != null) {
                                getView().setPaymentValue(outstandingPaymentAmount.getOutstandingPaymentAmount());
                            }
                        }

                        // The account number is set on every success, even when no amount was
                        // shown.
                        getView().setAccountCode(userService.getActiveAccountNo());
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Failures are only logged; the view keeps whatever it showed before.
                        Timber.w(e);
                    }
                });
    }

    /**
     * Checks whether the previous month's invoice is still being prepared.
     *
     * @param invoicesData invoices data
     * @return true if the list has invoices but none for the previous month, false otherwise
     */
    public boolean isAccountingOngoing(InvoicesData invoicesData) {
        List<Invoice> invoiceList = invoicesData.getInvoicesList();
        // An account with no invoices at all is never treated as waiting for accounting.
        if (invoiceList == null || invoicesData.getInvoicesList().isEmpty()) {
            return false;
        }
        List<Invoice> invoices = invoicesData.getInvoicesList();
        if (invoices != null && !invoices.isEmpty()) {
            Calendar calendar = Calendar.getInstance();
            // Rolls back one month from now, so in January this gives December of the previous
            // year; that is why both month and year are compared. Despite their names,
            // currentMonth and currentYear hold the previous month.
            calendar.add(Calendar.MONTH, -1);
            int currentMonth = calendar.get(Calendar.MONTH);
            int currentYear = calendar.get(Calendar.YEAR);

            for (Invoice invoice : invoices) {
                // The same Calendar is reused for each invoice's date, which works because the
                // reference month and year were already copied into ints.
                calendar.setTime(DateUtils.formatYearMonthDate(invoice.getInvoiceYear(), invoice.getInvoiceMonth()));
                int invoiceMonth = calendar.get(Calendar.MONTH);
                int invoiceYear = calendar.get(Calendar.YEAR);
                if (invoiceMonth == currentMonth && invoiceYear == currentYear) {
                    return false;
                }
            }
            return true;
        }
        return false;
    }

    public BigDecimal getAmount() {
        // Reads the amount back from the view, so it reflects what is displayed, not what the
        // repository returned.
        return getView().getAmountValue();
    }

    @Override
    public Parcelable createSaveState(Parcelable superSavedState) {
        SavedState savedState = new SavedState(superSavedState);
        // The amount must be non-null here, because writeToParcel calls toString on it.
        savedState.amount = getAmount();
        return savedState;
    }

    @Override
    public Parcelable restoreSaveState(Parcelable state) {
        SavedState savedState = (SavedState) state;
        // Restoring starts a new load with the saved amount, which is shown only if that load
        // succeeds; if it fails, the saved figure is not shown.
        update(savedState.amount);
        return savedState.getSuperState();
    }

    static class SavedState extends android.view.View.BaseSavedState {

        /**
         * Parcelable requires this so Android can rebuild a SavedState from a parcel.
         */
        public static final Parcelable.Creator<SavedState> CREATOR = new Parcelable.Creator<SavedState>() {

            @Override
            public SavedState createFromParcel(Parcel in) {
                return new SavedState(in);
            }

            @Override
            public SavedState[] newArray(int size) {
                return new SavedState[size];
            }
        };
        BigDecimal amount;

        SavedState(Parcelable superState) {
            super(superState);
        }

        private SavedState(Parcel in) {
            super(in);
            // Read in the same order it was written: superclass data first, then the amount as a
            // decimal string, so "12.50" comes back as 12.50 with its scale kept.
            amount = new BigDecimal(in.readString());
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            super.writeToParcel(out, flags);
            // Written as text so the exact value and scale survive the round trip.
            out.writeString(amount.toString());
        }
    }
}
