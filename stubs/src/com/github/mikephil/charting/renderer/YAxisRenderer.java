// Stand-in for MPAndroidChart's YAxisRenderer: draws a y axis's grid lines and labels.
package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.ViewPortHandler;

public class YAxisRenderer {
    protected final ViewPortHandler mViewPortHandler;
    protected final YAxis mYAxis;
    protected final Transformer mTrans;
    protected final Paint mAxisLabelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final Paint mGridPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public YAxisRenderer(ViewPortHandler viewPortHandler, YAxis yAxis, Transformer trans) {
        mViewPortHandler = viewPortHandler;
        mYAxis = yAxis;
        mTrans = trans;
    }

    private void stylePaints() {
        mAxisLabelPaint.setTypeface(mYAxis.getTypeface());
        mAxisLabelPaint.setTextSize(mYAxis.getTextSize());
        mAxisLabelPaint.setColor(mYAxis.getTextColor());
        mAxisLabelPaint.setTextAlign(mYAxis.getAxisDependency() == YAxis.AxisDependency.LEFT
                ? Paint.Align.RIGHT : Paint.Align.LEFT);
        mGridPaint.setColor(mYAxis.getGridColor());
        mGridPaint.setStrokeWidth(mYAxis.getGridLineWidth());
    }

    /** The width the labels and their offset take beside the content. */
    public float getRequiredWidth() {
        if (!mYAxis.isEnabled()) return 0f;
        stylePaints();
        float widest = 0f;
        for (int i = 0; i < mYAxis.mEntries.length; i++) {
            String label = mYAxis.getFormattedLabel(i);
            if (label != null) widest = Math.max(widest, mAxisLabelPaint.measureText(label));
        }
        return widest + mYAxis.getXOffset();
    }

    /** The pixel positions of the axis entries, as (x, y) pairs. */
    protected float[] getTransformedPositions() {
        float[] positions = new float[mYAxis.mEntries.length * 2];
        for (int i = 0; i < mYAxis.mEntries.length; i++) {
            positions[i * 2 + 1] = mYAxis.mEntries[i];
        }
        mTrans.pointValuesToPixel(positions);
        return positions;
    }

    public void renderGridLines(Canvas c) {
        if (!mYAxis.isEnabled()) return;
        stylePaints();
        if (mYAxis.isDrawGridLinesEnabled()) {
            float[] positions = getTransformedPositions();
            for (int i = 1; i < positions.length; i += 2) {
                c.drawLine(mViewPortHandler.contentLeft(), positions[i], mViewPortHandler.contentRight(), positions[i], mGridPaint);
            }
        }
        // Drawn with the grid paint here, whereas MPAndroidChart uses a separate zero-line paint
        // with its own colour and width.
        if (mYAxis.isDrawZeroLineEnabled() && mYAxis.getAxisMinimum() < 0f && mYAxis.getAxisMaximum() > 0f) {
            float[] zero = {0f, 0f};
            mTrans.pointValuesToPixel(zero);
            c.drawLine(mViewPortHandler.contentLeft(), zero[1], mViewPortHandler.contentRight(), zero[1], mGridPaint);
        }
        // MPAndroidChart draws the axis line in its own renderAxisLine method, whereas this stub
        // draws it here, after the grid and zero lines.
        if (mYAxis.isDrawAxisLineEnabled()) {
            mGridPaint.setColor(mYAxis.getAxisLineColor());
            float x = mYAxis.getAxisDependency() == YAxis.AxisDependency.LEFT
                    ? mViewPortHandler.contentLeft() : mViewPortHandler.contentRight();
            c.drawLine(x, mViewPortHandler.contentTop(), x, mViewPortHandler.contentBottom(), mGridPaint);
        }
    }

    public void renderAxisLabels(Canvas c) {
        if (!mYAxis.isEnabled()) return;
        stylePaints();
        float fixedPosition = mYAxis.getAxisDependency() == YAxis.AxisDependency.LEFT
                ? mViewPortHandler.contentLeft() - mYAxis.getXOffset()
                : mViewPortHandler.contentRight() + mYAxis.getXOffset();
        // The vertical offset is textSize / 2.5 here, whereas MPAndroidChart derives it from the
        // measured height of "A" and adds the axis's y offset.
        drawYLabels(c, fixedPosition, getTransformedPositions(), mYAxis.getTextSize() / 2.5f);
    }

    protected void drawYLabels(Canvas c, float fixedPosition, float[] positions, float offset) {
        for (int i = 0; i < mYAxis.mEntries.length; i++) {
            String label = mYAxis.getFormattedLabel(i);
            if (label != null) c.drawText(label, fixedPosition, positions[i * 2 + 1] + offset, mAxisLabelPaint);
        }
    }
}
