/*
 * Shows a tinted "+370" prefix drawable at the start of a number EditText and pads the typed text
 * past it, and retints a field's underline. Both prefix methods build the drawable the same way
 * and differ only in the label and the padding factor.
 */
package lt.lanvifen.tsa.common.utils;

import android.content.Context;
import android.content.res.ColorStateList;
import android.widget.EditText;

import androidx.annotation.ColorRes;
import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;

import lt.lanvifen.tsa.R;
import lt.lanvifen.tsa.common.views.TextDrawable;

public class EditTextUtils {
    public static final String TEXT_INPUT_EMPTY_ERROR = "empty";
    /**
     * The five leading spaces are drawn and measured as part of the text, so they widen both the
     * prefix and the padding derived from its width.
     */
    private static final String COUNTRY_CODE_LT_WITH_SPACE_FOR_SECOND_DRAWABLE = "     +370";
    public static final String COUNTRY_CODE_LT = "+370";

    public static void prepareNumberEditText(Context context, EditText numberEditText, float textSize) {
        TextDrawable textDrawable = new TextDrawable(
                COUNTRY_CODE_LT_WITH_SPACE_FOR_SECOND_DRAWABLE, textSize,
                context.getResources().getDimensionPixelSize(R.dimen.dimen_0_5x), context);
        textDrawable.setTint(ContextCompat.getColor(context, R.color.text_primary));
        numberEditText.setCompoundDrawablesWithIntrinsicBounds(textDrawable, null, null, null);
        int textDrawableWidth = textDrawable.getTextRect().width();
        // Padding is the text width times 1.8, truncated: a 40 px wide text rect gives 72 px
        // between the drawable and the digits.
        numberEditText.setCompoundDrawablePadding((int) (textDrawableWidth * 1.8));
    }

    public static void prepareNumberEditTextNoSpacing(Context context, EditText numberEditText, float textSize) {
        TextDrawable textDrawable = new TextDrawable(
                COUNTRY_CODE_LT, textSize,
                context.getResources().getDimensionPixelSize(R.dimen.dimen_0_5x), context);
        textDrawable.setTint(ContextCompat.getColor(context, R.color.text_primary));
        numberEditText.setCompoundDrawablesWithIntrinsicBounds(textDrawable, null, null, null);
        int textDrawableWidth = textDrawable.getTextRect().width();
        // Same scheme with a smaller factor: a 40 px rect gives 48 px.
        numberEditText.setCompoundDrawablePadding((int) (textDrawableWidth * 1.2));
    }

    public static void changeEditTextLine(EditText editText, @ColorRes int color) {
        // The color is a resource id resolved against the field's own context and applied to every
        // state of the background.
        ViewCompat.setBackgroundTintList(editText,
                ColorStateList.valueOf(ContextCompat.getColor(editText.getContext(), color))
        );
    }
}
