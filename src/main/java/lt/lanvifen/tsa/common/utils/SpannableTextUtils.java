/*
 * Builds styled text for TextViews. It covers format strings whose inserted parts become links,
 * whole-string text appearance or strikethrough, and an image span drawn on the baseline.
 */
package lt.lanvifen.tsa.common.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.ImageSpan;
import android.text.style.StrikethroughSpan;
import android.text.style.TextAppearanceSpan;
import android.text.style.UnderlineSpan;

import androidx.annotation.DrawableRes;
import androidx.core.content.ContextCompat;

import java.util.List;

import lt.lanvifen.tsa.R;

public final class SpannableTextUtils {

    private SpannableTextUtils() {
    }

    /**
     * Each entry of clickableTexts fills the next %s in string and gets the ClickableSpan at the
     * same index, so both lists need the same order. For example, "Read %s and %s" with "terms"
     * and "policy" gives "Read terms and policy". The span for "terms" covers 5 to 10, and the
     * span for "policy" covers 15 to 21.
     */
    public static SpannableString makeClickableSpannables(String string,
                                                          List<ClickableSpan> clickableSpans,
                                                          List<String> clickableTexts) {
        String formattedString = String.format(string, clickableTexts.toArray());
        SpannableString spannable = new SpannableString(formattedString);
        for (int i = 0; i < clickableTexts.size(); i++) {
            // indexOf takes the first match, so a text that also appears earlier in the formatted
            // string gets its span at that earlier spot.
            int substringStart = formattedString.indexOf(clickableTexts.get(i));
            int substringEnd = substringStart + clickableTexts.get(i).length();
            spannable.setSpan(clickableSpans.get(i), substringStart, substringEnd,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannable.setSpan(new UnderlineSpan(), substringStart, substringEnd,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return spannable;
    }

    /**
     * Uses the same formatting and matching as above, but colors the links with R.color.blue
     * instead of underlining them.
     */
    public static SpannableString makeClickableSpannablesWithColor(String string,
                                                                   List<ClickableSpan> clickableSpans,
                                                                   List<String> clickableTexts,
                                                                   Context context) {
        String formattedString = String.format(string, clickableTexts.toArray());
        SpannableString spannable = new SpannableString(formattedString);
        for (int i = 0; i < clickableTexts.size(); i++) {
            int substringStart = formattedString.indexOf(clickableTexts.get(i));
            int substringEnd = substringStart + clickableTexts.get(i).length();
            spannable.setSpan(clickableSpans.get(i), substringStart, substringEnd,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannable.setSpan(new ForegroundColorSpan(
                            ContextCompat.getColor(context, R.color.blue)),
                    substringStart, substringEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return spannable;
    }

    public static SpannableString makeSpannable(String string, Context context, int id) {
        int length = string.length();
        SpannableString spannable = new SpannableString(string);
        // Covers the whole string with the text appearance style resource id.
        spannable.setSpan(new TextAppearanceSpan(context, id), 0,
                length, 0);
        return spannable;
    }

    public static SpannableString makeStrikethroughSpannable(String string) {
        int length = string.length();
        SpannableString spannable = new SpannableString(string);
        spannable.setSpan(new StrikethroughSpan(), 0,
                length, 0);
        return spannable;
    }

    /**
     * Replaces ImageSpan's drawing so the drawable is placed relative to the text baseline instead
     * of the line bottom; size measurement stays ImageSpan's own.
     */
    public static ImageSpan makeBaselineImageSpan(Context context, @DrawableRes int id) {
        return new ImageSpan(context, id) {

            @Override
            public void draw(Canvas canvas, CharSequence text,
                             int start, int end, float x,
                             int top, int y, int bottom, Paint paint) {
                Drawable b = getDrawable();
                // save and restore keep this translation from affecting later drawing on the
                // shared canvas.
                canvas.save();

                // Moving up by the drawable's bottom bound puts its bottom edge on the line
                // bottom. With bottom 60, a bound of 40 and descent 8, transY becomes 60 − 40 − 8
                // = 12.
                int transY = bottom - b.getBounds().bottom;
                // lift the drawable by the font descent so it sits on the text baseline
                transY -= paint.getFontMetricsInt().descent;

                canvas.translate(x, transY);
                b.draw(canvas);
                canvas.restore();

            }
        };
    }
}
