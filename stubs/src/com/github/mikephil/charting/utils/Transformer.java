// Stand-in for MPAndroidChart's Transformer: maps values on an x and a y axis to pixels in the content rectangle.
package com.github.mikephil.charting.utils;

import com.github.mikephil.charting.components.AxisBase;

public class Transformer {
    private final ViewPortHandler mViewPortHandler;
    private final AxisBase mXAxis;
    private final AxisBase mYAxis;

    public Transformer(ViewPortHandler viewPortHandler, AxisBase xAxis, AxisBase yAxis) {
        mViewPortHandler = viewPortHandler;
        mXAxis = xAxis;
        mYAxis = yAxis;
    }

    /** Changes (x, y) value pairs in place into pixel positions. */
    public void pointValuesToPixel(float[] pts) {
        ViewPortHandler v = mViewPortHandler;
        float xRange = mXAxis.getAxisMaximum() - mXAxis.getAxisMinimum();
        float yRange = mYAxis.getAxisMaximum() - mYAxis.getAxisMinimum();
        for (int i = 0; i + 1 < pts.length; i += 2) {
            pts[i] = v.contentLeft() + (pts[i] - mXAxis.getAxisMinimum()) / xRange * (v.contentRight() - v.contentLeft());
            pts[i + 1] = v.contentBottom() - (pts[i + 1] - mYAxis.getAxisMinimum()) / yRange * (v.contentBottom() - v.contentTop());
        }
    }
}
