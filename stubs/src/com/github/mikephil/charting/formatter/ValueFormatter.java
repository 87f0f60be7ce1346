// Stand-in for MPAndroidChart's ValueFormatter: turns an axis value into its label text.
package com.github.mikephil.charting.formatter;

import com.github.mikephil.charting.components.AxisBase;

import java.text.DecimalFormat;

public abstract class ValueFormatter {
    private final DecimalFormat format = new DecimalFormat("0.##");

    public String getAxisLabel(float value, AxisBase axis) {
        return format.format(value);
    }
}
