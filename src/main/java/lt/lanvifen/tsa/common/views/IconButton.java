/*
 * A radio button that draws its own button drawable, centered across its width, with the label
 * text painted underneath instead of using the standard layout. onMeasure caches the paddings, the
 * drawable size and the text position, and sets the height to fit the padding, drawable, spacing
 * and text. onDraw places the drawable between an unchecked placement, centered vertically, and a
 * checked placement at the top padding, blended by progress from 0 to 100, and colors the text by
 * checked state. setChecked runs a ValueAnimator that steps progress and invalidates on each step.
 * The unchecked offsets are filled lazily on first draw because they need the laid-out height.
 */
package lt.lanvifen.tsa.common.views;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.Button;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.core.content.res.ResourcesCompat;
import androidx.core.view.AccessibilityDelegateCompat;
import androidx.core.view.ViewCompat;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;
import androidx.core.widget.CompoundButtonCompat;

import lt.lanvifen.tsa.R;

public class IconButton extends AppCompatRadioButton {

    TypedValue typedValue = new TypedValue();

    private static final int ANIMATION_TIME = 0;
    private int activeColor;
    private Paint textPaint;
    private int paddingBottom;
    private int paddingTop;
    private int checkedPaddingTop;
    private int checkedPaddingBottom;
    private int unCheckedPaddingTop;
    private int unCheckedPaddingBottom;
    private int topPaddingDif;
    private int bottomPaddingDiff;
    private int logoWidth;
    private int logoHeight;
    /**
     * Blend position from 0 (unchecked placement) to 100 (checked placement); only drawProgress
     * writes it.
     */
    private int progress;
    /**
     * Y where the label area starts: top padding plus drawable height plus centerSpacing.
     */
    private int textTopPosition;
    private int viewWidth;
    /**
     * X of the drawable's left edge that centers it horizontally.
     */
    private int left;
    private int centerSpacing;
    private ValueAnimator mTimerAnimator;

    public IconButton(Context context) {
        this(context, null);
    }

    public IconButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public IconButton(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        init(attrs, context);
    }

    private void init(AttributeSet attrs, Context context) {
        if (attrs != null) {
            TypedArray a = getContext().getTheme().obtainStyledAttributes(
                    attrs,
                    R.styleable.IconButton,
                    0, 0
            );

            try {
                // Index 0 is the first attribute of R.styleable.IconButton; without attrs
                // activeColor keeps its int default of 0.
                activeColor = a.getColor(0, getContext().getResources().getColor(R.color.blue));
            } finally {
                // Recycled in finally so the TypedArray is released even if reading the color
                // throws.
                a.recycle();
            }
        }

        centerSpacing = getResources().getDimensionPixelSize(R.dimen.dimen_0_8x);
        textPaint = new Paint();
        textPaint.setTextSize(getTextSize());
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setColor(activeColor);
        textPaint.setAntiAlias(true);

        // In the layout editor the custom font and accessibility delegate are skipped, so the
        // paint keeps its default typeface.
        if (isInEditMode()) {
            return;
        }

        textPaint.setTypeface(ResourcesCompat.getFont(context, R.font.sans_medium));

        // Accessibility services are told this is a plain Button with a click action labelled
        // "Select", not a radio button.
        ViewCompat.setAccessibilityDelegate(this, new AccessibilityDelegateCompat() {
            @Override
            public void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfoCompat info) {
                super.onInitializeAccessibilityNodeInfo(host, info);
                info.setClassName(Button.class.getName());
                info.addAction(new AccessibilityNodeInfoCompat.AccessibilityActionCompat(
                        AccessibilityNodeInfoCompat.ACTION_CLICK,
                        "Select"
                ));
            }
        });
    }

    /**
     * Keeps the width from super and replaces the height; e.g. paddingTop 8, logoHeight 24,
     * centerSpacing 6, text size 14 and paddingBottom 8 give textTopPosition 38 and height 38 + 14
     * + 8 = 60.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        this.paddingTop = getPaddingTop();
        this.paddingBottom = getPaddingBottom();
        this.viewWidth = getMeasuredWidth();

        // A button drawable has to be set, since its intrinsic size drives both measuring and
        // drawing.
        Drawable drawable = CompoundButtonCompat.getButtonDrawable(this);

        this.logoWidth = drawable.getIntrinsicWidth();
        this.logoHeight = drawable.getIntrinsicHeight();
        this.textTopPosition = logoHeight + paddingTop + centerSpacing;
        // E.g. width 100 and logoWidth 24 give left 38.
        this.left = (viewWidth - logoWidth) / 2;
        this.checkedPaddingTop = paddingTop;
        this.checkedPaddingBottom = paddingBottom + logoHeight;

        setMeasuredDimension(viewWidth, textTopPosition + (int) getTextSize() + paddingBottom);
    }

    /**
     * super.onDraw is not called, so only the label and the drawable shown here are painted.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        Drawable drawable = CompoundButtonCompat.getButtonDrawable(this);

        // E.g. unchecked top 18, checked top 8, progress 50: dif is -10, -10 * 50 / 100 = -5, so
        // top is 13; progress 100 lands exactly on the checked top.
        int top = getUnCheckedPaddingTop() + getTopPaddingDif() * progress / 100;
        // Bottom moves by the same difference as top, so the drawable keeps its logoHeight at
        // every step.
        int bottom = getUnCheckedPaddingBottom() + getUnCheckedBottomDif() * progress / 100;

        drawable.setBounds(left, top, left + logoWidth, bottom);

        if (isChecked()) {
            textPaint.setColor(activeColor);
        } else {
            textPaint.setColor(getContext().getResources().getColor(R.color.grey900, null));
        }

        // Paint alignment is CENTER, so x is the middle of the view; the baseline sits half a text
        // size below textTopPosition.
        canvas.drawText(getText().toString(), viewWidth / 2, textTopPosition + (int) (getTextSize() / 2), textPaint);
        drawable.draw(canvas);
    }

    @Override
    public void setChecked(boolean checked) {
        // Every call restarts the animation, even when the checked state does not change.
        super.setChecked(checked);
        start();
    }

    /**
     * 0 means not computed yet; once filled from getHeight() the value is kept for later draws.
     */
    private int getUnCheckedPaddingTop() {
        if (unCheckedPaddingTop == 0) {
            unCheckedPaddingTop = (getHeight() - logoHeight) / 2;
        }
        return unCheckedPaddingTop;
    }

    private int getUnCheckedPaddingBottom() {
        if (unCheckedPaddingBottom == 0) {
            unCheckedPaddingBottom = getUnCheckedPaddingTop() + logoHeight;
        }
        return unCheckedPaddingBottom;
    }

    private int getTopPaddingDif() {
        if (topPaddingDif == 0) {
            topPaddingDif = checkedPaddingTop - getUnCheckedPaddingTop();
        }
        return topPaddingDif;
    }

    private int getUnCheckedBottomDif() {
        if (bottomPaddingDiff == 0) {
            bottomPaddingDiff = checkedPaddingTop - getUnCheckedPaddingTop();
        }
        return bottomPaddingDiff;
    }

    /**
     * Any running animator is cancelled first; the new one passes through eleven values, 0 to 100
     * in steps of 10, with linear timing, and each update stores progress and redraws.
     */
    public void start() {
        stop();

        mTimerAnimator = ValueAnimator
                .ofInt(0,10,20,30,40,50,60,70,80,90,100)
                .setDuration(ANIMATION_TIME);

        mTimerAnimator.setInterpolator(new LinearInterpolator());
        mTimerAnimator.addUpdateListener(animation -> drawProgress((Integer) animation.getAnimatedValue()));
        mTimerAnimator.start();
    }

    /**
     * Only a running animator is cancelled, and in that case progress jumps to 100, the checked
     * placement, whatever the checked state is.
     */
    public void stop() {
        if (mTimerAnimator != null && mTimerAnimator.isRunning()) {
            mTimerAnimator.cancel();
            mTimerAnimator = null;

            drawProgress(100);
        }
    }

    private void drawProgress(int progress) {
        this.progress = progress;
        invalidate();
    }
}
