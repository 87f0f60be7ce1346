/*
 * Drives the payment screen: it validates the chosen bank and amount, asks the payments repository
 * for a bank link and hands the response to the view to open in a web view. After a successful
 * payment it refreshes payment history and the outstanding amount, then shows success. Network
 * work runs on the io scheduler, results arrive on the ui scheduler, and subscriptions go into the
 * inherited composite. The bank id, bank name and amount survive view recreation through
 * SavedState.
 */
package lt.lanvifen.tsa.features.invoices;

import android.os.Parcel;
import android.os.Parcelable;

import io.reactivex.CompletableObserver;
import io.reactivex.disposables.Disposable;

import java.math.BigDecimal;
import java.util.Date;

import javax.inject.Inject;

import lt.telnolor.ito_analytics.Tracker;
import lt.lanvifen.storage.cache.CachePolicy;
import lt.lanvifen.tsa.R;
import lt.lanvifen.tsa.common.data_models.payments.Payment;
import lt.lanvifen.tsa.common.network.NetworkErrorHandler;
import lt.lanvifen.tsa.common.presenters.AppViewPresenter;
import lt.lanvifen.tsa.common.presenters.RestorablePresenter;
import lt.lanvifen.tsa.common.services.sync.SyncObservableController;
import lt.lanvifen.tsa.common.services.sync.repositories.InvoicesRepository;
import lt.lanvifen.tsa.common.services.sync.repositories.PaymentsRepository;
import lt.lanvifen.tsa.common.services.tracking.TrackingEvents;
import lt.lanvifen.tsa.common.utils.DateUtils;
import lt.lanvifen.tsa.common.utils.UserService;
import lt.lanvifen.tsa.common.utils.schedulers.SchedulerProvider;

import timber.log.Timber;

public class PaymentScreenPresenter extends AppViewPresenter<PaymentScreen>
        implements RestorablePresenter {
    private static final String TAG = "PaymentScreenPresenter";

    private String bankId;
    private String bankName;
    /**
     * Starts at zero so that state saved before any payment is begun still has a non-null amount
     * to write.
     */
    private BigDecimal amount = BigDecimal.ZERO;


    private final SchedulerProvider schedulerProvider;
    private final NetworkErrorHandler networkErrorHandler;
    private final UserService userService;
    private final PaymentsRepository paymentsRepository;
    private final InvoicesRepository invoicesRepository;

    @Inject
    public PaymentScreenPresenter(SchedulerProvider schedulerProvider,
                                  NetworkErrorHandler networkErrorHandler,
                                  UserService userService,
                                  PaymentsRepository paymentsRepository,
                                  InvoicesRepository invoicesRepository,
                                  SyncObservableController syncObservableController) {
        super(syncObservableController);
        this.schedulerProvider = schedulerProvider;
        this.networkErrorHandler = networkErrorHandler;
        this.userService = userService;
        this.paymentsRepository = paymentsRepository;
        this.invoicesRepository = invoicesRepository;
    }

    /**
     * Stores the inputs before validating them, so saved state reflects the latest attempt even
     * when that attempt is rejected.
     */
    public void initiatePayment(String bankId, BigDecimal amount) {
        this.bankId = bankId;
        this.amount = amount;


        // Only strictly positive amounts pass. For example, 0.00 has signum 0 and shows the
        // incorrect-amount dialog, and so does a null bank id. A null amount throws here.
        if ((amount.signum() > 0) && (bankId != null)) {
            getBankUrl(bankId, amount);
        } else {
            String error = getView().getContext().getString(R.string.error_incorrect_amount_value);
            getView().showErrorDialog(error);
        }
    }

    public void getBankUrl(String bankId, BigDecimal amount) {
        // The request is made for the active account number. A successful response reaches the
        // view only if one is still attached.
        Disposable subscription = paymentsRepository.getBankLinkUrl(userService.getActiveAccountNo(), amount, bankId)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe(paymentResponse -> {
                    if (hasView()) {
                        getView().startWebViewActivity(paymentResponse);
                    }
                }, throwable -> {
                    throwable.printStackTrace();
                    Timber.tag(TAG).e(throwable.toString());
                    if (hasView()) {

                        // On failure the progress indicator is hidden first. Maintenance errors
                        // then get their own screen, and all other errors get a localized message
                        // dialog. Each failure that finds a view attached is also sent to the
                        // tracker.
                        getView().hideProgress();
                        if (networkErrorHandler.isMaintenanceError(throwable)) {
                            getView().onMaintenanceError();
                        } else {
                            getView().showErrorDialog(networkErrorHandler.getLocalizedErrorMessage(throwable));
                        }
                        Tracker.track(TrackingEvents.Invoices.error(throwable.toString()));

                    }
                });

        compositeDisposableSubscriptions.add(subscription);
    }

    public void hideProgress() {
        if (hasView()) {
            getView().hideProgress();
        }
    }

    public void onPaymentSuccess() {
        if (!hasView()) return;

        // Records the payment just made as Pending, using the amount stored by initiatePayment and
        // the current time.
        Payment payment = new Payment(Payment.Status.Pending, amount, DateUtils.formatSecondsForInvoices(new Date()));

        // The outstanding-amount request starts only after the payments request emits.
        // ignoreElement discards both results, and onErrorComplete turns any logged error into
        // completion, so showSuccess runs whether or not either request failed.
        paymentsRepository.getPayments(userService.getActiveAccountNo(), payment, new CachePolicy.FromSource(true, true))
                .flatMap(paymentsHistory -> invoicesRepository.getOutstandingPaymentAmount(userService.getActiveAccountNo(), amount, new CachePolicy.FromSource(true, true)))
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .ignoreElement()
                .doOnError(throwable -> Timber.w(throwable))
                .onErrorComplete()
                .subscribe(
                        new CompletableObserver() {
                            @Override
                            public void onSubscribe(Disposable d) {
                                compositeDisposableSubscriptions.add(d);
                            }

                            @Override
                            public void onComplete() {
                                getView().showSuccess();
                            }

                            @Override
                            public void onError(Throwable e) {
                                Timber.w(e);
                            }
                        }
                );
    }

    @Override
    public Parcelable createSaveState(Parcelable superSavedState) {
        // Wraps the view's own state so the presenter's fields travel in the same bundle.
        // restoreSaveState must receive this same object back.
        SavedState ss = new SavedState(superSavedState);
        ss.bankId = this.bankId;
        ss.bankName = this.bankName;
        ss.mAmount = this.amount;
        return ss;
    }

    @Override
    public Parcelable restoreSaveState(Parcelable state) {
        // Any Parcelable that is not a SavedState throws ClassCastException here. The inner state
        // is returned so the caller can pass it on to the view's superclass.
        SavedState ss = (SavedState) state;
        this.bankId = ss.bankId;
        this.bankName = ss.bankName;
        this.amount = ss.mAmount;
        return ss.getSuperState();
    }

    static class SavedState extends android.view.View.BaseSavedState {
        String bankId;
        String bankName;
        BigDecimal mAmount;

        SavedState(Parcelable superState) {
            super(superState);
        }

        /**
         * Reads the fields in exactly the order writeToParcel writes them. Changing one method
         * without the other corrupts every field after the change.
         */
        private SavedState(Parcel in) {
            super(in);
            this.bankId = in.readString();
            this.bankName = in.readString();
            this.mAmount = new BigDecimal(in.readString());
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            super.writeToParcel(out, flags);
            out.writeString(this.bankId);
            out.writeString(this.bankName);
            // The amount is written as a string so its scale is kept: 12.50 is written as "12.50"
            // and read back with scale 2.
            out.writeString(this.mAmount.toString());
        }

        public static final Creator<SavedState> CREATOR =
                new Creator<SavedState>() {
                    public SavedState createFromParcel(Parcel in) {
                        return new SavedState(in);
                    }

                    public SavedState[] newArray(int size) {
                        return new SavedState[size];
                    }
                };
    }
}
