/*
 * Presents a screen that lists either top-up history or prepaid plan order history, together with
 * the matching recurring items, for the active account and number from UserService. The type set
 * through setHistoryType decides which repository calls loadAllTopUps makes. Each of the two loads
 * fills its own shared list on the UI scheduler and then calls handleListsVisibility, which uses
 * both lists to choose the containers or the empty view. Cancel actions call a repository and then
 * reload the recurring list, while updateTopUpsData fetches from the source and only reports the
 * refresh as finished.
 */
package lt.lanvifen.tsa.features.pildyk;

import io.reactivex.Completable;
import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import lt.telnolor.ito_analytics.Tracker;
import lt.lanvifen.storage.cache.CachePolicy;
import lt.lanvifen.tsa.R;
import lt.lanvifen.tsa.common.data_models.pildyk.IHistoryItem;
import lt.lanvifen.tsa.common.data_models.pildyk.PrepaidPlanActiveOffersResponse;
import lt.lanvifen.tsa.common.data_models.pildyk.PrepaidPlanOrderHistoryData;
import lt.lanvifen.tsa.common.data_models.pildyk.RecurringRefill;
import lt.lanvifen.tsa.common.data_models.pildyk.RecurringRefillData;
import lt.lanvifen.tsa.common.data_models.pildyk.RefillData;
import lt.lanvifen.tsa.common.network.NetworkErrorHandler;
import lt.lanvifen.tsa.common.presenters.AppViewPresenter;
import lt.lanvifen.tsa.common.services.BackPressedWatcher;
import lt.lanvifen.tsa.common.services.sync.SyncObservableController;
import lt.lanvifen.tsa.common.services.sync.repositories.PrepaidPlanRepository;
import lt.lanvifen.tsa.common.services.sync.repositories.RefillRepository;
import lt.lanvifen.tsa.common.services.tracking.ScreenOpened;
import lt.lanvifen.tsa.common.storage.DataType;
import lt.lanvifen.tsa.common.utils.UserService;
import lt.lanvifen.tsa.common.utils.schedulers.SchedulerProvider;

import timber.log.Timber;

public class TopupHistoryScreenPresenter extends AppViewPresenter<TopupHistoryScreen> implements BackPressedWatcher.IScreenWithBack {

    /**
     * Sorted history items for the history container. The list is cleared and refilled in place on
     * each load, and this same list object is handed to the view's history adapter.
     */
    List<IHistoryItem> castedTopUpHistory = new ArrayList<>();
    /**
     * Recurring items, either recurring refills or active plan offers depending on the history
     * type. The list is replaced only when a load succeeds, so a failed load leaves the previous
     * items and visibility as they were.
     */
    List<IHistoryItem> castedRecurringTopUps = new ArrayList<>();

    private final BackPressedWatcher backPressedWatcher;
    private final RefillRepository refillRepository;
    private final PrepaidPlanRepository prepaidPlanRepository;
    private final SchedulerProvider schedulerProvider;
    private final NetworkErrorHandler networkErrorHandler;
    private final UserService userService;

    /**
     * Defaults to PLAN_ORDER. Set it before loadAllTopUps or displayLabelByType, because both read
     * it at call time; the cancel handlers also reuse it for their reload.
     */
    private TopupHistoryScreen.HistoryType historyType = TopupHistoryScreen.HistoryType.PLAN_ORDER;

    @Inject
    public TopupHistoryScreenPresenter(
            BackPressedWatcher backPressedWatcher,
            RefillRepository refillRepository,
            PrepaidPlanRepository prepaidPlanRepository,
            SchedulerProvider schedulerProvider,
            NetworkErrorHandler networkErrorHandler,
            UserService userService,
            SyncObservableController syncObservableController) {
        // Only syncObservableController goes to the base class; the other dependencies are kept
        // here for the loads, the cancels and navigation.
        super(syncObservableController);
        this.backPressedWatcher = backPressedWatcher;
        this.refillRepository = refillRepository;
        this.prepaidPlanRepository = prepaidPlanRepository;
        this.schedulerProvider = schedulerProvider;
        this.networkErrorHandler = networkErrorHandler;
        this.userService = userService;
    }

    @Override
    public void setView(TopupHistoryScreen view) {
        super.setView(view);
    }

    public void setHistoryType(TopupHistoryScreen.HistoryType historyType) {
        this.historyType = historyType;
    }

    /**
     * Starts two independent asynchronous loads whose completion order is not fixed. Each one
     * calls handleListsVisibility on success, so the screen settles only after both have finished.
     */
    public void loadAllTopUps() {
        loadHistory(historyType);
        loadRecurringTopUps(historyType);
    }

    /**
     * Example: history holds 3 items and recurring is empty, so history is displayed and the
     * recurring container hidden. When both are empty, only the no-data view is shown and neither
     * container is touched. Because this runs after each load, the first load to finish decides
     * using whatever the other list holds at that moment.
     */
    public void handleListsVisibility() {
        if (!hasView()) return;

        if (castedRecurringTopUps.isEmpty() && castedTopUpHistory.isEmpty()) {
            getView().showNoDataView();
            return;
        }
        if (castedTopUpHistory.isEmpty()) {
            getView().hideTopUpHistoryContainer();
        } else {
            getView().displayTopUpHistory();
        }
        if (castedRecurringTopUps.isEmpty()) {
            getView().hideRecurringTopUpContainer();
        } else {
            getView().displayRecurringTopUps();
        }
    }

    /**
     * TOP_UP reads recurring refills and PLAN_ORDER reads active plan offers, both with
     * unlimitedCache. Any other type throws before anything subscribes. Errors are only logged, so
     * the list, the adapter and the visibility stay unchanged.
     */
    private void loadRecurringTopUps(TopupHistoryScreen.HistoryType historyType) {
        Single<? extends List<? extends IHistoryItem>> single;
        if (historyType == TopupHistoryScreen.HistoryType.TOP_UP) {
            single = refillRepository.getRecurringRefills(userService.getActiveAccountNo(), userService.getActiveMsisdn(), null, CachePolicy.unlimitedCache())
                    .map(RecurringRefillData::getRecurringRefills);
        } else if (historyType == TopupHistoryScreen.HistoryType.PLAN_ORDER) {
            single = prepaidPlanRepository.getPrepaidPlanActiveOffers(userService.getActiveAccountNo(), userService.getActiveMsisdn(), null, CachePolicy.unlimitedCache())
                    .map(PrepaidPlanActiveOffersResponse::getOffers);
        } else {
            throw new IllegalStateException();
        }

        // Work runs on the io scheduler and the observer on the UI scheduler, so the view calls
        // below happen on the UI thread. The subscription is added to the base class's
        // compositeDisposableSubscriptions.
        single.subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe(new SingleObserver<List<? extends IHistoryItem>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        compositeDisposableSubscriptions.add(d);
                    }

                    @Override
                    public void onSuccess(List<? extends IHistoryItem> recurringRefills) {
                        // Clearing first means each success replaces the list rather than
                        // appending, so repeated loads, for example from onDataChanged, do not
                        // duplicate entries.
                        castedRecurringTopUps.clear();
                        castedRecurringTopUps.addAll(recurringRefills);
                        // The view may have been detached while the request ran; the list is still
                        // updated so that later calls work with current data.
                        if (hasView()) {
                            getView().populateRecurringAdapter(castedRecurringTopUps);
                        }

                        handleListsVisibility();
                    }

                    @Override
                    public void onError(Throwable e) {
                        Timber.w(e);
                    }
                });
    }

    /**
     * TOP_UP reads refill history, and every other type falls through to prepaid plan order
     * history. The list is cleared before the request, so a failed request leaves history empty
     * while the recurring list keeps its old items.
     */
    private void loadHistory(TopupHistoryScreen.HistoryType historyType) {
        castedTopUpHistory.clear();

        Single<? extends List<? extends IHistoryItem>> single;

        if (historyType == TopupHistoryScreen.HistoryType.TOP_UP) {
            single = refillRepository.getRefillHistory(userService.getActiveAccountNo(), userService.getActiveMsisdn(), CachePolicy.unlimitedCache())
                    .map(RefillData::getRecords);
        } else {
            single = prepaidPlanRepository.getPrepaidPlanHistory(userService.getActiveAccountNo(), userService.getActiveMsisdn(), CachePolicy.unlimitedCache())
                    .map(PrepaidPlanOrderHistoryData::getPrepaidPlanOrderHistories);
        }

        single
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe(new SingleObserver<List<? extends IHistoryItem>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        compositeDisposableSubscriptions.add(d);
                    }

                    @Override
                    public void onSuccess(List<? extends IHistoryItem> refillHistory) {
                        castedTopUpHistory.clear();
                        castedTopUpHistory.addAll(refillHistory);
                        // Newest first, items without a date at the end
                        Collections.sort(
                                castedTopUpHistory,
                                (item1, item2) -> {
                                    // Example: items dated later, earlier and without a date come
                                    // out in the order later, earlier, none. Two dateless items
                                    // compare equal, and because Collections.sort is stable they
                                    // keep the order the repository returned.
                                    if (item1.getDate() == null && item2.getDate() == null) return 0;
                                    if (item1.getDate() == null) return 1;
                                    if (item2.getDate() == null) return -1;

                                    // The arguments are reversed, item2 against item1, which gives
                                    // descending order; swapping them would put the oldest item
                                    // first.
                                    return item2.getDate().compareTo(item1.getDate());
                                }
                        );
                        if (hasView()) {
                            getView().populateHistoryAdapter(castedTopUpHistory);
                        }

                        handleListsVisibility();
                    }

                    @Override
                    public void onError(Throwable e) {
                        Timber.w(e);
                    }
                });
    }

    /**
     * Top-up and prepaid data types are both observed whatever historyType is, so a change in
     * either family reloads the screen.
     */
    @Override
    public DataType[] getObservedDataTypes() {
        return new DataType[]{
                DataType.REFILLS_HISTORY,
                DataType.RECURRING_REFILLS,
                DataType.PREPAID_ORDER_HISTORY,
                DataType.PREPAID_ACTIVE_OFFERS
        };
    }

    @Override
    public void onDataChanged(DataType dataType) {
        if (!hasView()) return;
        // Any observed type triggers a reload of both lists for the current historyType, even when
        // the changed type belongs to the other family.
        loadAllTopUps();
    }

    /**
     * Analytics are tracked only when the view has a context. Registering with backPressedWatcher
     * before showing lets a back press reach executeBackPressed while the screen is visible.
     */
    public void show() {
        if (!hasView()) {
            return;
        }

        if (getView().getContext() != null) {
            Tracker.track(new ScreenOpened(getView().getContext(), R.string.analytics_mobile_topup_history_screen));
        }
        backPressedWatcher.registerScreen(this);
        getView().show();
    }

    public void hide() {
        if (!hasView()) {
            return;
        }

        // Hides first and then unregisters, so no further back presses are routed to this
        // presenter.
        getView().hide();
        backPressedWatcher.unregisterScreen(this);
    }

    @Override
    public boolean executeBackPressed(BackPressedWatcher backPressedWatcher) {
        if (!hasView()) {
            return false;
        }

        hide();
        return true;
    }

    /**
     * Sends a cancel request for the refill's id for the active account and number. Progress is
     * shown on subscribe and hidden on both outcomes when a view exists. A maintenance error goes
     * to onMaintenanceError; any other error is shown as a localized message under the error
     * title.
     */
    public void cancelRecurringTopUp(RecurringRefill recurringRefill) {
        String refillId = recurringRefill.getId();
        String activeAccountNo = userService.getActiveAccountNo();
        String activeMsisdn = userService.getActiveMsisdn();

        Disposable disposable = refillRepository.cancelRecurringTopup(activeAccountNo, activeMsisdn, refillId)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .doOnSubscribe(disposable1 -> {
                    if (!hasView()) {
                        return;
                    }

                    getView().showProgress();
                })
                .subscribe(() -> {
                            if (!hasView()) {
                                return;
                            }
                            // The reload uses the current historyType and is itself asynchronous,
                            // so the confirmation alert, which has only a title, can appear before
                            // the refreshed items arrive.
                            loadRecurringTopUps(historyType);
                            getView().hideProgress();
                            getView().showAlert(getView().getResources().getString(R.string.prepaid_topup_off_message), null);
                        },
                        e -> {
                            Timber.e(e);
                            if (!hasView()) {
                                return;
                            }
                            getView().hideProgress();
                            if (networkErrorHandler.isMaintenanceError(e)) {
                                getView().onMaintenanceError();
                            } else {
                                String errorMessage = networkErrorHandler.getLocalizedErrorMessage(e);
                                getView().showAlert(getView().getResources().getString(R.string.error), errorMessage);
                            }
                        });

        compositeDisposableSubscriptions.add(disposable);
    }

    /**
     * Follows the same flow as cancelRecurringTopUp, except that the request carries the offer's
     * plan id and receiver number and the confirmation text is different.
     */
    public void cancelPrepaidPlan(PrepaidPlanActiveOffersResponse.PrepaidPlanActiveOffer offer) {
        Integer offerId = offer.getPlanId();
        String receiverPhoneNumber = offer.getReceiverPhoneNumber();

        String activeAccountNo = userService.getActiveAccountNo();
        String activeMsisdn = userService.getActiveMsisdn();

        Disposable disposable = prepaidPlanRepository.cancelPrepaidPlan(activeAccountNo, activeMsisdn, offerId, receiverPhoneNumber)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .doOnSubscribe(disposable1 -> {
                    if (!hasView()) {
                        return;
                    }

                    getView().showProgress();
                })
                .subscribe(() -> {
                    if (!hasView()) {
                        return;
                    }

                    loadRecurringTopUps(historyType);
                    getView().hideProgress();
                    getView().showAlert(getView().getResources().getString(R.string.prepaid_cancel_recurring_prepaid_message), null);
                }, e -> {
                    Timber.e(e);
                    if (!hasView()) {
                        return;
                    }
                    getView().hideProgress();
                    if (networkErrorHandler.isMaintenanceError(e)) {
                        getView().onMaintenanceError();
                    } else {
                        String errorMessage = networkErrorHandler.getLocalizedErrorMessage(e);
                        getView().showAlert(getView().getResources().getString(R.string.error), errorMessage);
                    }
                });

        compositeDisposableSubscriptions.add(disposable);
    }

    /**
     * Does nothing without a view. The three fetches run one after another through andThen:
     * recurring refills, then refill history, then active plan offers. Each fetch swallows its own
     * errors, so one failure does not stop the rest. The fetched data is discarded, so the lists
     * on screen change only through a later load such as onDataChanged.
     */
    public void updateTopUpsData() {
        if (!hasView()) {
            return;
        }

        String msisdn = userService.getActiveMsisdn();
        String account = userService.getActiveAccountNo();

        Disposable disposable = updateRecurringTopUps(msisdn, account)
                .andThen(updateTopUps(msisdn, account))
                .andThen(updatePrepaidPlanActiveOffers(msisdn, account))
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe(() -> {
                    Timber.d("updateData success");

                    if (!hasView()) {
                        return;
                    }
                    getView().onRefreshFinished();
                }, e -> {
                    Timber.e(e);
                    if (!hasView()) {
                        return;
                    }
                    // Errors other than maintenance errors are only logged here, with no alert;
                    // onRefreshFinished still runs so the refresh ends either way.
                    if (networkErrorHandler.isMaintenanceError(e)) {
                        getView().onMaintenanceError();
                    }

                    getView().onRefreshFinished();
                });

        compositeDisposableSubscriptions.add(disposable);
    }

    /**
     * Takes msisdn before account but passes account first to the repository, as the load methods
     * do, so callers must keep that order. It uses FromSource instead of the loads'
     * unlimitedCache, and it logs an error and replaces it with an empty RecurringRefillData so
     * the Completable still completes.
     */
    public Completable updateRecurringTopUps(String msisdn, String account) {
        return refillRepository.getRecurringRefills(account, msisdn, new CachePolicy.FromSource())
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .doOnError(e -> Timber.e("updateRecurringTopUps error %s", e.getMessage()))
                .onErrorReturnItem(RecurringRefillData.asEmpty())
                .ignoreElement();
    }

    /**
     * Has the same argument order and error handling as updateRecurringTopUps, but for refill
     * history; a failure becomes an empty RefillData.
     */
    public Completable updateTopUps(String msisdn, String account) {
        return refillRepository.getRefillHistory(account, msisdn, new CachePolicy.FromSource())
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .doOnError(e -> Timber.e("updateTopUps error %s", e.getMessage()))
                .onErrorReturnItem(RefillData.asEmpty())
                .ignoreElement();
    }

    /**
     * Has the same pattern for active plan offers; a failure becomes an empty
     * PrepaidPlanActiveOffersResponse, so the andThen chain in updateTopUpsData continues.
     */
    public Completable updatePrepaidPlanActiveOffers(String msisdn, String account) {
        return prepaidPlanRepository.getPrepaidPlanActiveOffers(account, msisdn, new CachePolicy.FromSource())
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .doOnError(e -> Timber.e("updatePrepaidPlanActiveOffers error %s", e.getMessage()))
                .onErrorReturnItem(PrepaidPlanActiveOffersResponse.asEmpty())
                .ignoreElement();
    }

    /**
     * PLAN_ORDER gets the plan label and the active plans header. Every other type, including
     * TOP_UP, gets the top-up label and header.
     */
    public void displayLabelByType() {
        if (!hasView()) return;
        if (historyType == TopupHistoryScreen.HistoryType.PLAN_ORDER) {
            getView().showPlanOrderLabel();
            getView().showTopUpHeaderText(R.string.prepaid_active_plans);
        } else {
            getView().showTopUpLabel();
            getView().showTopUpHeaderText(R.string.prepaid_active_top_ups);
        }
    }
}
