/*
 * Shows one repair status entry as a row built from the item_repair_history layout. Both
 * constructors run init, which inflates the layout into this FrameLayout and keeps its two text
 * views. A caller then calls showRepairStatus with a Repair.Status to fill both texts.
 */
package lt.lanvifen.tsa.features.smartmaster;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.util.Date;

import lt.lanvifen.tsa.R;
import lt.lanvifen.tsa.common.data_models.smartmaster.Repair;
import lt.lanvifen.tsa.common.utils.DateUtils;

/**
 * One row of a repair's status history: the status description and when it started, or when it
 * ended if it has no start.
 */
public class RepairHistoryItemView extends FrameLayout {

    private TextView dateText;
    private TextView statusText;

    public RepairHistoryItemView(Context context) {
        super(context);
        init(context);
    }

    public RepairHistoryItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        // Inflating with this as root adds the layout's views as children, so the findViewById
        // calls right after find them.
        inflate(context, R.layout.item_repair_history, this);
        dateText = findViewById(R.id.text_date);
        statusText = findViewById(R.id.text_status);
    }

    public void showRepairStatus(Repair.Status status) {
        // Falls back to the end date only when getStartDate() returns null; a status that has both
        // dates shows its start date.
        Date date = status.getStartDate() != null ? status.getStartDate() : status.getEndDate();
        dateText.setText(DateUtils.dateToFullDateWSeconds(date));
        statusText.setText(status.getDescription());
    }
}
