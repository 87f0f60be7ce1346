/*
 * Coordinates the main screen's background work and forwards results to an attached MainView. Data
 * sync runs through DataSyncLoader, with a listener that turns loader callbacks into view calls or
 * a forced logout. A local broadcast carrying a service number triggers a repair history search
 * whose result is merged into AppStorage. After user information is fetched, at most one prompt is
 * chosen: email, password or notification permission. The two onboarding flags, the broadcast
 * receiver field and compositeDisposableSubscriptions are shared across calls, and most methods do
 * nothing unless a view is attached.
 */
package lt.lanvifen.tsa.features.main;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import io.reactivex.CompletableObserver;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

import lt.telnolor.pildyk_main.storage.AppStorage;
import lt.lanvifen.storage.cache.CachePolicy;
import lt.lanvifen.tsa.common.presenters.AppViewPresenter;
import lt.lanvifen.tsa.common.presenters.Presenter;
import lt.lanvifen.tsa.common.services.auth.AccountTokenHandler;
import lt.lanvifen.tsa.common.services.loaders.DataSyncLoader;
import lt.lanvifen.tsa.common.services.sync.AccountResolver;
import lt.lanvifen.tsa.common.services.sync.SyncObservableController;
import lt.lanvifen.tsa.common.services.sync.repositories.OAuthAuthenticationRepository;
import lt.lanvifen.tsa.common.services.sync.repositories.RepairRepository;
import lt.lanvifen.tsa.common.storage.DataType;
import lt.lanvifen.tsa.common.utils.UserService;
import lt.lanvifen.tsa.common.utils.schedulers.SchedulerProvider;
import lt.lanvifen.tsa.features.global_messages.util.GlobalMessagesHandler;
import lt.lanvifen.tsa.features.smartmaster.RepairHelper;

import timber.log.Timber;

public class MainActivityPresenter extends AppViewPresenter<MainActivityPresenter.MainView> {

    /**
     * Set once the email onboarding has been shown, so later checks skip it; only resetOnboarding
     * clears it. The password flag below works the same way.
     */
    private boolean userIdOnboardingDisplayed;
    private boolean passwordOnboardingDisplayed;

    /**
     * Contract the presenter drives; all screen changes go through these calls.
     */
    public interface MainView extends Presenter.View {
        void onDataSyncFinished(boolean refresh);

        void onMaintenanceError();

        void onUserDataRetrieved();

        void switchToEmptyAccount();

        Context getContext();

        void restartApp();

        void logOutFromApplication();

        void displayNotificationsPermissions();

        void displayPasswordOnboarding();

        /**
         * Receives the value of appStorage.getShouldChangeToEmailLogin() at the moment the prompt
         * is shown.
         */
        void displayUserIdOnboarding(boolean b);

        void navigateToOverviewScreen();

        void displayInsuranceOrder();

        void openScreenForResource(String resourceId);
    }

    private final UserService userService;
    private final DataSyncLoader dataSyncLoader;
    private final AppStorage appStorage;
    private final AccountTokenHandler accountTokenHandler;
    private final RepairRepository repairRepository;
    private final SchedulerProvider schedulerProvider;
    private final OAuthAuthenticationRepository oAuthAuthenticationRepository;
    private final GlobalMessagesHandler globalMessagesHandler;
    private final AccountResolver accountResolver;
    private final NotificationsPermissionsUseCase notificationsPermissionsUseCase;

    /**
     * SyncObservableController and AppStorage also go to the base class; AppStorage is kept here
     * too for repair data and the email-login flag.
     */
    @Inject
    public MainActivityPresenter(SyncObservableController syncObservableController, AppStorage appStorage, GlobalMessagesHandler globalMessagesHandler, AccountTokenHandler accountTokenHandler, SchedulerProvider schedulerProvider, DataSyncLoader dataSyncLoader, RepairRepository repairRepository, UserService userService, OAuthAuthenticationRepository oAuthAuthenticationRepository, AccountResolver accountResolver, NotificationsPermissionsUseCase notificationsPermissionsUseCase) {
        super(syncObservableController, appStorage);

        this.appStorage = appStorage;
        this.globalMessagesHandler = globalMessagesHandler;
        this.accountTokenHandler = accountTokenHandler;
        this.schedulerProvider = schedulerProvider;
        this.dataSyncLoader = dataSyncLoader;
        this.repairRepository = repairRepository;
        this.userService = userService;
        this.oAuthAuthenticationRepository = oAuthAuthenticationRepository;
        this.accountResolver = accountResolver;
        this.notificationsPermissionsUseCase = notificationsPermissionsUseCase;
    }

    @Override
    public void setView(MainView view) {
        super.setView(view);
    }

    /**
     * forceLogout is captured and used only by dataSyncFailed, while onInvalidUser always passes
     * true. Each callback that touches the view checks hasView first, so a sync finishing after
     * the view is gone is dropped.
     */
    private DataSyncLoader.DataSyncFinishListener getSyncLoaderListener(boolean forceLogout) {
        return new DataSyncLoader.DataSyncFinishListener() {
            @Override
            public void dataSyncFinished(boolean refresh) {
                Timber.d("dataSyncFinished");
                if (hasView()) {
                    getView().onDataSyncFinished(refresh);
                }
            }

            @Override
            public void onNoUserData() {
                // Switches to the empty account only for a user without mobile services; otherwise
                // the callback does nothing.
                if (!userService.hasMobileServices() && hasView()) {
                    getView().switchToEmptyAccount();
                }
            }

            @Override
            public void onInvalidUser() {
                onDataSyncFailure(true);
            }

            @Override
            public void dataSyncFailed() {
                Timber.d("dataSyncFailed");
                onDataSyncFailure(forceLogout);
            }

            @Override
            public void onMaintenanceOpened() {
                if (hasView()) {
                    getView().onMaintenanceError();
                }
            }

            @Override
            public void onUserDataRetrieved() {
                if (hasView()) {
                    getView().onUserDataRetrieved();
                }
            }
        };
    }

    public void startSync(boolean forceLogout) {
        Timber.d("startSync");
        // Calls the same loader teardown used by this presenter's onDestroy before attaching a
        // fresh listener and starting; startRefresh skips this step.
        dataSyncLoader.onDestroy();
        dataSyncLoader.setDataSyncListener(getSyncLoaderListener(forceLogout));
        dataSyncLoader.startSync(true);
    }

    /**
     * Uses syncData rather than startSync, and forceLogout is false, so a failed refresh never
     * logs the user out (an invalid user still does).
     */
    public void startRefresh() {
        Timber.d("retrieveImpersonateData");
        dataSyncLoader.setDataSyncListener(getSyncLoaderListener(false));
        dataSyncLoader.syncData(true);
    }

    public void onDestroy() {
        Timber.d("onDestroy");
        dataSyncLoader.onDestroy();
    }

    public void checkAccount() {
        Timber.d("checkAccount");
        // Without a view there is nothing to restart, so the login check is skipped.
        if (getView() == null) {
            return;
        }
        if (!accountTokenHandler.isUserLoggedIn()) {
            Timber.d("checkAccount - restartApp");
            getView().restartApp();
        }
    }

    /**
     * The caller's listener replaces the presenter's own, so view callbacks from
     * getSyncLoaderListener stop until startSync or startRefresh installs one again. With no view,
     * no sync starts.
     */
    public void onRefresh(DataSyncLoader.DataSyncFinishListener listener) {
        Timber.d("MainActivityPresenter onRefresh");
        if (hasView()) {
            dataSyncLoader.setDataSyncListener(listener);
            dataSyncLoader.syncData(true);
        }
    }

    public void onDataSyncFailure(boolean forceLogout) {
        Timber.d("onDataSyncFailure %b", forceLogout);
        if (getView() == null) {
            return;
        }

        // Without forceLogout the failure is only logged and the user stays on the current screen.
        if (forceLogout) {
            getView().logOutFromApplication();
        }
    }

    public void checkIfNeedDisplayPopups() {
        openOnboardingIfNeeded();
    }

    /**
     * Held so removeServiceNotificationReceiver can unregister the same instance; null until
     * registration succeeds with a view context.
     */
    private BroadcastReceiver notificationsBroadcastReceiver;

    /**
     * Listens for local broadcasts with the service-notification action; only intents that carry
     * the service-number extra lead to a repair history update. Registration needs an attached
     * view with a non-null context.
     */
    public void registerServiceNotificationReceiver() {
        if (hasView() && getView().getContext() != null) {
            notificationsBroadcastReceiver = new BroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {
                    if (intent.hasExtra("lt.lanvifen.tsa.service_number")) {
                        String serviceNumber = intent.getStringExtra("lt.lanvifen.tsa.service_number");
                        updateRepairHistory(serviceNumber);
                    }
                }
            };
            LocalBroadcastManager.getInstance(getView().getContext())
                    .registerReceiver(notificationsBroadcastReceiver, new IntentFilter("lt.lanvifen.tsa.service_notification"));
        }
    }

    /**
     * Does nothing if the receiver was never registered or the view or its context is gone; the
     * field keeps its value afterwards.
     */
    public void removeServiceNotificationReceiver() {
        if (notificationsBroadcastReceiver != null && hasView() && getView().getContext() != null) {
            LocalBroadcastManager.getInstance(getView().getContext()).unregisterReceiver(notificationsBroadcastReceiver);
        }
    }

    /**
     * A null service number is ignored. The search runs on the io scheduler and the merge on the
     * ui scheduler; errors are only logged.
     */
    void updateRepairHistory(String serviceNumber) {
        if (serviceNumber == null) {
            return;
        }

        Disposable res = repairRepository.searchRepairHistory(serviceNumber)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe(repairsHistoryResponse -> {
                    // Combines the repairs already stored with the fetched ones through
                    // RepairHelper.mergeRepairs, then writes the result back to AppStorage.
                    appStorage.setRepairs(RepairHelper.mergeRepairs(appStorage.getRepairs(), repairsHistoryResponse.getRepairs()));
                }, Timber::w);
        // Added to the shared container so it is held alongside this presenter's other
        // subscriptions.
        compositeDisposableSubscriptions.add(res);
    }

    /**
     * Asks for user information with the active access token under CachePolicy.FromSource, then
     * picks at most one prompt in priority order. Impersonated accounts get none. A missing email
     * that can be attached comes first, then an attachable password, and only then notification
     * permissions.
     */
    public void openOnboardingIfNeeded() {
        if (!hasView()) {
            return;
        }

        String accessToken = accountTokenHandler.getActiveAccessToken();

        compositeDisposableSubscriptions.add(
                oAuthAuthenticationRepository.retrieveUserInformationSingle(accessToken, new CachePolicy.FromSource())
                        .subscribeOn(schedulerProvider.io())
                        .observeOn(schedulerProvider.ui())
                        .subscribe(userAccounts -> {

                            if (userAccounts.isImpersonated()) {
                                Timber.d("Onboarding not needed because impersonated");
                                return;
                            }

                            // Example: email "" with getCanAttachEmail true shows the email prompt
                            // once; on the next call the flag is set, so nothing is shown and the
                            // password branch is not reached either.
                            if ((userAccounts.getEmail() == null || userAccounts.getEmail().isEmpty()) && userAccounts.getCanAttachEmail()) {
                                if (!userIdOnboardingDisplayed) {
                                    Timber.d("Onboarding needed for email");
                                    userIdOnboardingDisplayed = true;
                                    getView().displayUserIdOnboarding(appStorage.getShouldChangeToEmailLogin());
                                }
                            } else if (userAccounts.getCanAttachPassword()) {
                                if (!passwordOnboardingDisplayed) {
                                    Timber.d("Onboarding needed for password");
                                    passwordOnboardingDisplayed = true;
                                    getView().displayPasswordOnboarding();
                                }
                            } else {
                                if (notificationsPermissionsUseCase.shouldAskForPermissions()) {
                                    // The ask is recorded before the dialog is shown, so the use
                                    // case sees it even if the dialog is dismissed.
                                    notificationsPermissionsUseCase.onPermissionsAsked();
                                    getView().displayNotificationsPermissions();
                                } else {
                                    Timber.d("Onboarding not needed");
                                }
                            }
                        }, Timber::w));
    }

    /**
     * PRICE_PLAN_OFFERS, ACTIVE_MSISDN and MARKETING_MESSAGES refetch global messages even without
     * a view. With a view, CUSTOMER_TYPE reports user data, and any observed change sends a user
     * without mobile services to the empty account.
     */
    @Override
    public void onDataChanged(DataType dataType) {
        super.onDataChanged(dataType);

        if (dataType == DataType.PRICE_PLAN_OFFERS || dataType == DataType.ACTIVE_MSISDN || dataType == DataType.MARKETING_MESSAGES) {
            globalMessagesHandler.fetchGlobalMessages();
        }

        if (hasView()) {
            if (dataType == DataType.CUSTOMER_TYPE) {
                getView().onUserDataRetrieved();
            }

            if (!userService.hasMobileServices()) {
                getView().switchToEmptyAccount();
            }
        }
    }

    /**
     * Types this presenter reacts to in onDataChanged; PRELONGATION_STATUS only reaches the
     * mobile-services check there.
     */
    @Override
    public DataType[] getObservedDataTypes() {
        return new DataType[]{DataType.CUSTOMER_TYPE, DataType.PRICE_PLAN_OFFERS, DataType.MARKETING_MESSAGES, DataType.PRELONGATION_STATUS, DataType.ACTIVE_MSISDN};
    }

    /**
     * Clears both flags so the next onboarding check can show the email or password prompt again.
     */
    public void resetOnboarding() {
        userIdOnboardingDisplayed = false;
        passwordOnboardingDisplayed = false;
    }

    /**
     * Resolves the account from the three identifiers, passes its item and data to the loader's
     * onAccountSelected, and opens the screen for resource once that completes on the ui
     * scheduler. Errors are only logged.
     */
    public void impersonateAccount(String customerId, String customerAccount, String msisdn, String resource) {
        accountResolver.resolveAccount(customerId, customerAccount, msisdn)
                .flatMapCompletable(result -> dataSyncLoader.onAccountSelected(result.getAccountItem(), result.getAccountData()))
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe(new CompletableObserver() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // The subscription goes into the shared container as soon as it starts,
                        // before any result arrives.
                        compositeDisposableSubscriptions.add(d);
                    }

                    @Override
                    public void onComplete() {
                        getView().openScreenForResource(resource);
                    }

                    @Override
                    public void onError(Throwable e) {
                        Timber.w(e);
                    }
                });
    }

}
