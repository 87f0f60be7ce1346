/*
 * A view that lists a user's prepaid top-ups in two sections: active items (recurring refills or
 * active prepaid plans) and completed history. Both sections are filtered by one search box. When
 * the view is attached, it registers itself with the presenter, which loads the data and then
 * calls back into the populate, display and hide methods to fill the lists and set which sections
 * are visible. The search text is kept in a field and applied again each time new data arrives.
 * Removing an active item goes through a confirmation dialog that asks the presenter to cancel it.
 */
package lt.lanvifen.tsa.features.pildyk;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.liaoinstan.springview.widget.SpringView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import lt.lanvifen.tsa.R;
import lt.lanvifen.tsa.common.data_models.pildyk.IHistoryItem;
import lt.lanvifen.tsa.common.data_models.pildyk.PrepaidPlanActiveOffersResponse;
import lt.lanvifen.tsa.common.data_models.pildyk.RecurringRefill;
import lt.lanvifen.tsa.common.network.NetworkErrorHandler;
import lt.lanvifen.tsa.common.utils.KeyboardUtils;
import lt.lanvifen.tsa.common.utils.PriceFormatter;
import lt.lanvifen.tsa.common.utils.RecurringTopUpDateResolver;
import lt.lanvifen.tsa.common.utils.Utils;
import lt.lanvifen.tsa.common.utils.dialogs.AlertDialogBuilder;
import lt.lanvifen.tsa.common.views.ClearableTextView;
import lt.lanvifen.tsa.common.views.PullToRefreshHeader;

/**
 * Implements the remove-click callback that the recurring adapter invokes from its rows.
 */
public class TopupHistoryScreen extends Hilt_TopupHistoryScreen implements RecurringTopUpAdapter.OnRemoveClickListener {

    public static final String TAG = "TopupHistoryScreen";
    public static final String HISTORY_TYPE_KEY = "HISTORY_TYPE_KEY";
    private SpringView springView;
    LinearLayout noDataView;
    LinearLayout historyContainer;
    RecyclerView recyclerViewHistory;
    TextView activeTopUpHeader;
    TextView completedTopUpHeader;
    RecyclerView recyclerViewRecurring;
    LinearLayout containerRecurring;
    @Inject TopupHistoryScreenPresenter presenter;
    @Inject PriceFormatter priceFormatter;
    @Inject RecurringTopUpDateResolver resolver;
    ClearableTextView searchField;
    View containerHistory;
    private RecurringTopUpAdapter recurringTopUpAdapter;
    private TopUpHistoryAdapter topUpHistoryAdapter;
    /**
     * Starts empty so the populate methods skip filtering until the user types. It keeps the last
     * query so that refreshed data is filtered the same way.
     */
    private String searchQuery = "";

    public TopupHistoryScreen(Context context) {
        this(context, null);
    }

    public TopupHistoryScreen(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TopupHistoryScreen(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void init(Context context) {
        // Inflating with this view as the root attaches the layout to it, so the findViewById
        // lookups below search that inflated layout.
        inflate(context, R.layout.screen_mobile_topup_history, this);
        springView = findViewById(R.id.spring_view);
        springView.setHeader(new PullToRefreshHeader(context));
        springView.setListener(new SpringView.OnFreshListener() {
            @Override
            public void onRefresh() {
                // The pull-to-refresh indicator keeps spinning until onRefreshFinished is called.
                presenter.updateTopUpsData();
            }

            @Override
            public void onLoadmore() {
                // Nothing here
            }
        });
        noDataView = findViewById(R.id.no_data_view);
        historyContainer = findViewById(R.id.history_container);
        recyclerViewHistory = findViewById(R.id.recycler_view_history);
        activeTopUpHeader = findViewById(R.id.active_top_ups_text);
        completedTopUpHeader = findViewById(R.id.completed_topups_text);
        searchField = findViewById(R.id.search_box);
        searchField.displaySearchOnly();
        // The list does not save or restore its own state; its contents come only from the
        // presenter.
        recyclerViewHistory.setSaveEnabled(false);
        recyclerViewHistory.setEnabled(false);
        // Vertical scrolling is disabled in the layout manager, so the list does not scroll by
        // itself and the enclosing pull-to-refresh container handles the drag.
        recyclerViewHistory.setLayoutManager(new LinearLayoutManager(getContext()) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        recyclerViewRecurring = findViewById(R.id.recycler_view_recurring);
        recyclerViewRecurring.setSaveEnabled(false);
        containerRecurring = findViewById(R.id.container_recurring);
        containerHistory = findViewById(R.id.container_history);
        recyclerViewRecurring.setEnabled(false);
        recyclerViewRecurring.setLayoutManager(new LinearLayoutManager(getContext()) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        searchField.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // Nothing here
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Nothing here
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The query is stored before filtering so later populate calls can apply it again.
                // The adapters are created at the end of init, so text that changes before then is
                // only stored. After filtering, the presenter decides which sections to show for
                // the filtered results.
                searchQuery = s.toString();
                if (recurringTopUpAdapter != null) {
                    recurringTopUpAdapter.filter(s.toString());
                }
                if (topUpHistoryAdapter != null) {
                    topUpHistoryAdapter.filter(s.toString());
                }
                presenter.handleListsVisibility();
            }
        });

        KeyboardUtils.setupHideKeyboardUI(this);

        // Both adapters start with empty lists and are filled later through populateHistoryAdapter
        // and populateRecurringAdapter.
        topUpHistoryAdapter = new TopUpHistoryAdapter(new ArrayList<>(), resolver, priceFormatter);
        recyclerViewHistory.setAdapter(topUpHistoryAdapter);

        recurringTopUpAdapter = new RecurringTopUpAdapter(new ArrayList<>(), resolver, priceFormatter);
        recurringTopUpAdapter.setListener(this);
        recyclerViewRecurring.setAdapter(recurringTopUpAdapter);
    }

    /**
     * Forwards the type to the presenter, which uses it to choose labels and the data to load.
     */
    private void setHistoryType(TopupHistoryScreen.HistoryType historyType) {
        presenter.setHistoryType(historyType);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The view is bound before loading so the presenter's callbacks have a target.
        presenter.setView(this);
        presenter.loadAllTopUps();
        presenter.displayLabelByType();
    }

    @Override
    protected void onDetachedFromWindow() {
        // Cleared before super so the presenter stops calling into a view that has left the
        // window.
        presenter.setView(null);
        super.onDetachedFromWindow();
    }

    @Override
    protected boolean shouldApplyInsets() {
        return false;
    }

    @Override
    public void onRemoveClick(View view) {
        // NO_POSITION is returned when the clicked view has no layout position; returning early
        // avoids calling get(-1) on the item list.
        int position = recyclerViewRecurring.getChildLayoutPosition(view);
        if (position == RecyclerView.NO_POSITION) return;
        IHistoryItem invalidRecurringRefill = recurringTopUpAdapter.getItems().get(position);

        // Active items are either recurring refills or active prepaid plan offers; the else branch
        // below relies on this and casts to the offer type.
        boolean isRecurring = invalidRecurringRefill instanceof RecurringRefill;

        // Without an id the item cannot be cancelled, so a generic error toast is shown instead of
        // the dialog.
        if (invalidRecurringRefill.getId() == null) {
            showGeneralError();
        } else {
            String title;
            String mainText = null;
            if (isRecurring) {
                title = removeAlertTitleForPeriodTopup(invalidRecurringRefill.getPeriod());
            } else {
                // Items that are not recurring refills are active prepaid plans
                title = removeAlertTitleForActivePlan();
                String price = priceFormatter
                    .formatValueForDisplayWithCurrency(((PrepaidPlanActiveOffersResponse.PrepaidPlanActiveOffer) invalidRecurringRefill).getPrice());
                String strategyName = ((PrepaidPlanActiveOffersResponse.PrepaidPlanActiveOffer) invalidRecurringRefill).getName();
                // The dialog body is the plan name followed directly by its formatted price.
                // Recurring refills get no body text.
                mainText = strategyName + price;
            }
            AlertDialogBuilder alertDialogBuilder = new AlertDialogBuilder(getContext())
                .setTitleText(title)
                .setMainText(mainText)
                .setPositiveButtonBackground(R.drawable.background_card_light_selectable_red_transparent)
                .setPositiveButtonTextColor(R.color.button_outline_colors_red_transparent)
                .setPositiveButton(R.string.go3_btn_cancel, (alertDialog, which) -> {
                    if (isRecurring) {
                        presenter.cancelRecurringTopUp((RecurringRefill) invalidRecurringRefill);
                    } else {
                        presenter.cancelPrepaidPlan((PrepaidPlanActiveOffersResponse.PrepaidPlanActiveOffer) invalidRecurringRefill);
                    }
                    alertDialog.dismiss();
                })
                .setNegativeButton(R.string.btn_close, (alertDialog, which) -> alertDialog.dismiss());
            // The dialog is shown only while the host activity is not finishing, because Android
            // cannot attach a dialog window to an activity that is being torn down.
            if (!Utils.getActivity(this).isFinishing()) {
                alertDialogBuilder.show();
            }

        }
    }

    private String removeAlertTitleForActivePlan() {
        return getContext().getString(R.string.prepaid_confirm_prepaid_plan_remove_message);
    }

    private String removeAlertTitleForPeriodTopup(String period) {
        String periodString;
        // The period string is compared with the enum constant names. Any value other than Weekly
        // or Monthly gets the one-time wording.
        if (period.equals(IHistoryItem.TopupPeriod.Weekly.name())) {
            periodString = getContext().getString(R.string.prepaid_period_weekly_alert);
        } else if (period.equals(IHistoryItem.TopupPeriod.Monthly.name())) {
            periodString = getContext().getString(R.string.prepaid_period_monthly_alert);
        } else {
            periodString = getContext().getString(R.string.prepaid_period_one_time_alert);
        }
        // The chosen period wording is inserted into the confirmation message template with
        // String.format.
        return String.format(getContext().getString(R.string.prepaid_confirm_topup_remove_message), periodString);
    }

    @Override
    public void onMaintenanceError() {
        // On a maintenance error, opens the maintenance screen instead of showing an inline
        // message.
        NetworkErrorHandler.openMaintenanceScreen(getContext());
    }

    /**
     * Simple OK-only alert. Like the remove dialog, it is skipped while the activity is finishing.
     */
    public void showAlert(String title, String mainText) {
        AlertDialogBuilder alertDialogBuilder = new AlertDialogBuilder(getContext())
            .setTitleText(title)
            .setMainText(mainText).setPositiveButton(R.string.btn_ok, (dialog, which) -> dialog.dismiss());
        if (!Utils.getActivity(this).isFinishing()) {
            alertDialogBuilder.show();
        }
    }

    public void showPlanOrderLabel() {
        completedTopUpHeader.setText(R.string.prepaid_completed_plan_orders);
    }

    public void showTopUpLabel() {
        completedTopUpHeader.setText(R.string.prepaid_completed_topups);
    }

    /**
     * Takes a string resource id, not literal text.
     */
    public void showTopUpHeaderText(int text) {
        activeTopUpHeader.setText(text);
    }

    public void showProgress() {
        showProgressDialog();
    }

    public void hideProgress() {
        hideProgressDialog();
    }

    public void showGeneralError() {
        Context context = getContext();
        Toast.makeText(context, context.getText(R.string.error_generic), Toast.LENGTH_SHORT).show();
    }

    /**
     * setItems replaces the list, and then any active search query is applied so new data stays
     * filtered.
     */
    public void populateRecurringAdapter(List<IHistoryItem> data) {
        recurringTopUpAdapter.setItems(data);
        if (!searchQuery.isEmpty()) {
            recurringTopUpAdapter.filter(searchQuery);
        }
    }

    public void populateHistoryAdapter(List<IHistoryItem> data) {
        topUpHistoryAdapter.setItems(data);
        if (!searchQuery.isEmpty()) {
            topUpHistoryAdapter.filter(searchQuery);
        }
    }

    /**
     * Only turns the history section on and hides the empty-state view. Hiding is done separately
     * by hideTopUpHistoryContainer or showNoDataView.
     */
    public void displayTopUpHistory() {
        recyclerViewHistory.setVisibility(VISIBLE);
        completedTopUpHeader.setVisibility(VISIBLE);
        containerHistory.setVisibility(VISIBLE);
        noDataView.setVisibility(GONE);
        historyContainer.setVisibility(VISIBLE);
    }

    /**
     * Turns the active section on and clears the empty state, leaving the history section as it
     * was.
     */
    public void displayRecurringTopUps() {
        recyclerViewRecurring.setVisibility(VISIBLE);
        containerRecurring.setVisibility(VISIBLE);
        activeTopUpHeader.setVisibility(VISIBLE);
        noDataView.setVisibility(GONE);
        historyContainer.setVisibility(VISIBLE);
    }

    /**
     * Hides both sections and their headers and shows only the empty-state view.
     */
    public void showNoDataView() {
        recyclerViewRecurring.setVisibility(GONE);
        recyclerViewHistory.setVisibility(GONE);
        containerHistory.setVisibility(GONE);
        containerRecurring.setVisibility(GONE);
        activeTopUpHeader.setVisibility(GONE);
        completedTopUpHeader.setVisibility(GONE);
        noDataView.setVisibility(VISIBLE);
        historyContainer.setVisibility(GONE);
    }

    /**
     * Hides only the history section; the active section and empty state are left unchanged.
     */
    public void hideTopUpHistoryContainer() {
        completedTopUpHeader.setVisibility(GONE);
        recyclerViewHistory.setVisibility(GONE);
        containerHistory.setVisibility(GONE);
    }

    public void hideRecurringTopUpContainer() {
        recyclerViewRecurring.setVisibility(GONE);
        containerRecurring.setVisibility(GONE);
    }

    /**
     * Stops the pull-to-refresh animation that onRefresh started.
     */
    public void onRefreshFinished() {
        springView.onFinishFreshAndLoad();
    }

    /**
     * Reads the history type from the bundle and hands it to the presenter before the view is
     * attached. This way the type is already set when loadAllTopUps runs on attach. If the key is
     * absent, getSerializable returns null and that null is passed on.
     */
    public static TopupHistoryScreen createForDialog(Context context, Bundle bundle) {
        TopupHistoryScreen screen = new TopupHistoryScreen(context);
        HistoryType historyType = (HistoryType) bundle.getSerializable(HISTORY_TYPE_KEY);
        screen.setHistoryType(historyType);
        return screen;
    }

    /**
     * Selects whether the completed section is labelled as plan orders or as top-ups.
     */
    public enum HistoryType {PLAN_ORDER, TOP_UP}
}
