/*
 * Lists a repair's status history as one RepairHistoryItemView per status inside the inflated
 * container. It hides the list when there is no history and shows the header only for a finished
 * repair. showHistory clears earlier rows first, so it can be called again with new data.
 */
package lt.lanvifen.tsa.features.smartmaster;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

import lt.lanvifen.tsa.R;
import lt.lanvifen.tsa.common.data_models.smartmaster.Repair;

public class RepairHistoryView extends FrameLayout {

    private LinearLayout historyView;
    private TextView headerView;

    public RepairHistoryView(Context context) {
        super(context);
        init(context, null, 0, 0);
    }

    public RepairHistoryView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs, 0, 0);
    }

    public RepairHistoryView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs, defStyleAttr, 0);
    }

    private void init(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        inflate(context, R.layout.view_repair_history, this);
        // Full width and content height are set here; a parent that adds this view without its own
        // params keeps them.
        setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        historyView = findViewById(R.id.recycler_view);
        headerView = findViewById(R.id.header_title);
    }

    /**
     * A null or empty history hides the list entirely; the header's visibility depends only on
     * isRepairFinished, not on the history.
     */
    public void showHistory(List<Repair.Status> history, boolean isRepairFinished) {
        // Removes earlier rows so a repeated call replaces the list instead of appending to it.
        historyView.removeAllViews();

        if (history != null && history.size() > 0) {
            for (Repair.Status repairStatus : history) {
                RepairHistoryItemView repairHistoryItemView = new RepairHistoryItemView(getContext());
                repairHistoryItemView.showRepairStatus(repairStatus);
                historyView.addView(repairHistoryItemView);
            }

            historyView.setVisibility(VISIBLE);
        } else {
            historyView.setVisibility(GONE);
        }

        // For a finished repair the header shows even when the history list is hidden.
        if (isRepairFinished) {
            headerView.setVisibility(VISIBLE);
        } else {
            headerView.setVisibility(GONE);
        }
    }
}
