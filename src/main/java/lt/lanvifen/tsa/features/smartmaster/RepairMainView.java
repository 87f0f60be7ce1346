/*
 * Shows a repair's title, IMEI and number, plus one action button whose label and click handler
 * come from the caller. Each of the four constructors calls init, so the text views and button are
 * bound before any public method runs.
 */
package lt.lanvifen.tsa.features.smartmaster;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import lt.lanvifen.tsa.R;
import lt.lanvifen.tsa.common.data_models.smartmaster.Repair;

public class RepairMainView extends FrameLayout {

    TextView textTitle;
    TextView textImei;
    TextView textNumber;
    Button button;

    public RepairMainView(Context context) {
        super(context);
        init();
    }

    public RepairMainView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public RepairMainView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public RepairMainView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    private void init() {
        inflate(getContext(), R.layout.view_repair_main, this);
        textTitle = findViewById(R.id.text_title);
        textImei = findViewById(R.id.text_imei);
        textNumber = findViewById(R.id.text_number);
        button = findViewById(R.id.button);
    }

    /**
     * buttonText is a string resource id, which the int overload of setText resolves; the listener
     * replaces any listener set by an earlier call.
     */
    public void showRepairInformation(Repair repair, int buttonText, OnClickListener onClickListener) {
        textImei.setText(repair.getImei());
        textTitle.setText(repair.getTitle());
        textNumber.setText(repair.getNumber());
        button.setText(buttonText);
        button.setOnClickListener(onClickListener);
    }

    public void showButton() {
        button.setVisibility(View.VISIBLE);
    }

    /**
     * GONE also removes the button's space from the layout, unlike INVISIBLE.
     */
    public void hideButton() {
        button.setVisibility(View.GONE);
    }
}
