/*
 * A bottom bar that treats its direct CompoundButton children as a single-choice tab set. After
 * inflation it collects them, unchecks them all and marks the first as selected without telling
 * anyone. Clicks then go through selectButton, which moves the checked state and reports either a
 * change or a repeat tap to the TabBarListener. While attached to a window it registers itself as
 * the FooterPresenter's view, and the presenter drives which items are visible and how the more
 * item looks.
 */
package lt.lanvifen.tsa.common.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.CompoundButton;

import androidx.appcompat.content.res.AppCompatResources;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import lt.lanvifen.tsa.R;
import lt.lanvifen.tsa.features.main.FooterPresenter;

/**
 * View, which acts as a bottom footer for the application.
 * <br>
 * In order to use this footer view, you need to implement {@link TabBarListener} interface
 * and attach listener using {@link #setListener(TabBarListener)}
 */
public class FooterBarView extends Hilt_FooterBarView implements View.OnClickListener, FooterPresenter.View {

    /**
     * Set by FooterBarView_MembersInjector; the attach and detach hooks use it outside the layout
     * editor.
     */
    @Inject FooterPresenter footerPresenter;

    private final List<CompoundButton> buttons;
    /**
     * Currently checked button; it and selectedButtonId stay null and 0 when the bar has no
     * CompoundButton children.
     */
    private CompoundButton selectedButton;
    private TabBarListener listener;
    private int selectedButtonId;

    public FooterBarView(Context context) {
        this(context, null);
    }

    public FooterBarView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FooterBarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        buttons = new ArrayList<>();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // In the layout editor the presenter is left untouched.
        if(isInEditMode()) return;
        footerPresenter.setView(this);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if(isInEditMode()) return;
        // Clearing the view on detach keeps the presenter from calling into a bar that is no
        // longer attached.
        footerPresenter.setView(null);
    }

    public int getSelectedButtonId() {
        return selectedButtonId;
    }

    public TabBarListener getListener() {
        return listener;
    }

    public void setListener(TabBarListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Only direct children are scanned; buttons nested inside other layouts are not tracked
        // and get no click handler here.
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof CompoundButton) {
                child.setOnClickListener(this);
                CompoundButton compoundButton = ((CompoundButton) child);
                compoundButton.setChecked(false);
                buttons.add(compoundButton);
            }
        }
        // The first button found becomes the initial selection without any listener call.
        if (buttons.size() > 0) {
            selectedButton = buttons.get(0);
            selectedButton.setChecked(true);
            selectedButtonId = selectedButton.getId();
        }
    }

    @Override
    public void onClick(View view) {
        // Only CompoundButtons were given this handler in onFinishInflate, so the cast holds.
        selectButton((CompoundButton) view, true);
    }

    /**
     * Tapping a different button unchecks the old one, stores the new one, notifies
     * onSelectedButtonChanged and only then checks the new button, so a listener sees the new id
     * before that button is checked. Tapping the selected button again reports
     * onSelectedButtonClick instead. With informListener false, a change updates state silently
     * and a repeat does nothing.
     */
    private void selectButton(CompoundButton button, boolean informListener) {
        if (button != selectedButton) {
            if (selectedButton != null) {
                selectedButton.setChecked(false);

            }

            selectedButton = button;

            selectedButtonId = button.getId();

            if (listener != null && informListener) {
                listener.onSelectedButtonChanged(selectedButtonId);
            }

            button.setChecked(true);

        } else {
            if (listener != null && informListener) {
                listener.onSelectedButtonClick(selectedButtonId);
            }
        }
    }

    /**
     * Selects by view id; an id not among the tracked buttons is ignored. Pass false to change the
     * tab without listener callbacks.
     */
    public void selectButton(int buttonId, boolean informListener) {
        for (CompoundButton button : buttons) {
            if (button.getId() == buttonId) {
                selectButton(button, informListener);
                break;
            }
        }
    }

    //region FooterPresenter.View implementation

    @Override
    public void showNormalMenuItem() {
        ((CompoundButton) findViewById(R.id.more)).setButtonDrawable(AppCompatResources.getDrawable(getContext(), R.drawable.daugiau));
    }

    @Override
    public void setAccountsVisibility(boolean visible) {
        // Each visibility setter looks its item up by id within this bar; GONE frees the item's
        // space rather than leaving a blank.
        View accountsBtn = findViewById(R.id.accounts);
        if (visible) {
            accountsBtn.setVisibility(View.VISIBLE);
        } else {
            accountsBtn.setVisibility(View.GONE);
        }
    }

    @Override
    public void setOrderMoreDataVisibility(boolean visible) {
        View moreDataOrderItem = findViewById(R.id.order_more_data_item);
        if (visible) {
            moreDataOrderItem.setVisibility(View.VISIBLE);
        } else {
            moreDataOrderItem.setVisibility(View.GONE);
        }
    }

    @Override
    public void setGo3Visibility(boolean visible) {
        View go3 = findViewById(R.id.go3);
        if (visible) {
            go3.setVisibility(View.VISIBLE);
        } else {
            go3.setVisibility(View.GONE);
        }
    }

    @Override
    public void setServicesVisibility(boolean visible) {
        View services = findViewById(R.id.services);
        if (visible) {
            services.setVisibility(View.VISIBLE);
        } else {
            services.setVisibility(View.GONE);
        }
    }

    //endregion

    /**
     * Interface for {@link FooterBarView} events listening
     */
    public interface TabBarListener {
        /**
         * Called when a different tab becomes selected, with that tab's view id.
         */
        void onSelectedButtonChanged(int newButtonId);
        /**
         * Called when the already selected tab is tapped again, with that same tab's id.
         */
        void onSelectedButtonClick(int newButtonId);
    }
}
