/*
 * A modal screen where the user picks a new credit limit from a spinner and submits it to the
 * injected presenter. The presenter calls back through the View methods to fill the spinner,
 * suggest the current limit, and report progress, success, failure or maintenance. The screen
 * registers with the presenter and starts the current-limit load when it is attached to a window,
 * and clears that registration when it is detached. One ResultView overlay shows the loading,
 * success and failure states. The overlay is hidden on detach, on maintenance errors and when the
 * result is dismissed.
 */
package lt.lanvifen.tsa.features.credit_limit;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;
import android.widget.Toast;

import java.util.List;

import javax.inject.Inject;

import lt.telnolor.ito_analytics.Tracker;
import lt.lanvifen.tsa.R;
import lt.lanvifen.tsa.common.network.NetworkErrorHandler;
import lt.lanvifen.tsa.common.services.tracking.TrackingEvents;
import lt.lanvifen.tsa.common.utils.UserService;
import lt.lanvifen.tsa.common.utils.schedulers.SchedulerProvider;
import lt.lanvifen.tsa.common.views.MainHeader;
import lt.lanvifen.tsa.common.views.ResultView;
import lt.lanvifen.tsa.common.views.ResultViewFailureInfo;
import lt.lanvifen.tsa.features.overview.CreditLimitScreenPresenter;
import lt.lanvifen.tsa.features.pildyk.AmountSelectionSpinner;

public class CreditLimitScreen extends Hilt_CreditLimitScreen implements CreditLimitScreenPresenter.View, AmountSelectionSpinner.ItemSelectListener, ResultView.ResultViewListener {
    public static final String TAG = "CreditLimitScreen";
    /**
     * Placeholder item that populateLimitSelectionView puts at index 0 of every list it hands to
     * the spinner, ahead of the real limit values.
     */
    public static final String INVISIBLE_ELEMENT = "-1";

    @Inject UserService userService;
    @Inject SchedulerProvider schedulerProvider;
    @Inject NetworkErrorHandler networkErrorHandler;
    @Inject CreditLimitScreenPresenter presenter;

    Button changeLimitButton;
    private ResultView resultView;
    private MainHeader mainHeader;
    private AmountSelectionSpinner creditLimitSelectionView;

    public CreditLimitScreen(Context context) {
        this(context, null);
    }

    public CreditLimitScreen(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CreditLimitScreen(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void init(Context context) {
        // The layout must be inflated first, because every findViewById below looks up a child
        // that this inflation adds.
        inflate(context, R.layout.screen_credit_limit, this);

        mainHeader = findViewById(R.id.credit_header);
        mainHeader.setHeaderType(MainHeader.Type.MODAL);
        mainHeader.showBack(true);

        // The header's back action closes this screen.
        mainHeader.setListener(this::hide);

        resultView = findViewById(R.id.result_view);
        resultView.setListener(this);

        creditLimitSelectionView = findViewById(R.id.creditLimitSelectionView);
        creditLimitSelectionView.bindItemSelectListener(this);

        changeLimitButton = findViewById(R.id.credit_limit_screen_button_change_limit);
        // The button starts disabled and is enabled only in onAmountSelected, so it cannot be
        // clicked before the spinner has reported a selection.
        changeLimitButton.setEnabled(false);
        changeLimitButton.setOnClickListener(view -> {
            // The spinner value is read at click time, so a later selection replaces an earlier
            // one. The presenter both checks the value and performs the change.
            String selectedAmountValue = creditLimitSelectionView.getSelectedAmountValue();
            presenter.verifyAndChangeCreditLimit(selectedAmountValue);
            Tracker.track(TrackingEvents.Credit.buttonClick());
        });
    }

    @Override
    public void showCurrentCreditLimit(String currentCreditLimit) {
        creditLimitSelectionView.suggestSelection(currentCreditLimit);
    }

    @Override
    public void populateLimitSelectionView(List<String> creditLimitItemsAsString) {
        // This mutates the caller's list in place, so the list must be modifiable; add on an
        // unmodifiable list throws UnsupportedOperationException. For example, ["10", "20"]
        // becomes ["-1", "10", "20"].
        creditLimitItemsAsString.add(0, INVISIBLE_ELEMENT);
        creditLimitSelectionView.setItems(creditLimitItemsAsString);
    }

    @Override
    public void selectedSameLimitWarning() {
        Toast.makeText(getContext(), R.string.credit_limit_same, Toast.LENGTH_LONG).show();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // In the layout editor preview, the presenter is never bound and no load is started.
        if (isInEditMode()) {
            return;
        }
        presenter.setView(this);
        // The view is registered before the load starts, so the presenter has a target for its
        // callbacks.
        presenter.loadCurrentCreditLimit();
    }

    @Override
    protected void onDetachedFromWindow() {
        // Clearing the view stops the presenter from keeping a reference to a detached screen.
        if (!isInEditMode()) presenter.setView(null);
        // Any loading or result overlay is cleared so that it is not still showing if the screen
        // is attached again.
        hideProgress();

        super.onDetachedFromWindow();
    }

    @Override
    public void showChangeCreditLimitSuccess(String newLimit) {
        // The message is the localized success text, a space, the new limit and a euro sign; for
        // example, newLimit "50" gives "<text> 50€".
        String message = String.format("%s %s%s", getContext().getString(R.string.credit_limit_change_sucess), newLimit, "\u20ac");
        resultView.showSuccess(message, null, null, false);
        Tracker.track(TrackingEvents.Credit.success(newLimit));
    }

    @Override
    public void hideProgress() {
        resultView.hide();
    }

    @Override
    public void showProgress() {
        resultView.showLoading(getContext().getString(R.string.credit_limit_change_progress_loader_status), null);
    }

    @Override
    public void showError() {
        resultView.showFailure(new ResultViewFailureInfo(
                getContext().getString(R.string.error_credit_limit), null, null, false, true, true));
    }

    @Override
    public void onMaintenanceError() {
        // The overlay is hidden before the maintenance screen opens, so the progress state is not
        // left behind.
        resultView.hide();
        NetworkErrorHandler.openMaintenanceScreen(getContext());
    }

    /**
     * Clicks on the result's action do nothing on this screen.
     */
    @Override
    public void onActionClicked() {

    }

    @Override
    public void onAmountSelected(String amount) {
        // Any reported selection enables the button, including the same value again;
        // selectedSameLimitWarning is there for the presenter to report a repeated limit.
        changeLimitButton.setEnabled(true);
        Tracker.track(TrackingEvents.Credit.limitSelected(amount));
    }

    @Override
    public void onFinished() {
        // Dismissing a result hides the overlay and then closes the whole screen.
        resultView.hide();
        hide();
    }
}
