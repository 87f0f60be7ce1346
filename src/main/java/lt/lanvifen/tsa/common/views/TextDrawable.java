/*
 * A Drawable that paints one string in the primary text color and medium font, left-aligned at x 0
 * with its baseline at topMargin. The text bounds are measured once in the constructor and exposed
 * through getTextRect so callers can size things around the text; the drawable overrides no
 * intrinsic size.
 */
package lt.lanvifen.tsa.common.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;

import lt.lanvifen.tsa.R;

public class TextDrawable extends Drawable {

    private final Paint paint;
    private final String text;
    private final float topMargin;

    private Rect textRect = new Rect();

    public TextDrawable(String text, float textSize, float topMargin, Context context) {
        this.text = text;
        this.topMargin = topMargin;
        this.paint = new Paint();
        paint.setColor(ContextCompat.getColor(context, R.color.text_primary));
        paint.setTextSize(textSize);
        paint.setAntiAlias(true);
        paint.setTypeface(ResourcesCompat.getFont(context, R.font.sans_medium));
        paint.setTextAlign(Paint.Align.LEFT);
        textRect.set(0, 0, 0, 0);
        paint.getTextBounds(text, 0, text.length(), textRect);
    }

    /**
     * Returns the stored Rect itself, so changes a caller makes to it show up on later calls.
     */
    public Rect getTextRect() {
        return textRect;
    }

    @Override
    public void draw(Canvas canvas) {
        // getBounds() is ignored; the text is drawn relative to the canvas origin.
        canvas.drawText(text, 0, topMargin, paint);
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter cf) {
        paint.setColorFilter(cf);
    }

    @Override
    public int getOpacity() {
        // Reported as translucent because only the glyph pixels are painted.
        return PixelFormat.TRANSLUCENT;
    }
}
