/*
 * Loads a drawable resource, fills it with one color and sets it as an ImageButton's background or
 * image; both setters share the tinting helper.
 */
package lt.lanvifen.tsa.common.utils;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.widget.ImageButton;

import androidx.appcompat.content.res.AppCompatResources;

public final class ImageViewUtils {

    private ImageViewUtils() {
    }

    /**
     * A missing drawable ends up as a null background.
     */
    public static void setImageButtonBackgroundColor(Context context, ImageButton item, int drawableRes, int color) {
        Drawable drawable = AppCompatResources.getDrawable(context, drawableRes);
        item.setBackground(convertDrawableToGrayScale(drawable, color));
    }

    public static void setImageButtonSourceColor(Context context, ImageButton item, int drawableRes, int color) {
        Drawable drawable = AppCompatResources.getDrawable(context, drawableRes);
        item.setImageDrawable(convertDrawableToGrayScale(drawable, color));
    }

    /**
     * mutate() gives this drawable its own state, so the filter does not spread to other users of
     * the same resource. SRC_IN keeps the drawable's alpha shape and paints it in the given color,
     * whatever the method name says.
     */
    private static Drawable convertDrawableToGrayScale(Drawable drawable, int color) {
        if (drawable == null) {
            return null;
        }
        Drawable res = drawable.mutate();
        res.setColorFilter(color, PorterDuff.Mode.SRC_IN);
        return res;
    }
}
