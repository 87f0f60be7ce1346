/*
 * Login screen shown inside the onboarding stack. It inflates a layout with login and register
 * buttons and a loading view, and forwards clicks to the injected LoginViewPresenter together with
 * the host activity. The presenter is bound only when the view attaches to a window, and at that
 * point any error message stored earlier through setErrorMessage is handed over. The public
 * methods below show or hide the loader, navigate through the host's router, show an error dialog
 * or start the web authorization activity.
 */
package lt.lanvifen.tsa.features.onboarding.auth;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;

import androidx.core.content.res.ResourcesCompat;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;
import lt.telnolor.ito_analytics.Tracker;
import lt.telnolor.pildyk_main.storage.AppStorage;
import lt.lanvifen.tsa.R;
import lt.lanvifen.tsa.common.network.NetworkErrorHandler;
import lt.lanvifen.tsa.common.presenters.Presenter;
import lt.lanvifen.tsa.common.services.tracking.ScreenOpened;
import lt.lanvifen.tsa.common.utils.KeyboardUtils;
import lt.lanvifen.tsa.common.utils.ScreenExtensionsKt;
import lt.lanvifen.tsa.common.utils.Utils;
import lt.lanvifen.tsa.common.utils.dialogs.AlertDialogBuilder;
import lt.lanvifen.tsa.common.views.Tele2Loading;
import lt.lanvifen.tsa.features.onboarding.LoginViewPresenter;
import lt.lanvifen.tsa.features.onboarding.WebViewAuthActivity;

import net.openid.appauth.AuthorizationRequest;

import timber.log.Timber;

@AndroidEntryPoint(BaseAuthView.class)
public class LoginView extends Hilt_LoginView implements Presenter.View, NetworkErrorHandler.OnErrorResolver {

    @Inject
    LoginViewPresenter presenter;

    @Inject
    AppStorage appStorage;

    private Tele2Loading tele2Loading;
    private String loginErrorMessage;

    public LoginView(Context context) {
        super(context);
    }

    public LoginView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LoginView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Runs from the base constructor, so the loading view field keeps its value only because it
     * has no initializer. The injected presenter is not touched here; it is first used in
     * onAttachedToWindow.
     */
    @Override
    protected void init(Context context) {
        inflate(context, R.layout.view_manual_login, this);

        Button btnLogin = findViewById(R.id.login_button);
        Button btnRegister = findViewById(R.id.register_button);
        tele2Loading = (Tele2Loading) findViewById(R.id.tele2_loading);
        tele2Loading.displayBackground(true);

        btnLogin.setOnClickListener(view -> onLoginClick());
        btnRegister.setOnClickListener(view -> onRegisterClick());

        // Starts hidden; StackContainerView.presentView makes it VISIBLE when the screen is shown.
        setVisibility(GONE);
        KeyboardUtils.setupHideKeyboardUI(this);
    }

    @Override
    protected void onAttachedToWindow() {
        Timber.d("onAttachedToWindow");
        super.onAttachedToWindow();
        // Binds the view first, then attaches, then passes the message stored by setErrorMessage,
        // which is still null if that method was never called.
        presenter.setView(this);
        presenter.onAttach();
        presenter.displayError(loginErrorMessage);
        ScreenExtensionsKt.setNavBarBackgroundColor(getActivityContext(),
                ResourcesCompat.getColor(getResources(), R.color.grey100, getContext().getTheme()));
    }

    private void onLoginClick() {
        // The keyboard is hidden before the presenter starts login with the activity as its
        // context.
        KeyboardUtils.hideKeyboard(this);
        presenter.login(getActivityContext());
    }

    private void onRegisterClick() {
        KeyboardUtils.hideKeyboard(this);
        presenter.register(getActivityContext());
    }

    public void showT2Loader() {
        tele2Loading.startAnimations();
    }

    public void hideT2Loader() {
        tele2Loading.stopAnimations();
    }

    public void openMainActivity() {
        getRouter().openMainActivity();
    }

    public void openEmptyAccountActivity() {
        getRouter().openEmptyAccountActivity();
    }

    @Override
    public void onViewPresented() {
        super.onViewPresented();
        // Records a screen-opened analytics event each time the stack presents this view, not only
        // on the first attach.
        Tracker.track(new ScreenOpened(getContext(), R.string.analytics_login_screen));
    }

    public void showLoginError(String errorMessage) {
        AlertDialogBuilder builder = new AlertDialogBuilder(getContext())
                .setTitleText(getResources().getString(R.string.error))
                .setMainText(errorMessage)
                .setErrorVisible(true, appStorage.getShouldEnableSolvilia())
                .setPositiveButton(R.string.btn_ok, (dialogInterface, i) -> dialogInterface.dismiss());

        // Skipped when the host activity is finishing, since showing a dialog over a closing
        // window can fail with a bad window token.
        if (!Utils.getActivity(this).isFinishing()) {
            builder.show();
        }
    }

    @Override
    public void onMaintenanceError() {
        NetworkErrorHandler.openMaintenanceScreen(getContext());
    }

    /**
     * Only stored here; it reaches the presenter on the next onAttachedToWindow, so it must be set
     * before the view attaches to take effect.
     */
    public void setErrorMessage(String loginErrorMessage) {
        this.loginErrorMessage = loginErrorMessage;
    }

    /**
     * Serializes the AppAuth request to a JSON string so it can travel in the intent. The web view
     * activity is started from the host activity, whose onActivityResult receives the outcome
     * under this request code.
     */
    public void openWebView(AuthorizationRequest request) {
        activityContext.startActivityForResult(
                WebViewAuthActivity.getIntent(activityContext, request.jsonSerializeString()),
                218371238
        );
    }

}
