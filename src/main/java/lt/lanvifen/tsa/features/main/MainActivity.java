/*
 * Hosts the signed-in home screen: a ViewPager2 filled by MainPagerAdapter, kept in step with a
 * footer tab bar. Tab presses move the pager, and page changes select the matching tab and send a
 * screen-opened tracking event. The activity is the presenter's view, so sync, account checks,
 * popups and account switches start in MainActivityPresenter and come back through this class's
 * callbacks. Launch, new and resumed intents are read for extras that pick a tab, open the profile
 * or order screens, start a refresh or carry a push payload. The tab extra is removed and push
 * intents are marked handled, so a later onResume with the same intent does not act twice.
 */
package lt.lanvifen.tsa.features.main;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import java.util.Objects;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;
import kotlin.Unit;

import lt.telnolor.ito_analytics.Tracker;
import lt.lanvifen.tsa.R;
import lt.lanvifen.tsa.common.data_models.PushNotificationPayload;
import lt.lanvifen.tsa.common.network.NetworkErrorHandler;
import lt.lanvifen.tsa.common.screens.Screen;
import lt.lanvifen.tsa.common.services.BackPressedWatcher;
import lt.lanvifen.tsa.common.services.auth.AccountTokenHandler;
import lt.lanvifen.tsa.common.services.interceptors.ForbiddenErrorInformer;
import lt.lanvifen.tsa.common.services.interceptors.TokenRefreshErrorInformer;
import lt.lanvifen.tsa.common.services.logout.LogoutService;
import lt.lanvifen.tsa.common.services.logout.LogoutState;
import lt.lanvifen.tsa.common.services.notifications.RemoteNotificationRegistrator;
import lt.lanvifen.tsa.common.services.sync.repositories.OAuthAuthenticationRepository;
import lt.lanvifen.tsa.common.services.tracking.ScreenOpened;
import lt.lanvifen.tsa.common.services.tracking.TrackingEvents;
import lt.lanvifen.tsa.common.utils.AppUpdateRunnable;
import lt.lanvifen.tsa.common.utils.IntentExtractUtils;
import lt.lanvifen.tsa.common.utils.ScreenExtensionsKt;
import lt.lanvifen.tsa.common.utils.navigation.NavigationExtensionsKt;
import lt.lanvifen.tsa.common.utils.screen.StatusBarManager;
import lt.lanvifen.tsa.common.utils.view_helper.ViewHelper;
import lt.lanvifen.tsa.common.views.FooterBarView;
import lt.lanvifen.tsa.common.views.Tele2Loading;
import lt.lanvifen.tsa.features.data_bucket_ordering.main.OrderMoreDataScreen;
import lt.lanvifen.tsa.features.empty_account.EmptyAccountActivity;
import lt.lanvifen.tsa.features.go3.main.Go3OffersScreen;
import lt.lanvifen.tsa.features.go3.main.v2.preview.Go3OfferPreviewFragment;
import lt.lanvifen.tsa.features.go3.order.Go3SubscriptionScreen;
import lt.lanvifen.tsa.features.help.HelpActivity;
import lt.lanvifen.tsa.features.invoices.AccountsScreen;
import lt.lanvifen.tsa.features.more.MoreScreen2;
import lt.lanvifen.tsa.features.overview.OverviewScreen;
import lt.lanvifen.tsa.features.overview.OverviewScreenPresenter;
import lt.lanvifen.tsa.features.pildyk.TopupHistoryScreenPresenter;
import lt.lanvifen.tsa.features.popup.PopupType;
import lt.lanvifen.tsa.features.profile.management.UserProfileActivity;
import lt.lanvifen.tsa.features.services.ServicesScreen;
import lt.lanvifen.tsa.widget.WidgetUpdater;

import timber.log.Timber;

/**
 * Listens, through process-wide informers, for token refresh failures, forbidden responses and
 * refresh requests, binding itself to them in onCreate and onResume and releasing them in
 * onDestroy.
 */
@AndroidEntryPoint
public class MainActivity extends Hilt_MainActivity implements MainActivityPresenter.MainView,
        TokenRefreshErrorInformer.TokenRefreshListener,
        ForbiddenErrorInformer.ForbiddenErrorListener,
        RefreshInformer.RefreshInformerListener {

    /**
     * Boolean extra read by openUserProfileIfNeeded, both on create and on each new intent.
     */
    public static final String OPEN_USER_PROFILE_EXTRA = "lt.lanvifen.tsa.open_profile";
    /**
     * Boolean extra read by openOrderMoreDataIfNeeded from onResume and onNewIntent.
     */
    public static final String OPEN_ORDER_DATA_EXTRA = "lt.lanvifen.tsa.open_order_data";
    /**
     * Only ever removed from a restored state bundle in restoreState; nothing here writes it.
     */
    public static final String VISIBLE_REPAIR_NUMBER = "lt.lanvifen.tsa.visible_repair_number";
    /**
     * Int extra holding a footer button id, written by openMainActivityCloseOthers and removed by
     * onNewIntent once that tab is selected; -1 means none.
     */
    public static final String TAB_BUTTON_ID = "TAB_BUTTON_ID";
    /**
     * Boolean extra that makes onNewIntent call presenter.startRefresh when it is true.
     */
    public static final String START_SYNC = "START_SYNC";

    /**
     * Notification id reported by sendClickEventIfNeeded, but only when SEND_CLICK_EVENT is also
     * true.
     */
    public static final String NOTIFICATION_ID_EXTRA = "lt.lanvifen.tsa.notification_id";
    public static final String SEND_CLICK_EVENT = "lt.lanvifen.tsa.notification_click_event";
    /**
     * Set on the intent once its push payload has been processed, so that handleIntent, run again
     * from onResume with the same intent, skips it.
     */
    public static final String PUSH_NOTIFICATION_HANDLED_EXTRA = "lt.lanvifen.tsa.push_notification.handled";
    public static final String FILES_DIR = "tsa";

    /**
     * Bundle key for currentViewPagerPosition, written in onSaveInstanceState and read in
     * restoreState.
     */
    private static final String SAVED_POSITION = "position";
    /**
     * No page recorded yet, so the first onPageSelected call always counts as a change.
     */
    public static final int POSITION_NONE = -1;
    @Inject
    MainActivityPresenter presenter;
    @Inject
    LogoutService logoutService;
    @Inject
    BackPressedWatcher backPressedWatcher;
    @Inject
    OAuthAuthenticationRepository authRepository;
    @Inject
    AccountTokenHandler accountTokenHandler;
    @Inject
    RemoteNotificationRegistrator remoteNotificationRegistrator;
    @Inject
    WidgetUpdater widgetUpdater;
    @Inject
    ViewHelper viewHelper;
    @Inject
    OverviewScreenPresenter overviewScreenPresenter;
    @Inject
    TopupHistoryScreenPresenter topupHistoryScreenPresenter;
    /**
     * Built in configureViewPager and rebuilt in place by onUserDataRetrieved; page positions map
     * to footer button ids through it.
     */
    private MainPagerAdapter mainPagerAdapter;
    private ViewPager2 viewPager;
    private AppUpdateRunnable updateRunnable;
    /** Set once this screen has handed over to the empty account, which runs its own sync on the shared loader. */
    private boolean switchedToEmptyAccount;
    /**
     * Request code checked in onActivityResult; a result for it that carries OPEN_CONTACTS opens
     * the help screen.
     */
    private final int CONTACTS_REQUEST_CODE = 99;
    private Tele2Loading t2Loader;
    /**
     * Last page the listener handled. onPageSelected compares against it, so selecting the same
     * page again neither tracks nor reselects the tab.
     */
    private int currentViewPagerPosition = POSITION_NONE;
    /**
     * Serves as both the extra key and the expected value in onActivityResult, which opens help
     * only when the string under this key equals this same text.
     */
    public static String OPEN_CONTACTS = "openContacts";

    /**
     * When a page becomes selected, updates the status bar, hides the keyboard and, for a new
     * position, sends a screen-opened event and marks the matching tab; restoreState also calls it
     * directly.
     */
    private final ViewPager2.OnPageChangeCallback onPageChangeListener = new ViewPager2.OnPageChangeCallback() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        }

        @Override
        public void onPageSelected(int position) {
            StatusBarManager.onHomePageChange(MainActivity.this, position);
            if (tabBar == null) { // screen may be destroyed, but "cached" onPageSelected lambda called
                return;
            }
            hideKeyboard();
            // Worked case: at start the position is -1, so selecting page 0 stores 0 and tracks; a
            // second call with 0 stops at this check.
            if (currentViewPagerPosition != position) {
                currentViewPagerPosition = position;
                // The screen's type, not its index, decides which tab and event apply, since the
                // page order can change after onUserDataRetrieved. A type matching no branch only
                // updates the position.
                Screen screen = mainPagerAdapter.getViews().get(position);
                if (screen instanceof OverviewScreen) {
                    Timber.d("OverviewScreen trigger");
                    Tracker.track(new ScreenOpened(getContext(), R.string.analytics_overview_screen));
                    // If the tab bar reacts by moving the pager to this same page, the position
                    // check above stops a repeat, because the position was already stored.
                    tabBar.selectButton(R.id.overview, true);

                } else if (screen instanceof OrderMoreDataScreen) {
                    Timber.d("OrderMoreDataScreen trigger");
                    Tracker.track(new ScreenOpened(getContext(), R.string.analytics_order_data_screen));
                    tabBar.selectButton(R.id.order_more_data_item, true);

                } else if (screen instanceof AccountsScreen) {
                    Timber.d("AccountsScreen trigger");
                    Tracker.track(new ScreenOpened(getContext(), R.string.analytics_accounts_screen));
                    // The accounts tab sends a second, footer-click event on top of the
                    // screen-opened one.
                    Tracker.track(TrackingEvents.Invoices.clickFooter());
                    tabBar.selectButton(R.id.accounts, true);

                } else if (screen instanceof MoreScreen2) {
                    Timber.d("MoreScreen2 trigger");
                    Tracker.track(new ScreenOpened(getContext(), R.string.analytics_menu_screen));
                    tabBar.selectButton(R.id.more, true);

                } else if (screen instanceof Go3OffersScreen) {
                    Timber.d("Go3OffersScreen trigger");
                    Tracker.track(new ScreenOpened(getContext(), R.string.analytics_go3_offer_screen));
                    tabBar.selectButton(R.id.go3, true);
                } else if (screen instanceof ServicesScreen) {
                    Timber.d("ServicesScreen trigger");
                    Tracker.track(new ScreenOpened(getContext(), R.string.analytics_services_screen));
                    tabBar.selectButton(R.id.services, true);
                }
            }
        }

        @Override
        public void onPageScrollStateChanged(int state) {
        }
    };

    /**
     * True for two seconds after a back press on the overview tab; a second press within that
     * window lets the system handle back.
     */
    private boolean doubleBackPressedOnce = false;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results for other request codes are left to the superclass call above.
        if (requestCode == CONTACTS_REQUEST_CODE) {
            if ((data != null) && data.getExtras() != null
                    && OPEN_CONTACTS.equals(data.getExtras().getString(OPEN_CONTACTS))) {
                getContext().startActivity(new Intent(getContext(), HelpActivity.class));
            }
        }
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Turned on before setContentView, so vector drawables in the inflated layout can load
        // from resources.
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);

        // The presenter gets its view before the notification receiver is registered; onDestroy
        // clears it again with setView(null).
        presenter.setView(this);
        presenter.registerServiceNotificationReceiver();

        setContentView(R.layout.activity_main);
        // tabBar is assigned before the pager and footer are configured. configureFooter returns
        // early without the pager, so the pager must be set up first.
        tabBar = findViewById(R.id.footer);
        t2Loader = findViewById(R.id.tele2_loading);
        t2Loader.displayBackground(true);
        configureAppUpdater();
        configureViewPager();
        configureFooter();
        // Uses the launch intent; onNewIntent repeats this for intents delivered later.
        openUserProfileIfNeeded(getIntent());
        // Runs after the pager and adapter exist, because the saved page index goes through the
        // page listener, which reads the adapter's screens.
        restoreState(savedInstanceState);
        // RefreshInformer holds this listener until onDestroy binds null.
        RefreshInformer.INSTANCE.bindListener(this);

        // Once logout finishes, onboarding is shown from this activity.
        logoutService.setLogoutFinishListener(() -> {
            NavigationExtensionsKt.showOnboarding(this);
            return Unit.INSTANCE;
        });

        ScreenExtensionsKt.setNavBarBackgroundColor(this, ResourcesCompat.getColor(
                        getResources(),
                        R.color.grey100,
                        getTheme()
                )
        );

        // The footer takes the bottom system inset as padding, which keeps the tabs above the
        // navigation bar; the false argument is passed on unchanged.
        ScreenExtensionsKt.setInsetsListenerWithRequest(
                tabBar,
                (insets, view) -> {
                    view.setPadding(0, 0, 0, insets.bottom);
                    ScreenExtensionsKt.hideWhenKeyboardIsOpen(tabBar);
                    return Unit.INSTANCE;
                },
                false
        );

        // Sets the status bar style for the pager's current item directly, even if no page-change
        // callback follows.
        StatusBarManager.onHomePageChange(this, viewPager.getCurrentItem());

        widgetUpdater.update();
    }

    @Override
    protected void onStart() {
        super.onStart();

        // Syncs with false each time the activity becomes visible; onForbiddenError calls the same
        // method with true.
        presenter.startSync(false);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Restarts the update checks stopped in onStop. onStart is not used because
        // configureAppUpdater already starts them during onCreate.
        if (updateRunnable != null) {
            updateRunnable.start();
        }
    }

    private void hideKeyboard() {
        // Without a focused view there is no window token to hide the keyboard from, so nothing
        // happens.
        final View view = getCurrentFocus();
        if (view != null) {
            InputMethodManager inputManager = (InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE);
            inputManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    private void configureAppUpdater() {
        // The third argument is 1000 * 60 * 60, which is 3,600,000. new Handler() binds to the
        // looper of the calling thread, the main thread in onCreate.
        updateRunnable = new AppUpdateRunnable(this, new Handler(), 1000 * 60 * 60);
        updateRunnable.start();
    }

    private void restoreState(Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            // Replays the saved page through the listener so the tab and tracking match it; the
            // pager itself is not moved here.
            onPageChangeListener.onPageSelected(savedInstanceState.getInt(SAVED_POSITION));

            // After 100 ms, drops VISIBLE_REPAIR_NUMBER from the restored bundle if it is present.
            handler.postDelayed(() -> {
                if (savedInstanceState.getString(VISIBLE_REPAIR_NUMBER) != null) {
                    savedInstanceState.remove(VISIBLE_REPAIR_NUMBER);
                }
            }, 100);
        } else {
            // On a fresh start, page 0 is reported as selected, so its tab is marked and tracked.
            onPageChangeListener.onPageSelected(0);
        }
    }

    private void configureFooter() {
        // Without the pager, tab presses would have nothing to move, so no listener is set.
        if (viewPager == null) {
            return;
        }

        if (tabBar != null) {
            tabBar.setListener(new FooterBarView.TabBarListener() {
                @Override
                public void onSelectedButtonChanged(int selectedButtonId) {
                    // Maps the button id to its page index. A negative result, for a button with
                    // no page, leaves the pager where it is. The move is not animated.
                    int position = mainPagerAdapter.getItemPosition(selectedButtonId);
                    if (position >= 0) {
                        viewPager.setCurrentItem(position, false);
                    }
                }

                @Override
                public void onSelectedButtonClick(int selectedButtonId) {

                }
            });
        }
    }

    @Override
    public void navigateToOverviewScreen() {
        if (tabBar != null) {
            // Does nothing when the footer view is absent.
            tabBar.selectButton(R.id.overview, true);
        }
    }

    private void configureViewPager() {
        // Screens are created from the current user service state; onUserDataRetrieved rebuilds
        // them once user data arrives.
        mainPagerAdapter = new MainPagerAdapter(userService);
        mainPagerAdapter.createScreens(this, null);

        viewPager = findViewById(R.id.pager);
        // Keeps up to five pages alive on each side of the current one, so switching tabs does not
        // recreate their views.
        viewPager.setOffscreenPageLimit(5);
        viewPager.setAdapter(mainPagerAdapter);
        // Swiping is off, so pages change only through the footer, back handling or code.
        viewPager.setUserInputEnabled(false);
        viewPager.registerOnPageChangeCallback(onPageChangeListener);

        viewPager.requestTransparentRegion(viewPager);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Bound on each return to the front: a screen opened over this one (the empty account) binds itself.
        TokenRefreshErrorInformer.INSTANCE.bindTokenRefreshListener(this);
        ForbiddenErrorInformer.INSTANCE.bindForbiddenListener(this);
        // Each resume rechecks the account and popups. handleIntent reads the stored intent again
        // and relies on PUSH_NOTIFICATION_HANDLED_EXTRA to run a payload only once.
        presenter.checkAccount();
        openOrderMoreDataIfNeeded(getIntent());
        handleIntent(getIntent());
        presenter.checkIfNeedDisplayPopups();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Stopped when the activity is no longer visible and destroyed in onDestroy. It is started
        // in configureAppUpdater and again in onRestart.
        if (updateRunnable != null) {
            updateRunnable.stop();
        }
    }

    @Override
    protected void onDestroy() {
        Timber.d("onDestroy");
        super.onDestroy();
        // Removes the insets listener that onCreate registered on tabBar.
        ScreenExtensionsKt.removeInsetListener(tabBar);
        if (updateRunnable != null) {
            updateRunnable.destroy();
        }
        logoutService.onDestroy();
        backPressedWatcher.destroy();
        // The empty account is resumed before this screen is destroyed: tearing the loader down would end its sync.
        if (!switchedToEmptyAccount) presenter.onDestroy();
        presenter.removeServiceNotificationReceiver();
        presenter.setView(null);
        // Undoes the bindings, those of the two error informers only while they still hold this activity (another
        // screen may have bound itself before this one is destroyed).
        TokenRefreshErrorInformer.INSTANCE.unbindTokenRefreshListener(this);
        ForbiddenErrorInformer.INSTANCE.unbindForbiddenListener(this);
        // Binding null clears the refresh listener bound in onCreate.
        RefreshInformer.INSTANCE.bindListener(null);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Stores the listener's last position rather than viewPager.getCurrentItem(); the two
        // agree after onPageSelected or onUserDataRetrieved.
        outState.putInt(SAVED_POSITION, currentViewPagerPosition);
    }

    @Override
    public boolean isInEditMode() {
        return false;
    }

    @Override
    protected void onNewIntent(Intent intent) {
        // With FLAG_ACTIVITY_SINGLE_TOP from openMainActivityCloseOthers, a running instance
        // receives its intent here. It is not stored with setIntent, so onResume keeps reading the
        // launch intent.
        super.onNewIntent(intent);
        navigateToScreenOnGlobalMessageClick(intent);
        openOrderMoreDataIfNeeded(intent);
        openUserProfileIfNeeded(intent);
        handleIntent(intent);
        // -1 means no tab was requested. The extra is removed after use, so the value is acted on
        // once.
        final int intExtra = intent.getIntExtra(TAB_BUTTON_ID, -1);
        if (intExtra != -1) {
            intent.removeExtra(TAB_BUTTON_ID);
            setTabSelection(intExtra);
        }
        // When true, calls presenter.startRefresh, the same call onRefreshNeeded makes.
        boolean startSync = intent.getBooleanExtra(START_SYNC, false);
        if (startSync) {
            presenter.startRefresh();
        }
    }

    public void navigateToScreenOnGlobalMessageClick(Intent intent) {
        Timber.d("globalMessages navigateToScreenOnGlobalMessageClick intent = [%s]", intent);

        // Intents without extras, or without this key, are ignored; the key's value names the tab
        // to select.
        if (intent.getExtras() == null || intent.getExtras().getString("__intent_to_open_key__") == null) {

            return;
        }

        String intentToOpen = Objects.requireNonNull(intent.getExtras().getString("__intent_to_open_key__"));
        // Unknown values fall through without changing the tab.
        switch (intentToOpen) {
            case "__overview__":
                if (tabBar != null) {
                    tabBar.selectButton(R.id.overview, true);
                }
                break;
            case "__more__":
                if (tabBar != null) {
                    tabBar.selectButton(R.id.more, true);
                }
                break;
            case "__additional_gb__":
                if (tabBar != null) {
                    tabBar.selectButton(R.id.order_more_data_item, true);
                }
                break;
            case "__bills__":
                if (tabBar != null) {
                    tabBar.selectButton(R.id.accounts, true);
                }
                break;
            case "__services__":
                if (tabBar != null) {
                    tabBar.selectButton(R.id.services, true);
                }
                break;
        }
    }

    @Override
    public void onRefreshNeeded() {
        presenter.startRefresh();
    }

    @Override
    public void onForeground() {
        super.onForeground();
        // Each return to the foreground resets onboarding in the presenter.
        presenter.resetOnboarding();
    }

    public void handleIntent(Intent intent) {
        Timber.d("handleIntent MAIN ACTIVITY string extra " + intent.getStringExtra("resource"));

        // A null result means the intent carries no push payload, and nothing happens.
        PushNotificationPayload payload = PushNotificationPayload.Factory.make(intent);
        if (payload != null) {
            boolean isHandled = intent.getBooleanExtra(PUSH_NOTIFICATION_HANDLED_EXTRA, false);
            if (!isHandled) {
                // A finishing activity ignores the payload and leaves it unmarked.
                if (isFinishing()) {
                    return;
                }
                sendClickEventIfNeeded(intent);

                // The spawner is bound to this activity, and any open modal is closed, before the
                // account switch.
                activityScreenSpawner.bindActiveActivity(this);
                activityScreenSpawner.closeModalScreenIfNeeded(this);
                // Switches to the account named in the payload and passes its resource along.
                presenter.impersonateAccount(
                        payload.getCustomerId(),
                        payload.getAccountNo(),
                        payload.getMsisdn(),
                        payload.getResource()
                );

                // Marks the same intent object after the call, so the later handleIntent from
                // onResume with that intent skips it.
                intent.putExtra(PUSH_NOTIFICATION_HANDLED_EXTRA, true);
            }
        }
    }

    @Override
    public void openScreenForResource(String resource) {
        // Unknown resource names do nothing. Cases that check hasFiberInternet act only when it is
        // false; billing and limit act only when isAdminToken is true. Every case acts only when
        // tabBar is set.
        switch (resource) {
            case "planOffers":
                if (!userService.hasFiberInternet()) {
                    if (tabBar != null) {
                        // Unlike the other cases, this one selects no tab itself; R.id.services is
                        // passed to the spawner instead.
                        activityScreenSpawner.spawnOffersV2Activity(R.id.services, true, false);
                    }
                }
                break;
            case "offer":
                if (tabBar != null) {
                    tabBar.selectButton(R.id.services, true);
                    activityScreenSpawner.spawnOffersActivity(false);
                }
                break;
            case "contact":
                if (tabBar != null) {
                    tabBar.selectButton(R.id.more, true);
                    activityScreenSpawner.spawnHelpActivity(false);
                }
                break;
            case "data":
                if (!userService.hasFiberInternet()) {
                    if (tabBar != null) {
                        tabBar.selectButton(R.id.order_more_data_item, true);
                    }
                }
                break;
            case "statistic":
                if (!userService.hasFiberInternet()) {
                    if (tabBar != null) {
                        tabBar.selectButton(R.id.more, true);
                        activityScreenSpawner.spawnStatisticsActivity(false);
                    }
                }
                break;
            case "go3":
                if (tabBar != null) {
                    tabBar.selectButton(R.id.services, true);
                    activityScreenSpawner.spawnGo3OffersActivity(false, "tab_available");
                }
                break;
            case "billing":
                if (userService.isAdminToken()) {
                    if (tabBar != null) {
                        tabBar.selectButton(R.id.accounts, true);
                    }
                }
                break;
            case "insurance":
                if (tabBar != null) {
                    tabBar.selectButton(R.id.services, true);
                    activityScreenSpawner.spawnInsuranceActivity(false);
                }
                break;
            case "master":
                if (!userService.hasFiberInternet()) {
                    if (tabBar != null) {
                        tabBar.selectButton(R.id.services, true);
                        activityScreenSpawner.spawnSmartMasterActivity(false);
                    }
                }
                break;
            case "overview":
                navigateToOverviewScreen();
                break;
            case "limit":
                if (userService.isAdminToken()) {
                    if (tabBar != null) {
                        tabBar.selectButton(R.id.overview, true);
                        activityScreenSpawner.spawnCreditLimitActivity();
                    }
                }
                break;
            case "pildyk":
                openPildykScreen("TAB_PREPAID_TOP_UP");
                break;
            case "plansPildyk":
                openPildykScreen("TAB_PREPAID_PLANS");
                break;
        }
    }

    private void sendClickEventIfNeeded(Intent intent) {
        boolean sendClickEvent = intent.getBooleanExtra(SEND_CLICK_EVENT, false);
        String notificationId = intent.getStringExtra(NOTIFICATION_ID_EXTRA);

        // The action is reported only when the flag is true and an id is present.
        if (sendClickEvent && notificationId != null) {
            remoteNotificationRegistrator.sendPushNotificationAction(notificationId);
        }
    }

    private void openOrderMoreDataIfNeeded(Intent intent) {
        // Called from onResume and onNewIntent; a finishing activity skips the spawn.
        boolean openOrderData = IntentExtractUtils.consumeExtraBoolOrFalse(intent, OPEN_ORDER_DATA_EXTRA);
        if (openOrderData) {
            if (isFinishing()) {
                return;
            }
            activityScreenSpawner.spawnOrderDataActivity(false);
        }
    }

    private void openUserProfileIfNeeded(Intent intent) {
        boolean openUserProfile = IntentExtractUtils.consumeExtraBoolOrFalse(intent, OPEN_USER_PROFILE_EXTRA);
        if (openUserProfile) {
            if (isFinishing()) {
                return;
            }
            startActivity(new Intent(this, UserProfileActivity.class));
            // Zero animation ids turn off the transition into the profile.
            overridePendingTransition(0, 0);
        }
    }

    @Override
    public void onBackPressed() {
        // The watcher is asked first; when it reports the press as handled, nothing else runs.
        if (backPressedWatcher.executeBackPressed()) {
            return;
        }

        // If one of these two fragment types is topmost, it is popped from the back stack instead
        // of leaving the tab.
        if ((getLastFragment() instanceof Go3SubscriptionScreen) || (getLastFragment() instanceof Go3OfferPreviewFragment)) {
            getSupportFragmentManager().popBackStack();
            return;
        } else if (tabBar != null && tabBar.getSelectedButtonId() != R.id.overview) {
            Timber.d("MainPagerAdapter back onSelectedButtonChanged");
            viewPager.setCurrentItem(0, false);
            return;
        } else if (doubleBackPressedOnce) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                super.onBackPressed();
                return;
            } else if (isTaskRoot()) {
                super.onBackPressed();
            }
        }

        // Worked case on overview: the first press sets the flag and shows the toast. A second
        // press before the 2000 ms reset reaches the branch above.
        doubleBackPressedOnce = true;

        Toast.makeText(this, getString(R.string.back_twice_toast_text), Toast.LENGTH_SHORT).show();

        new Handler().postDelayed(() -> doubleBackPressedOnce = false, 2000);

    }

    private Fragment getLastFragment() {
        // Returns the last fragment in the manager's list, or null when the list is empty.
        if (getSupportFragmentManager().getFragments().isEmpty())
            return null;
        return getSupportFragmentManager().getFragments().get(getSupportFragmentManager().getFragments().size() - 1);
    }

    @Override
    public void logOutFromApplication() {
        logoutService.logout();
    }

    @Override
    public void onMaintenanceError() {
        NetworkErrorHandler.openMaintenanceScreen(this);
    }

    @Override
    public void onDataSyncFinished(boolean isSyncSuccess) {
        Timber.d("onDataSyncFinished MainActivity");
        // Only the overview presenter is told, and the success flag is not passed on.
        overviewScreenPresenter.onDataSyncFinished();
    }

    @Override
    public void onUserDataRetrieved() {
        Timber.d("onUserDataRetrieved");
        if (viewPager != null) {
            int currentItem = viewPager.getCurrentItem();
            // The current screen is remembered, so its class can be found again after the rebuild
            // even if its index moved.
            Screen currentScreen = mainPagerAdapter.getViews().get(currentItem);
            mainPagerAdapter.createScreensThrottled(this, () -> {
                // Detaching and reattaching the adapter around notifyDataSetChanged makes the
                // pager bind every page again from the new screen list.
                viewPager.setAdapter(null);
                mainPagerAdapter.notifyDataSetChanged();
                viewPager.setAdapter(mainPagerAdapter);
                // Worked case: a screen that was at index 2 and now sits at 1 moves the pager to
                // 1. If its class is gone, -1 becomes 0.
                int position = mainPagerAdapter.findScreenPosition(currentScreen.getClass());
                position = position == -1 ? 0 : position;
                Timber.d("set position: %d", position);
                // Stored before the pager moves, so the listener sees no change for this move and
                // neither tracks nor reselects.
                currentViewPagerPosition = position;
                final int targetPosition = position;
                // Posting waits until the pager has taken the reattached adapter before moving it.
                // The tab is selected with false, unlike the other calls here.
                viewPager.post(() -> {
                    viewPager.setCurrentItem(targetPosition, false);
                    tabBar.selectButton(mainPagerAdapter.getScreenId(targetPosition), false);
                });
            });
        }
    }

    @Override
    public void displayUserIdOnboarding(boolean shouldChangeToEmailLogin) {
        // The email onboarding screen is spawned 100 ms later on the shared handler.
        handler.postDelayed(() -> {
            activityScreenSpawner.spawnEmailOnboardingActivity(shouldChangeToEmailLogin);
        }, 100);
    }

    @Override
    public void displayPasswordOnboarding() {
        activityScreenSpawner.spawnPopupActivity(PopupType.PASSWORD, true);
    }

    @Override
    public void displayInsuranceOrder() {
        activityScreenSpawner.spawnPopupActivity(PopupType.INSURANCE_ORDER, true);
    }

    @Override
    public void displayNotificationsPermissions() {
        activityScreenSpawner.spawnPopupActivity(PopupType.NOTIFICATION_PERMISSIONS, true);
    }

    @Override
    public void switchToEmptyAccount() {
        // While logout runs, no switch happens and this activity stays.
        if (LogoutState.getLogoutInProgress()) {
            Timber.w("logout in progress, skipping switch to empty account");
            return;
        }
        Timber.d("switch to empty account");
        finishAffinity();
        // The flag is set here, before onDestroy can run, so that onDestroy's presenter check sees
        // it.
        switchedToEmptyAccount = true;
        startActivity(new Intent(this, EmptyAccountActivity.class));
        overridePendingTransition(0, 0);
    }

    @Override
    public void restartApp() {
        Timber.d("restartApp");
        // Restarting goes through logout, whose finish listener from onCreate shows onboarding.
        logoutService.logout();
    }

    private void setTabSelection(int defaultSelectedTab) {
        if (tabBar != null && defaultSelectedTab != -1) {
            tabBar.selectButton(defaultSelectedTab, true);
        }
    }

    public static void openMainActivityCloseOthers(Activity activity, int tabButtonIdThatWasPressed, boolean startSync) {
        Intent intent = new Intent(activity, MainActivity.class);
        intent.putExtra(TAB_BUTTON_ID, tabButtonIdThatWasPressed);
        intent.putExtra(START_SYNC, startSync);
        // CLEAR_TOP with SINGLE_TOP reuses a running instance: activities above it close, and the
        // intent goes to onNewIntent, which selects the tab and may refresh.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        activity.startActivity(intent);
        activity.overridePendingTransition(0, 0);
    }

    public static void openMainActivityCloseOthers(Activity activity, int tabButtonIdThatWasPressed) {
        // Defaults startSync to false.
        openMainActivityCloseOthers(activity, tabButtonIdThatWasPressed, false);
    }

    @Override
    public void onTokenRefreshError() {
        // A failed token refresh ends the session through the same logout as
        // logOutFromApplication.
        logOutFromApplication();
    }

    @Override
    public void onForbiddenError() {
        Timber.d("onForbiddenError");
        // A forbidden response starts a sync with true, unlike the false used from onStart.
        presenter.startSync(true);
    }

    public void openPildykScreen(String tabToOpen) {
        // Selects the services tab, then spawns the screen with the given tab key; nothing happens
        // without the footer.
        if (tabBar != null) {
            tabBar.selectButton(R.id.services, true);
            activityScreenSpawner.spawnPildykActivity(false, tabToOpen);
        }
    }
}
