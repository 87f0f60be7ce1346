/*
 * Animates a view's layout width from a start value to a target, rewriting the width and
 * requesting layout on every frame. reverseValues is called between runs to flip the direction.
 */
package lt.lanvifen.tsa.common.utils;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.Transformation;

public class ResizeAnimation extends Animation {

    private int startWidth;
    private int targetWidth;
    private int maxValue;
    private View view;

    public ResizeAnimation(View view, int targetWidth) {
        this.maxValue = targetWidth;
        this.view = view;
        this.targetWidth = targetWidth;
        startWidth = 0;
    }

    /**
     * A target of 0 means collapsed, so the next run grows from 0 to maxValue × value; otherwise
     * it shrinks from maxValue to maxValue × value. A value of 0 means full width or zero. With
     * maxValue 300 and a target of 300, value 0.5 sets 300 → 150.
     */
    public void reverseValues(float value) {

        if (targetWidth == 0) {

            startWidth = 0;
            if (value == 0) {
                targetWidth = maxValue;
            } else {
                targetWidth = (int) (maxValue * value);
            }

        } else {

            startWidth = maxValue;
            if (value == 0) {
                targetWidth = 0;
            } else {
                targetWidth = (int) (startWidth * value);
            }
        }

    }

    @Override
    protected void applyTransformation(float interpolatedTime, Transformation t) {

        // Linear in interpolatedTime: going from 0 to 300, a time of 0.25 gives 75.
        int newWidth = (int) (startWidth + (targetWidth - startWidth) * interpolatedTime);

        view.getLayoutParams().width = newWidth;
        view.requestLayout();

    }

    @Override
    public void initialize(int width, int height, int parentWidth, int parentHeight) {
        super.initialize(width, height, parentWidth, parentHeight);
    }

    @Override
    public boolean willChangeBounds() {
        return true;
    }
}
