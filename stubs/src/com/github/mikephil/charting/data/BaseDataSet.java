// Stand-in for MPAndroidChart's BaseDataSet: a labelled list of entries with its colour and drawing flags.
package com.github.mikephil.charting.data;

import android.graphics.Color;

import java.util.List;

public abstract class BaseDataSet<T extends Entry> {
    protected final List<T> mEntries;
    private final String mLabel;
    private int mColor = Color.rgb(140, 234, 255);
    private boolean mDrawValues = true;
    private boolean mDrawIcons = true;

    public BaseDataSet(List<T> entries, String label) {
        // A null list stays null here, whereas MPAndroidChart's DataSet puts an empty list in its
        // place.
        mEntries = entries;
        mLabel = label;
    }

    public List<T> getEntries() { return mEntries; }
    public String getLabel() { return mLabel; }
    public int getColor() { return mColor; }
    public void setColor(int color) { mColor = color; }
    public void setDrawValues(boolean enabled) { mDrawValues = enabled; }
    public boolean isDrawValuesEnabled() { return mDrawValues; }
    public void setDrawIcons(boolean enabled) { mDrawIcons = enabled; }
    public boolean isDrawIconsEnabled() { return mDrawIcons; }
}
