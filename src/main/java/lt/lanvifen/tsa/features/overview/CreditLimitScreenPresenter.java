/*
 * Presents a credit limit screen. It reads the active account's credit limit data through
 * CreditRepository, fills the view with the selectable limits and the current limit, and sends a
 * change request when the user picks another limit. verifyAndChangeCreditLimit reads the limit
 * first and calls changeCreditLimit unless the choice equals the current limit; the change is
 * followed by a fresh read from source. Every subscription goes into
 * compositeDisposableSubscriptions, work runs on the io scheduler, and results arrive on the ui
 * scheduler. Changes to the three observed data types trigger a reload.
 */
package lt.lanvifen.tsa.features.overview;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import lt.telnolor.ito_analytics.Tracker;
import lt.lanvifen.storage.cache.CachePolicy;
import lt.lanvifen.tsa.common.data_models.credit.CreditLimitData;
import lt.lanvifen.tsa.common.network.NetworkErrorHandler;
import lt.lanvifen.tsa.common.presenters.AppViewPresenter;
import lt.lanvifen.tsa.common.presenters.Presenter;
import lt.lanvifen.tsa.common.services.sync.SyncObservableController;
import lt.lanvifen.tsa.common.services.sync.repositories.CreditRepository;
import lt.lanvifen.tsa.common.services.tracking.TrackingEvents;
import lt.lanvifen.tsa.common.storage.DataType;
import lt.lanvifen.tsa.common.utils.UserService;
import lt.lanvifen.tsa.common.utils.schedulers.SchedulerProvider;

import timber.log.Timber;

public class CreditLimitScreenPresenter extends AppViewPresenter<CreditLimitScreenPresenter.View> {

    private final SchedulerProvider schedulerProvider;

    private final UserService userService;
    private final CreditRepository creditRepository;
    private final NetworkErrorHandler networkErrorHandler;

    @Inject
    public CreditLimitScreenPresenter(UserService userService,
                                      CreditRepository creditRepository,
                                      SchedulerProvider schedulerProvider,
                                      NetworkErrorHandler networkErrorHandler,
                                      SyncObservableController syncObservableController){
        super(syncObservableController);
        this.userService = userService;
        this.creditRepository = creditRepository;
        this.schedulerProvider = schedulerProvider;
        this.networkErrorHandler = networkErrorHandler;
    }

    public void loadCurrentCreditLimit() {
        // Without an attached view there is nothing to fill, so no request is made.
        if (!hasView()) {
            return;
        }

        creditRepository.getCreditLimitSingle(userService.getActiveAccountNo(), userService.getActiveMsisdn(), CachePolicy.unlimitedCache())
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe(new SingleObserver<CreditLimitData>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        compositeDisposableSubscriptions.add(d);
                    }

                    @Override
                    public void onSuccess(final CreditLimitData creditLimitData) {
                        final BigDecimal limit = creditLimitData.getLimit();
                        List<BigDecimal> creditLimitValues = creditLimitData.getCreditLimitValues();
                        List<String> list = new ArrayList<>();
                        for (BigDecimal decimal : creditLimitValues) {
                            // The options keep BigDecimal.toString form with their own scale, so
                            // 500.00 is listed as "500.00", unlike the scale-0 text of the current
                            // limit.
                            list.add(decimal.toString());
                        }
                        getView().populateLimitSelectionView(list);
                        if (limit != null) {
                            // setScale(0, UNNECESSARY) only drops zero fraction digits: 500.00
                            // becomes "500", while 500.50 makes it throw ArithmeticException. The
                            // limit is therefore expected to be a whole number.
                            String s = limit.setScale(0, RoundingMode.UNNECESSARY).toString();
                            getView().showCurrentCreditLimit(s);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Load failures are only logged, and the view is not told.
                        Timber.w(e);
                    }
                });
    }

    public void verifyAndChangeCreditLimit(String newLimit) {
        // A null choice counts as an error, and no request is sent.
        if (newLimit == null) {
            showError();
            return;
        }
        // Warn about selecting the current credit limit instead of sending a change request
        creditRepository.getCreditLimitSingle(userService.getActiveAccountNo(), userService.getActiveMsisdn(), CachePolicy.unlimitedCache())
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe(new SingleObserver<CreditLimitData>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        compositeDisposableSubscriptions.add(d);
                    }

                    @Override
                    public void onSuccess(final CreditLimitData creditLimitData) {
                        if (creditLimitData.getLimit() != null) {
                            String s = creditLimitData.getLimit().setScale(0, RoundingMode.UNNECESSARY).toString();
                            // The comparison is on strings against the scale-0 text: "500" matches
                            // a current limit of 500.00, but "500.00" would not.
                            if (newLimit.equals(s)) {
                                if (hasView()) getView().selectedSameLimitWarning();
                                return;
                            }
                        }
                        // This is also reached when there is no current limit, so in that case a
                        // change is always requested.
                        changeCreditLimit(creditLimitData, newLimit);
                    }

                    @Override
                    public void onError(Throwable e) {
                        Timber.w(e);
                        // Unlike in loadCurrentCreditLimit, a failed read here is shown to the
                        // user, because the requested change cannot go ahead.
                        showError();
                    }
                });
    }

    private void changeCreditLimit(CreditLimitData creditLimitData, String newLimit) {
        // The current limit goes with the request as the value being replaced, in the same scale-0
        // form; with no current limit it goes as null.
        BigDecimal currentLimit = creditLimitData.getLimit();
        String s = currentLimit == null ? null : currentLimit.setScale(0, RoundingMode.UNNECESSARY).toString();
        // The change completes first, and andThen re-reads the limit from source; success is
        // reported only after that read. The re-read data is not used, and the view gets newLimit
        // as it was passed in.
        Disposable disposable = creditRepository.changeCreditLimit(userService.getActiveAccountNo(), userService.getActiveMsisdn(), newLimit, s)
                .andThen(creditRepository.getCreditLimitSingle(userService.getActiveAccountNo(), userService.getActiveMsisdn(), true, new CachePolicy.FromSource()))
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .doOnSubscribe(disposables -> getView().showProgress())
                .subscribe(
                        data -> {
                            getView().showChangeCreditLimitSuccess(newLimit);
                        },
                        e -> {
                            Timber.e(e);
                            if (hasView()) {
                                // Maintenance errors get their own view call, and any other
                                // failure shows the generic error. Tracking happens only while a
                                // view is attached.
                                if (networkErrorHandler.isMaintenanceError(e)) {
                                    getView().onMaintenanceError();
                                } else {
                                    getView().showError();
                                }
                                Tracker.track(TrackingEvents.Credit.error(e.toString()));
                            }
                        }
                );
        compositeDisposableSubscriptions.add(disposable);
    }

    @Override
    public DataType[] getObservedDataTypes() {
        // These are the data types whose changes this presenter handles in onDataChanged.
        return new DataType[]{DataType.CREDIT_LIMIT, DataType.AVAILABLE_CREDIT_LIMIT, DataType.USED_CREDIT_LIMIT};
    }

    private void showError() {
        if (!hasView()) return;
        getView().showError();
    }

    @Override
    public void onDataChanged(DataType dataType) {
        super.onDataChanged(dataType);
        // Any change to an observed type reloads the whole screen state, including the options
        // list.
        loadCurrentCreditLimit();
    }

    public interface View extends Presenter.View {
        void showCurrentCreditLimit(String limit);

        void showChangeCreditLimitSuccess(String newLimit);

        void showProgress();

        void hideProgress();

        void showError();

        void onMaintenanceError();

        void selectedSameLimitWarning();

        void populateLimitSelectionView(List<String> list);

    }
}
