/*
 * Loads the active account's credit-limit data, pushes it into a CreditView, and turns the view's
 * clicks into screen launches. setView binds the view and subscribes to the credit-data loading
 * indicator, which toggles the skeleton. displayCreditLimit fetches from CreditRepository on the
 * io scheduler and renders on the ui scheduler, and onDataChanged reruns that fetch and the
 * button-visibility check. Both the indicator stream and the fetch are added to the inherited
 * compositeDisposableSubscriptions.
 */
package lt.lanvifen.tsa.features.overview;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

import java.math.BigDecimal;
import java.math.RoundingMode;

import javax.inject.Inject;

import lt.lanvifen.storage.cache.CachePolicy;
import lt.lanvifen.tsa.common.data_models.credit.CreditLimitData;
import lt.lanvifen.tsa.common.presenters.AppViewPresenter;
import lt.lanvifen.tsa.common.services.ActivityScreenSpawner;
import lt.lanvifen.tsa.common.services.loaders.DataSyncLoadIndicator;
import lt.lanvifen.tsa.common.services.loaders.EventDataSync;
import lt.lanvifen.tsa.common.services.loaders.LoaderType;
import lt.lanvifen.tsa.common.services.sync.SyncObservableController;
import lt.lanvifen.tsa.common.services.sync.repositories.CreditRepository;
import lt.lanvifen.tsa.common.storage.DataType;
import lt.lanvifen.tsa.common.utils.UserService;
import lt.lanvifen.tsa.common.utils.schedulers.SchedulerProvider;

import timber.log.Timber;

public class CreditViewPresenter extends AppViewPresenter<CreditView> {

    private final ActivityScreenSpawner activityScreenSpawner;
    private final UserService userService;
    private final CreditRepository creditRepository;
    private final SchedulerProvider schedulerProvider;
    private final DataSyncLoadIndicator loadIndicator;

    @Inject
    public CreditViewPresenter(UserService userService,
                               CreditRepository creditRepository,
                               SchedulerProvider schedulerProvider,
                               ActivityScreenSpawner activityScreenSpawner,
                               DataSyncLoadIndicator loadIndicator,
                               SyncObservableController syncObservableController) {
        super(syncObservableController);
        this.activityScreenSpawner = activityScreenSpawner;
        this.userService = userService;
        this.creditRepository = creditRepository;
        this.schedulerProvider = schedulerProvider;
        this.loadIndicator = loadIndicator;
    }

    @Override
    public void setView(CreditView view) {
        // Binding comes before setUpLoadingIndicator because that method subscribes only when
        // getView() is non-null; each call with a non-null view adds another indicator
        // subscription.
        super.setView(view);
        setUpLoadingIndicator();
    }

    private void setUpLoadingIndicator() {
        if (getView() != null) {
            compositeDisposableSubscriptions.add(loadIndicator
                    .indicatorAsStream(LoaderType.CREDIT_DATA.name())
                    .observeOn(schedulerProvider.ui())
                    .doOnNext((sync) -> {
                        // A loading event shows the skeleton and any other event hides it.
                        if (sync.isLoading()) {
                            getView().showSkeletonLoader();
                        } else {
                            getView().hideSkeletonLoader();
                        }
                    })
                    .doOnError((e) -> Timber.e("loading indicator error %s", e.getMessage()))
                    .onErrorReturnItem(EventDataSync.Companion.asEmpty())
                    .subscribe());
        }
    }

    public void displayCreditLimit() {
        // No request is made without a bound view or for accounts without mobile services, and the
        // view keeps whatever it already showed.
        if (!hasView()) return;
        if (!userService.hasMobileServices()) return;

        creditRepository.getCreditLimitSingle(
                userService.getActiveAccountNo(),
                userService.getActiveMsisdn(),
                CachePolicy.unlimitedCache()
        ).subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe(new SingleObserver<CreditLimitData>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Adding the Disposable to the shared composite lets the request be
                        // disposed together with the other subscriptions.
                        compositeDisposableSubscriptions.add(d);
                    }

                    @Override
                    public void onSuccess(CreditLimitData creditLimit) {
                        BigDecimal used = creditLimit.getUsed();
                        BigDecimal limit = creditLimit.getLimit();

                        // If either amount is missing, nothing on the view changes.
                        if (used == null || limit == null) return;

                        BigDecimal leftCreditLimit = limit.subtract(used);
                        // Overspending clamps the remainder at zero so the bar fills completely:
                        // limit 100 and used 120 give -20, clamped to 0, then a used ratio of 1.
                        if (leftCreditLimit.doubleValue() < 0) {
                            leftCreditLimit = BigDecimal.ZERO;
                        }
                        // While an order is pending, only the used amount and the bar (for a
                        // non-zero limit) are shown, and the change button stays disabled.
                        if (creditLimit.getChangeConstraint() == CreditLimitData.Type.PendingOrderExists) {
                            getView().showChangeInProgress();
                            getView().showUsedCredit(used);
                            if (limit.signum() != 0) {
                                getView().setCreditBarWidth(calculateUsed(limit, leftCreditLimit));
                            }
                        } else if (limit.intValue() != 0) {
                            getView().showUsedCredit(used);
                            getView().showCreditLimit(limit);
                            getView().hideCreditAndDescription(false);
                            getView().hideStatus();
                            getView().enableChangeButton();
                            getView().setCreditBarWidth(calculateUsed(limit, leftCreditLimit));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Failures are only logged, and the view keeps its previous state.
                        Timber.w(e);
                    }
                });
    }

    public void handleChangeButtonVisibility() {
        // Admin tokens get the change button; for everyone else it is hidden.
        if (userService.isAdminToken()) {
            getView().showChangeButton();
        } else {
            getView().hideChangeButton();
        }
    }

    private Float calculateUsed(BigDecimal creditLimit, BigDecimal leftCreditLimit) {
        // Computes the used share as 1 minus left/limit, with the quotient rounded HALF_UP to two
        // decimals: limit 100 and left 70 give 0.70, so 0.30; limit 3 and left 1 give 0.33, so
        // 0.67. Both callers pass only a non-zero limit.
        return 1 - leftCreditLimit.divide(creditLimit, 2, RoundingMode.HALF_UP).floatValue();
    }

    @Override
    public void onDataChanged(DataType dataType) {
        // After the base class handles the change, this reloads the credit data and rechecks the
        // change button's visibility.
        super.onDataChanged(dataType);

        displayCreditLimit();
        handleChangeButtonVisibility();
    }

    @Override
    public DataType[] getObservedDataTypes() {
        // Only CREDIT_LIMIT is declared as an observed data type.
        return new DataType[]{DataType.CREDIT_LIMIT};
    }

    /**
     * The click handlers only delegate to ActivityScreenSpawner; the view throttles the two button
     * clicks but not the info icon.
     */
    public void onChangeLimitClicked() {
        activityScreenSpawner.spawnCreditLimitActivity();
    }

    public void onWarmBillingClicked() {
        activityScreenSpawner.spawnWarmBillingActivity();
    }

    public void onInfoClicked(String title, String info) {
        activityScreenSpawner.spawnScreenPlanInfoAsDialog(title, info);
    }
}
