/*
 * An EditText that reports back presses to an optional OnCancelEditListener from onKeyPreIme,
 * which sees keys before the input method does.
 */
package lt.lanvifen.tsa.common.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;

import androidx.appcompat.widget.AppCompatEditText;

public class TsaEditText extends AppCompatEditText {

    /**
     * Null until set; without a listener, back presses only go on to super.
     */
    private OnCancelEditListener onCancelEditListener;

    public void setOnCancelEditListener(OnCancelEditListener onCancelEditListener) {
        this.onCancelEditListener = onCancelEditListener;
    }

    /**
     * There is no single-argument constructor, so instances need an AttributeSet, as when inflated
     * from XML.
     */
    public TsaEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TsaEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean onKeyPreIme(int keyCode, KeyEvent event) {
        // The listener runs once per back press, on key up only.
        // super still runs afterwards, so the IME keeps its own back handling.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
            if (onCancelEditListener != null) {
                onCancelEditListener.onCancelEdit(this);
            }
        }
        return super.onKeyPreIme(keyCode, event);
    }

    public interface OnCancelEditListener {
        void onCancelEdit(TsaEditText editText);
    }
}
