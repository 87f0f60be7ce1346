/*
 * An edit field that can show a tinted search icon on the left and, optionally, a clear icon on
 * the right. enableClear installs both icons plus a touch listener that runs the current clear
 * action when a touch is released over the right icon. displaySearchOnly drops the right icon,
 * which also makes that listener ignore touches from then on.
 */
package lt.lanvifen.tsa.common.views;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;

import lt.lanvifen.tsa.R;

public class ClearableTextView extends TsaEditText {

    /**
     * Default clear action: empty the text.
     */
    private OnClearListener defaultClearListener = new OnClearListener() {
        @Override
        public void onClear() {
            setText("");
        }
    };
    private OnClearListener onClearListener = defaultClearListener;

    public ClearableTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ClearableTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * Show search icon to the left and clear button to the right
     */
    public void enableClear() {
        final Drawable imgClearButton = ResourcesCompat.getDrawable(getResources(), R.drawable.ic_close, null);
        Drawable searchDrawable = ResourcesCompat.getDrawable(getResources(), R.drawable.ic_search, null);
        if(searchDrawable != null) {
            searchDrawable.setTint(ContextCompat.getColor(getContext(), R.color.text_primary));
            setCompoundDrawablesWithIntrinsicBounds(searchDrawable, null, imgClearButton, null);
            // The gap between icon and text is 30% of the search icon width, truncated; a 48 px
            // icon gives 14 px.
            setCompoundDrawablePadding((int) (searchDrawable.getIntrinsicWidth() * 0.3));
        }
        setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                ClearableTextView et = ClearableTextView.this;

                // Index 2 is the right drawable; without it there is nothing to hit, as after
                // displaySearchOnly.
                if (et.getCompoundDrawables()[2] == null) {
                    return false;
                }

                // Only the release of a touch counts, so one tap triggers one clear.
                if (event.getAction() != MotionEvent.ACTION_UP) {
                    return false;
                }

                // Touch released over the clear button on the right side
                if (event.getX() > et.getWidth() - et.getPaddingRight() - imgClearButton.getIntrinsicWidth()) {
                    // With width 400, right padding 16 and icon width 48, releases at x above 336
                    // clear the field.
                    onClearListener.onClear();
                }
                // Always returns false so the field's own touch handling, such as focus and cursor
                // placement, still runs.
                return false;
            }
        });
    }

    /**
     * Display only search button to the left
     */
    public void displaySearchOnly() {
        Drawable searchDrawable = ResourcesCompat.getDrawable(getResources(), R.drawable.ic_search, null);
        if(searchDrawable != null) {
            searchDrawable.setTint(ContextCompat.getColor(getContext(), R.color.text_primary));
            setCompoundDrawablesWithIntrinsicBounds(searchDrawable, null, null, null);
            setCompoundDrawablePadding((int) (searchDrawable.getIntrinsicWidth() * 0.3));
        }
    }


    public interface OnClearListener {
        void onClear();
    }
}
