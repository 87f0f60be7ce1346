// Stand-in for MPAndroidChart's LineDataSet: entries joined by a line, with its width and what else to draw.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.components.ComponentBase;

import java.util.List;

public class LineDataSet extends BaseDataSet<Entry> {
    /**
     * This stub has only LINEAR, whereas MPAndroidChart also has stepped and Bezier modes.
     */
    public enum Mode { LINEAR }

    private float mLineWidth = ComponentBase.dp(2.5f);
    private Mode mMode = Mode.LINEAR;
    private boolean mDrawCircles = true;
    private boolean mDrawCircleHole = true;
    private boolean mDrawHighlightIndicators = true;
    private boolean mDrawFilled;

    public LineDataSet(List<Entry> entries, String label) {
        super(entries, label);
    }

    /** In pixels. */
    public float getLineWidth() { return mLineWidth; }
    /** In dp, as the callers give it. */
    public void setLineWidth(float width) { mLineWidth = ComponentBase.dp(width); }
    public Mode getMode() { return mMode; }
    public void setMode(Mode mode) { mMode = mode; }
    public void setDrawCircles(boolean enabled) { mDrawCircles = enabled; }
    public boolean isDrawCirclesEnabled() { return mDrawCircles; }
    public void setDrawCircleHole(boolean enabled) { mDrawCircleHole = enabled; }
    public boolean isDrawCircleHoleEnabled() { return mDrawCircleHole; }
    /**
     * One flag here, where MPAndroidChart sets a vertical and a horizontal flag.
     */
    public void setDrawHighlightIndicators(boolean enabled) { mDrawHighlightIndicators = enabled; }
    public boolean isDrawHighlightIndicatorsEnabled() { return mDrawHighlightIndicators; }
    public void setDrawFilled(boolean filled) { mDrawFilled = filled; }
    public boolean isDrawFilledEnabled() { return mDrawFilled; }
}
