/*
 * Base class for app screens. On construction it installs a default show/hide delegate, runs the
 * subclass's init, and then passes the root view to Reword so that texts set up in init are
 * included. While attached to a window it applies window insets as top padding, unless a subclass
 * opts out. It also owns at most one progress dialog at a time, and it opens the maintenance
 * screen when the network error handler reports maintenance.
 */
package lt.lanvifen.tsa.common.screens;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.graphics.Insets;

import dev.b3nedikt.reword.Reword;

import kotlin.Unit;

import lt.lanvifen.tsa.common.network.NetworkErrorHandler;
import lt.lanvifen.tsa.common.utils.ScreenExtensionsKt;
import lt.lanvifen.tsa.common.utils.Utils;
import lt.lanvifen.tsa.common.utils.dialogs.ProgressDialogBuilder;

import timber.log.Timber;

public abstract class Screen extends Hilt_Screen implements IScreen, ScreenToggleDisplayListener,
        NetworkErrorHandler.OnErrorResolver {
    private ProgressDialogBuilder progressDialog;
    private ScreenToggleDisplayListener screenToggleDisplayListener;

    public Screen(Context context) {
        this(context, null);
    }

    public Screen(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public Screen(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // The default delegate is bound before init, so show and hide already work inside init,
        // and init may replace the delegate with its own.
        bindDefaultToggleDisplayListener();

        // init runs from the superclass constructor chain, so subclass field initializers have not
        // run yet when it is called.
        init(context);

        initRestring();
    }

    public void initRestring() {
        Timber.d("Restring initialized at %s", getClass().getCanonicalName());
        Reword.reword(this.getRootView());
    }

    public boolean isVisible() {
        return getVisibility() == View.VISIBLE;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();

        // Attach and detach both check shouldApplyInsets, so a subclass should return a constant
        // value to keep adding and removing paired.
        if (shouldApplyInsets()) {
            applyInsetListener();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();

        if (shouldApplyInsets()) {
            removeInsetListener();
        }
    }

    protected void applyInsetListener() {
        ScreenExtensionsKt.setInsetsListenerWithRequest(this, (insets, view) -> {
            // Only the top inset is applied, and the left, right and bottom padding are reset to
            // zero.
            view.setPadding(0, insets.top, 0, 0);
            onApplyInsets(insets);

            return Unit.INSTANCE;
        }, false);
    }
    
    protected void onApplyInsets(Insets insets) {}

    protected void removeInsetListener() {
        ScreenExtensionsKt.removeInsetListener(this);
    }

    protected boolean shouldApplyInsets() {
        return true;
    }

    @Override
    public void show() {
        screenToggleDisplayListener.show();
    }

    @Override
    public void hide() {
        screenToggleDisplayListener.hide();
    }

    protected abstract void init(Context context);

    public void showProgressDialog() {
        // An existing instance blocks a second dialog, even one that was never shown.
        if (progressDialog != null) {
            return;
        }

        Context context = getContext();
        progressDialog = new ProgressDialogBuilder(context);

        // When the activity is finishing, the dialog is created but not shown, and it still blocks
        // later calls until hideProgressDialog runs.
        if (!Utils.getActivity(this).isFinishing()) {
            progressDialog.show();
        }
    }

    /**
     * Dismisses the dialog and drops the instance.
     */
    public void hideProgressDialog() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        // Cleared even when the dialog was not showing, so the next showProgressDialog creates a
        // fresh one.
        progressDialog = null;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {}

    @Override
    public void bindToggleDisplayListener(ScreenToggleDisplayListener displayListener) {
        screenToggleDisplayListener = displayListener;
    }

    @Override
    public void bindDefaultToggleDisplayListener() {
        // This is the delegate restored by bindDefaultToggleDisplayListener after a custom
        // listener was bound.
        screenToggleDisplayListener = ScreenToggleDisplayListenerFactory.listenerAsView(this);
    }

    @Override
    public void onMaintenanceError() {
        NetworkErrorHandler.openMaintenanceScreen(getContext());
    }
}
