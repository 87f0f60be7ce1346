/*
 * Decides which screen a user sees after launch, and hosts the login views. onCreate starts an
 * impersonation login if the launch link carries a token. It forwards push intents to MainActivity
 * and closes extra launcher instances. On the first launch it wipes stored tokens and account
 * data, then asks the update service to check for an update. The answer arrives in
 * onUpdateChecked, which opens the update screen, the terms dialog or navigateToRequiredScreen.
 * From there the inner Router either pushes views onto containerView or finishes this activity and
 * starts the next one. The auth verifier is kept in authVerifier, fed by the presenter's stream
 * and by saved state, and is sent with the authorization code when the AppAuth result comes back.
 */
package lt.lanvifen.tsa.features.onboarding;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.widget.Toast;

import androidx.core.content.res.ResourcesCompat;
import androidx.preference.PreferenceManager;

import dagger.hilt.android.AndroidEntryPoint;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

import kotlin.Unit;

import lt.telnolor.ito_analytics.Tracker;
import lt.telnolor.pildyk_main.storage.AppStorage;
import lt.lanvifen.tsa.R;
import lt.lanvifen.tsa.common.presenters.WindowOwner;
import lt.lanvifen.tsa.common.services.ScreenOpenScheduler;
import lt.lanvifen.tsa.common.services.auth.AccountTokenHandler;
import lt.lanvifen.tsa.common.services.tracking.ScreenOpened;
import lt.lanvifen.tsa.common.utils.IntentExtractUtils;
import lt.lanvifen.tsa.common.utils.KeyboardUtils;
import lt.lanvifen.tsa.common.utils.ScreenExtensionsKt;
import lt.lanvifen.tsa.features.empty_account.EmptyAccountActivity;
import lt.lanvifen.tsa.features.main.MainActivity;
import lt.lanvifen.tsa.features.onboarding.auth.BaseAuthView;
import lt.lanvifen.tsa.features.onboarding.auth.LoginView;
import lt.lanvifen.tsa.features.onboarding.auth.StackContainerView;
import lt.lanvifen.tsa.widget.WidgetUpdater;

import net.openid.appauth.AuthorizationException;
import net.openid.appauth.AuthorizationResponse;

import timber.log.Timber;

/**
 * Implements DisclaimerListener so the terms dialog reports its answer back through onAgree and
 * onDisagree.
 */
@AndroidEntryPoint
public class OnboardingActivity extends Hilt_OnboardingActivity implements DisclaimerDialog.DisclaimerListener {

    private static final String TAG = "OnboardingActivity";

    /**
     * Request code that onActivityResult matches to pick out the AppAuth authorization result;
     * results with other codes are ignored.
     */
    public static final int RC_AUTH = 218371238;

    /**
     * Preference key read with a default of true, so a missing entry counts as a first launch.
     */
    private static final String KEY_FIRST_LAUNCH = "first_app_launch";
    /**
     * Preference key written only by onAgree; while it is absent, onUpdateChecked shows the terms
     * dialog instead of routing.
     */
    private static final String KEY_NEW_TERMS_ACCEPTED = "new_terms_accepted";
    /**
     * Bundle key under which authVerifier survives the activity being recreated.
     */
    private static final String KEY_AUTH_VERIFIER = "auth_verifier";

    /**
     * Query parameter read from the intent's data URI in both onCreate and onNewIntent.
     */
    private static final String KEY_IMPERSONATION_TOKEN = "impersonationToken";

    private StackContainerView containerView;
    /**
     * Kept so onDestroy can end the verifier subscription started in listenVerifierChanges.
     */
    private Disposable authVerifierDisposable;

    /**
     * Router methods read containerView when called, so they need onCreate to have reached
     * findViewById first.
     */
    private final Router router = new Router();
    /**
     * Read from the launch intent in onCreate and handed to MainActivity when a logged-in user is
     * routed there.
     */
    private ScreenOpenScheduler screenOpenScheduler;

    /**
     * Set by the first back press on the login view and cleared again 2000 ms later by a delayed
     * handler.
     */
    private boolean doubleBackPressedOnce = false;
    private DisclaimerDialog mDisclaimerDialog;
    String authVerifier;

    /**
     * These five fields are filled in by OnboardingActivity_MembersInjector.
     */
    @Inject LoginViewPresenter loginViewPresenter;
    @Inject AccountTokenHandler accountTokenHandler;
    @Inject AppStorage appStorage;
    @Inject WindowOwner windowOwner;
    @Inject WidgetUpdater widgetUpdater;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Impersonation starts before the push and duplicate-launch checks below, so it runs even
        // when this activity then finishes at once.
        if (getIntent().getData() != null) {
            String impersonationToken = getIntent().getData().getQueryParameter(KEY_IMPERSONATION_TOKEN);
            if (impersonationToken != null) {
                loginViewPresenter.impersonate(OnboardingActivity.this, impersonationToken);
                Timber.d("onCreate impersonation token received");
            }
        }

        // Intents carrying a resource extra go straight to MainActivity; no layout is set and
        // containerView stays null.
        if (getIntent().hasExtra("resource")) {
            handlePushIntent(getIntent());
            return;
        }

        // A launcher start that lands on an existing task, where this is not the root, only closes
        // this extra instance so the running task is shown as it was.
        if (!isTaskRoot()
                && getIntent().hasCategory(Intent.CATEGORY_LAUNCHER)
                && getIntent().getAction() != null
                && getIntent().getAction().equals(Intent.ACTION_MAIN)) {
            finish();
            return;
        }

        Timber.tag(TAG).d("onCreate");
        setContentView(R.layout.activity_onboarding);

        // Runs before the update check, so the first-launch token wipe happens before
        // navigateToRequiredScreen reads the login state.
        clearUserDataIfNeeded();

        containerView = findViewById(R.id.containerView);
        screenOpenScheduler = ScreenOpenScheduler.consumeFromIntent(getIntent());

        // Navigation starts only when the update check reports back through onUpdateChecked.
        updateService.bindUpdateListener(this);
        updateService.checkForUpdate();

        ScreenExtensionsKt.setNavBarBackgroundColor(this, ResourcesCompat.getColor(
                getResources(), R.color.grey50, getTheme()
        ));
        // Pads only the bottom, by the bottom inset, so the container's content stays clear of it.
        ScreenExtensionsKt.setInsetsListenerWithRequest(
                containerView,
                (insets, view) -> {
                    view.setPadding(0, 0, 0, insets.bottom);
                    return Unit.INSTANCE;
                }, true);

        // Restores a verifier saved during an earlier instance before the subscription below
        // starts.
        if (savedInstanceState != null) {
            authVerifier = savedInstanceState.getString(KEY_AUTH_VERIFIER, "");
        }

        // Subscribed after the restore, so any value the presenter emits then replaces the
        // restored one.
        listenVerifierChanges();
    }

    /**
     * CLEAR_TOP with SINGLE_TOP lets an existing MainActivity in the task take the push extras
     * instead of a new copy being stacked; this screen then closes.
     */
    public void handlePushIntent(Intent intent) {
        Intent startClean = new Intent(this, MainActivity.class);
        startClean.setAction("lt.lanvifen.tsa");
        startClean.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        if (intent.getExtras() != null) {
            startClean.putExtras(intent.getExtras());
        }
        startActivity(startClean);
        finish();
    }

    /**
     * The flag is written false before the wipe, so the wipe runs once while the preference
     * persists and later launches skip it.
     */
    private void clearUserDataIfNeeded() {
        if (!isFirstAppLaunch()) {
            return;
        }

        setFirstAppLaunch(false);
        accountTokenHandler.clearTokens();

        appStorage.removeAccountData();
        // Refreshes the widget after the account data is removed.
        widgetUpdater.update();
    }

    public Router getRouter() {
        return router;
    }

    @Override
    protected void onStart() {
        super.onStart();
        Timber.tag(TAG).d("onStart");

        // Tracked on every start, including a return from the background, not only on creation.
        Tracker.track(new ScreenOpened(getContext(), R.string.analytics_splash_screen));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        Timber.tag(TAG).d("OnboardingActivity %s", "onDestroy");
        // Unbinds the update listener so the service keeps no reference to this destroyed
        // activity.
        updateService.bindUpdateListener(null);
        if (containerView != null) {
            containerView.onDestroy();
        }

        // The null and isDisposed checks make this a no-op when the subscription never started or
        // already ended.
        if (authVerifierDisposable != null && !authVerifierDisposable.isDisposed()) {
            authVerifierDisposable.dispose();
            authVerifierDisposable = null;
        }
    }

    /**
     * Handles an impersonation link that reaches an existing instance; unlike onCreate it does no
     * other routing.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        if (intent.getData() != null) {
            String impersonationToken = intent.getData().getQueryParameter(KEY_IMPERSONATION_TOKEN);
            if (impersonationToken != null) {
                loginViewPresenter.impersonate(this, impersonationToken);
                Timber.d("onNewIntent impersonation token received");
            }
        }
    }

    @Override
    protected void onResume() {
        Timber.tag(TAG).d("onResume");
        super.onResume();
    }

    @Override
    protected void onPostResume() {
        super.onPostResume();
        KeyboardUtils.hideKeyboard(this);
    }

    @Override
    public boolean bindUpdateListener() {
        return false;
    }

    /**
     * Logged in with mobile services goes to MainActivity with the launch scheduler; logged in
     * without them goes to EmptyAccountActivity; not logged in shows the login view.
     */
    private void navigateToRequiredScreen(ScreenOpenScheduler screenOpenScheduler) {
        if (accountTokenHandler.isUserLoggedIn()) {
            if (userService.hasMobileServices()) {
                Timber.tag(TAG).d("navigateToRequiredScreen - openMainActivity");
                getRouter().openMainActivity(screenOpenScheduler);
            } else {
                Timber.tag(TAG).d("navigateToRequiredScreen - openEmptyAccountActivity");
                getRouter().openEmptyAccountActivity();
            }
        } else {
            Timber.tag(TAG).d("navigateToRequiredScreen - showLoginView");
            getRouter().showLoginView();
        }
    }

    @Override
    protected void onPause() {
        Timber.tag(TAG).d("onPause");
        super.onPause();

        // dismissAllowingStateLoss does not fail if the fragment state has already been saved.
        if (mDisclaimerDialog != null && mDisclaimerDialog.isAdded()) {
            mDisclaimerDialog.dismissAllowingStateLoss();
        }
    }

    private void showDisclaimerDialog() {
        Timber.tag(TAG).d("showDisclaimerDialog %b", mDisclaimerDialog == null);

        // Adds a dialog only when none is attached, so repeated update callbacks do not stack
        // dialogs; commitAllowingStateLoss tolerates already-saved state.
        if (mDisclaimerDialog == null || !mDisclaimerDialog.isAdded()) {
            mDisclaimerDialog = new DisclaimerDialog();
            getSupportFragmentManager()
                    .beginTransaction()
                    .add(mDisclaimerDialog, "DisclaimerDialog")
                    .commitAllowingStateLoss();

            Timber.tag(TAG).d("showDisclaimerDialog show");
        }
    }

    @Override
    public void onAgree() {
        // The flag is stored before the login view is shown, so the dialog is skipped on the next
        // launch.
        PreferenceManager.getDefaultSharedPreferences(this)
                .edit()
                .putBoolean(KEY_NEW_TERMS_ACCEPTED, true)
                .apply();

        getRouter().showLoginView();
    }

    @Override
    public void onDisagree() {
        Timber.tag(TAG).d("onDisagree");

        finish();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results without data are dropped before the request code is even checked.
        if (data == null) return;
        Timber.d("AppAuth result fetched");

        AuthorizationResponse resp;
        AuthorizationException ex;

        switch (requestCode) {
            case RC_AUTH:
                resp = AuthorizationResponse.fromIntent(data);
                ex = AuthorizationException.fromIntent(data);

                // A code wins over an exception; if neither is present, only the keyboard is
                // hidden.
                if (resp != null && resp.authorizationCode != null) {
                    String authCode = resp.authorizationCode;
                    // authVerifier comes from the presenter's stream or from saved state, so it is
                    // still set if the activity was recreated while another activity was in front.
                    loginViewPresenter.retrieveToken(authCode, authVerifier);
                } else if (ex != null) {
                    loginViewPresenter.onAuthorizationException(ex);
                }
                break;
            default:
                break;
        }

        KeyboardUtils.hideKeyboard(this);
    }

    public boolean isTermsAccepted() {
        return PreferenceManager.getDefaultSharedPreferences(this).getBoolean(KEY_NEW_TERMS_ACCEPTED, false);
    }

    public boolean isFirstAppLaunch() {
        return PreferenceManager.getDefaultSharedPreferences(this).getBoolean(KEY_FIRST_LAUNCH, true);
    }

    public void setFirstAppLaunch(boolean isFirstLaunch) {
        PreferenceManager.getDefaultSharedPreferences(this)
                .edit()
                .putBoolean(KEY_FIRST_LAUNCH, isFirstLaunch)
                .apply();
    }

    @Override
    public void onBackPressed() {
        Timber.tag(TAG).d("AutoLoginView onBackPressed");
        // On the login view, leaving takes two presses within 2000 ms; on any other view the press
        // goes to Router.goBack.
        if (containerView.getPresentedView() instanceof LoginView) {
            // A second back press within the delay below leaves the screen
            if (doubleBackPressedOnce) {
                // On Android 11 (R) and later, or when this is the task root, the second press
                // goes to the default handling; otherwise it falls through and arms the toast
                // again.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    super.onBackPressed();
                    return;
                } else if (isTaskRoot()) {
                    super.onBackPressed();
                    return;
                }
            }

            doubleBackPressedOnce = true;
            Toast.makeText(this, R.string.back_twice_toast_text, Toast.LENGTH_SHORT).show();

            // Clears the flag after 2000 ms, so presses further apart each show the toast again.
            new Handler().postDelayed(() -> doubleBackPressedOnce = false, 2000);
        } else {
            // goBack's result is ignored, so a press on a view that cannot go back does nothing.
            getRouter().goBack();
        }
    }

    /**
     * An available update wins over everything; otherwise, users who have not accepted the terms
     * see the dialog and the rest are routed by login state.
     */
    @Override
    public void onUpdateChecked(boolean isUpdateAvailable) {
        if (isUpdateAvailable) {
            updateService.openAppUpdateActivity();
        } else {
            if (isTermsAccepted()) {
                navigateToRequiredScreen(screenOpenScheduler);
            } else {
                showDisclaimerDialog();
            }
        }
    }

    /**
     * Non-static inner class bound to this activity: it reads containerView and calls finish and
     * startActivity on the outer instance.
     */
    public class Router {
        public StackContainerView.ContentView getCurrentView() {
            return containerView.getPresentedView();
        }

        /**
         * Unlike showLoginView, this always pushes a new login view, even when one is already on
         * top.
         */
        public void showLoginViewWithFailure(String errorMessage) {
            Timber.tag(TAG).d("showLoginViewWithFailure");
            LoginView loginView = new LoginView(OnboardingActivity.this);
            loginView.setErrorMessage(errorMessage);
            containerView.pushView(loginView);
        }

        /**
         * Skips the push when a login view is already on top, so repeated calls do not stack login
         * views.
         */
        public void showLoginView() {
            if (!(containerView.getPresentedView() instanceof LoginView)) {
                LoginView loginView = new LoginView(OnboardingActivity.this);
                containerView.pushView(loginView, true);
            }
        }

        /**
         * Pops only when the top view is a BaseAuthView whose canGoBack allows it; any other view
         * returns false.
         */
        public boolean goBack() {
            Timber.tag(TAG).d("goBack");
            if (containerView.getPresentedView() instanceof BaseAuthView
                    && ((BaseAuthView) containerView.getPresentedView()).canGoBack()) {
                return containerView.popView();
            }
            return false;
        }

        public void openMainActivity() {
            openMainActivity(ScreenOpenScheduler.createDefault());
        }

        public void openEmptyAccountActivity() {
            Timber.tag(TAG).d("openEmptyAccountActivity");
            finish();
            Intent intent = new Intent(OnboardingActivity.this, EmptyAccountActivity.class);
            startActivity(intent);
            overridePendingTransition(0, 0);
        }

        /**
         * For a launch URI with the host checked below and a scheduler holding PROFILE, both flags
         * come out true; with neither, both are false.
         */
        public void openMainActivity(ScreenOpenScheduler screenOpenScheduler) {
            Timber.tag(TAG).d("openMainActivity");
            finish();
            Intent intent = new Intent(OnboardingActivity.this, MainActivity.class);
            Intent currentIntent = getIntent();
            String host = IntentExtractUtils.dataHostOrEmpty(currentIntent);
            boolean shouldOpenOrderData = "shop.example".equals(host)
                    || screenOpenScheduler.isScreenScheduledForOpen(ScreenOpenScheduler.ScreenType.OMD);
            boolean shouldOpenProfile = screenOpenScheduler.isScreenScheduledForOpen(ScreenOpenScheduler.ScreenType.PROFILE);
            Bundle extras = currentIntent.getExtras();
            if (extras != null) {
                // Launch extras are copied first, so the two flags added next overwrite any extras
                // with the same keys.
                intent.putExtras(extras);
            }
            intent.putExtra("lt.lanvifen.tsa.open_order_data", shouldOpenOrderData);
            intent.putExtra("lt.lanvifen.tsa.open_profile", shouldOpenProfile);
            startActivity(intent);
            // Passing 0 for both animations turns off the transition into the new activity.
            overridePendingTransition(0, 0);
        }
    }

    /**
     * Errors are only logged; after onError the stream sends no more values, so authVerifier keeps
     * its last value.
     */
    public void listenVerifierChanges() {
        loginViewPresenter.verifierObservable().subscribe(new Observer<String>() {
            @Override
            public void onSubscribe(Disposable d) {
                authVerifierDisposable = d;
            }

            @Override
            public void onNext(String value) {
                authVerifier = value;
            }

            @Override
            public void onError(Throwable e) {
                Timber.w(e);
            }

            @Override
            public void onComplete() {
            }
        });
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Lets onCreate restore the verifier when the activity is recreated during the
        // authorization round trip.
        outState.putString(KEY_AUTH_VERIFIER, authVerifier);
    }
}
