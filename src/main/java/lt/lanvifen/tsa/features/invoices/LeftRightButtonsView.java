/*
 * A two-button toggle. Each button is wired so that a tap first marks that button selected and the
 * other unselected, and only then reports the tap to a ClickListener. Selection is held both in
 * the isLeftSelected and isRightSelected flags and in each button's activated state. Every change
 * of selection or title rebuilds that button's accessibility description from the selected or
 * not-selected label followed by its title. The view starts with the left button selected.
 */
package lt.lanvifen.tsa.features.invoices;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;
import android.widget.FrameLayout;

import lt.lanvifen.tsa.R;

public class LeftRightButtonsView extends FrameLayout {
    Button leftButton;
    Button rightButton;
    Boolean isLeftSelected;
    Boolean isRightSelected;
    ClickListener clickListener;
    String leftButtonTitle;
    String rightButtonTitle;

    public LeftRightButtonsView(Context context) {
        this(context, null);
    }

    public LeftRightButtonsView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LeftRightButtonsView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        // The layout must be inflated into this view first, because the findViewById calls below
        // search its children.
        inflate(context, R.layout.view_left_right_buttons, this);

        leftButton = findViewById(R.id.button_left);
        leftButton.setOnClickListener(view -> {
            selectLeft();
            // The listener is called without a null check, so setClickListener must be called
            // before the user can tap either button.
            clickListener.onLeftButtonClick();
        });

        rightButton = findViewById(R.id.button_right);
        rightButton.setOnClickListener(view -> {
            selectRight();
            clickListener.onRightButtonClick();
        });


        // Runs only after both buttons are found, because selectLeft touches both. It also gives
        // both Boolean flags a value before the description methods unbox them.
        selectLeft();
    }

    /**
     * The flag is set before the description is rebuilt so the description reads the new value;
     * the other button is left as it is, so exclusive selection comes from selectLeft or
     * selectRight.
     */
    public void setActiveLeftButton(boolean active) {
        isLeftSelected = active;
        leftButton.setActivated(active);
        setLeftButtonContentDesc();
    }

    public void setActiveRightButton(boolean active) {
        isRightSelected = active;
        rightButton.setActivated(active);
        setRightButtonContentDesc();
    }

    /**
     * The title is also kept in a field because later selection changes rebuild the description
     * from it, not from the button text.
     */
    public void setTitleLeftButton(String title) {
        leftButton.setText(title);
        leftButtonTitle = title;
        setLeftButtonContentDesc();
    }

    public void setTitleRightButton(String title) {
        rightButton.setText(title);
        rightButtonTitle = title;
        setRightButtonContentDesc();
    }

    public void setClickListener(ClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public void selectLeft() {
        setActiveLeftButton(true);
        setActiveRightButton(false);
    }

    /**
     * Produces the selected or not-selected label, a space, then the stored title; it unboxes
     * isLeftSelected, which the constructor's selectLeft has already set.
     */
    private void setLeftButtonContentDesc() {
        String isSelectedText;
        if (isLeftSelected) {
            isSelectedText = getContext().getString(R.string.LblTalkBackSelected);
        } else {
            isSelectedText = getContext().getString(R.string.LblTalkBackNotSelected);
        }

        leftButton.setContentDescription(isSelectedText + " " + leftButtonTitle);
    }

    private void setRightButtonContentDesc() {
        String isSelectedText;
        if (isRightSelected) {
            isSelectedText = getContext().getString(R.string.LblTalkBackSelected);
        } else {
            isSelectedText = getContext().getString(R.string.LblTalkBackNotSelected);
        }

        rightButton.setContentDescription(isSelectedText + " " + rightButtonTitle);
    }

    /**
     * Clears the left button first and then sets the right, leaving only the right button active.
     */
    public void selectRight() {
        setActiveLeftButton(false);
        setActiveRightButton(true);
    }

    /**
     * Callback for taps; both methods run after the view has already updated its own selection.
     */
    public interface ClickListener {

        void onLeftButtonClick();

        void onRightButtonClick();

    }
}
