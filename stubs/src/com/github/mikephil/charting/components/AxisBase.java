// Stand-in for MPAndroidChart's AxisBase: an axis's range, label step, label texts and line style.
package com.github.mikephil.charting.components;

import android.graphics.Color;

import com.github.mikephil.charting.formatter.ValueFormatter;

public abstract class AxisBase extends ComponentBase {
    private static final ValueFormatter DEFAULT_FORMATTER = new ValueFormatter() { };

    protected ValueFormatter mValueFormatter;
    protected float mGranularity = 1f;
    protected boolean mGranularityEnabled;
    protected float mAxisMinimum;
    protected float mAxisMaximum;
    protected boolean mCustomAxisMin;
    protected boolean mCustomAxisMax;
    protected int mLabelCount = 6;
    protected boolean mDrawAxisLine = true;
    protected boolean mDrawGridLines = true;
    protected int mGridColor = Color.GRAY;
    protected float mGridLineWidth = dp(1f);
    protected int mAxisLineColor = Color.GRAY;
    /** The values that get a label and a grid line, worked out by {@link #computeEntries}. */
    public float[] mEntries = new float[0];

    public float getGranularity() { return mGranularity; }
    public void setGranularity(float granularity) { mGranularity = granularity; mGranularityEnabled = true; }
    public float getAxisMinimum() { return mAxisMinimum; }
    public void setAxisMinimum(float min) { mAxisMinimum = min; mCustomAxisMin = true; }
    public float getAxisMaximum() { return mAxisMaximum; }
    public void setAxisMaximum(float max) { mAxisMaximum = max; mCustomAxisMax = true; }
    public int getLabelCount() { return mLabelCount; }
    /**
     * Keeps any count as given, where MPAndroidChart clamps it to 2 through 25.
     */
    public void setLabelCount(int count) { mLabelCount = count; }
    public ValueFormatter getValueFormatter() { return mValueFormatter == null ? DEFAULT_FORMATTER : mValueFormatter; }
    public void setValueFormatter(ValueFormatter formatter) { mValueFormatter = formatter; }
    public void setDrawAxisLine(boolean enabled) { mDrawAxisLine = enabled; }
    public boolean isDrawAxisLineEnabled() { return mDrawAxisLine; }
    public void setDrawGridLines(boolean enabled) { mDrawGridLines = enabled; }
    public boolean isDrawGridLinesEnabled() { return mDrawGridLines; }
    public int getGridColor() { return mGridColor; }
    public void setGridColor(int color) { mGridColor = color; }
    /** In pixels. */
    public float getGridLineWidth() { return mGridLineWidth; }
    /** In dp, as the callers give it. */
    public void setGridLineWidth(float width) { mGridLineWidth = dp(width); }
    public int getAxisLineColor() { return mAxisLineColor; }
    public void setAxisLineColor(int color) { mAxisLineColor = color; }

    /** Takes the data's range where no bound was set, widening an empty range so it can be drawn. */
    public void calculate(float dataMin, float dataMax) {
        float min = mCustomAxisMin ? mAxisMinimum : dataMin;
        float max = mCustomAxisMax ? mAxisMaximum : dataMax;
        if (max <= min) {
            if (!mCustomAxisMin) min -= 1f;
            if (!mCustomAxisMax || max <= min) max = min + 2f;
        }
        mAxisMinimum = min;
        mAxisMaximum = max;
        // Fills mEntries here, whereas in MPAndroidChart the axis renderer computes them.
        computeEntries();
    }

    /** Spreads about labelCount labels over the range, on a round step no finer than the granularity. */
    protected void computeEntries() {
        float range = mAxisMaximum - mAxisMinimum;
        if (mLabelCount <= 0 || range <= 0f) {
            mEntries = new float[0];
            return;
        }
        double interval = range / mLabelCount;
        double magnitude = Math.pow(10, Math.floor(Math.log10(interval)));
        double normal = interval / magnitude;
        // Snaps the step to 1, 2, 5 or 10 times a power of ten. For example, a range of 7 over 6
        // labels gives a step of 1.17, which becomes 2. MPAndroidChart only raises a leading digit
        // above 5 to 10.
        interval = (normal > 5 ? 10 : normal > 2 ? 5 : normal > 1 ? 2 : 1) * magnitude;
        if (mGranularityEnabled && interval < mGranularity) interval = mGranularity;
        double first = Math.ceil(mAxisMinimum / interval) * interval;
        int count = (int) Math.floor((mAxisMaximum - first) / interval + 1e-6) + 1;
        mEntries = new float[Math.max(count, 0)];
        for (int i = 0; i < mEntries.length; i++) {
            float value = (float) (first + i * interval);
            mEntries[i] = value == 0f ? 0f : value;
        }
    }

    public String getFormattedLabel(int index) {
        return getValueFormatter().getAxisLabel(mEntries[index], this);
    }
}
