// Stand-in for MPAndroidChart's LineChart: a View that draws its line data sets, axes, labels and marker on a Canvas.
package com.github.mikephil.charting.charts;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.github.mikephil.charting.components.ComponentBase;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.IMarker;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.renderer.YAxisRenderer;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.ViewPortHandler;

public class LineChart extends View {
    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis(YAxis.AxisDependency.LEFT);
    private final YAxis axisRight = new YAxis(YAxis.AxisDependency.RIGHT);
    private final Description description = new Description();
    private final Legend legend = new Legend();
    private final ViewPortHandler viewPortHandler = new ViewPortHandler();
    private final Transformer leftTransformer = new Transformer(viewPortHandler, xAxis, axisLeft);
    private final Transformer rightTransformer = new Transformer(viewPortHandler, xAxis, axisRight);
    private YAxisRenderer rendererLeftYAxis = new YAxisRenderer(viewPortHandler, axisLeft, leftTransformer);
    private final YAxisRenderer rendererRightYAxis = new YAxisRenderer(viewPortHandler, axisRight, rightTransformer);
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float[] extraOffsets = new float[4];
    private LineData data;
    private IMarker marker;
    private Highlight highlight;
    private boolean touchEnabled = true;
    private boolean drawGridBackground = true;
    private String noDataText = "No chart data available.";
    private float phaseY = 1f;

    public LineChart(Context context) {
        super(context);
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LineChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public XAxis getXAxis() { return xAxis; }
    public YAxis getAxisLeft() { return axisLeft; }
    public YAxis getAxis(YAxis.AxisDependency axis) { return axis == YAxis.AxisDependency.LEFT ? axisLeft : axisRight; }
    public Transformer getTransformer(YAxis.AxisDependency axis) {
        return axis == YAxis.AxisDependency.LEFT ? leftTransformer : rightTransformer;
    }
    public ViewPortHandler getViewPortHandler() { return viewPortHandler; }
    public Description getDescription() { return description; }
    public Legend getLegend() { return legend; }
    public IMarker getMarker() { return marker; }
    public void setMarker(IMarker marker) { this.marker = marker; }
    public LineData getData() { return data; }
    public YAxisRenderer getRendererLeftYAxis() { return rendererLeftYAxis; }
    public void setRendererLeftYAxis(YAxisRenderer renderer) { rendererLeftYAxis = renderer; }

    public void setData(LineData data) {
        this.data = data;
        highlight = null;
        invalidate();
    }

    public void setTouchEnabled(boolean enabled) { touchEnabled = enabled; }
    /** This chart neither pans nor zooms, so the drag, scale and pinch switches change nothing. */
    public void setDragEnabled(boolean enabled) { }
    public void setScaleEnabled(boolean enabled) { }
    public void setPinchZoom(boolean enabled) { }
    public void setNoDataText(String text) { noDataText = text; }
    public void setDrawGridBackground(boolean enabled) { drawGridBackground = enabled; }

    /** In dp, as the callers give them. */
    public void setExtraOffsets(float left, float top, float right, float bottom) {
        extraOffsets[0] = ComponentBase.dp(left);
        extraOffsets[1] = ComponentBase.dp(top);
        extraOffsets[2] = ComponentBase.dp(right);
        extraOffsets[3] = ComponentBase.dp(bottom);
    }

    /** Grows the values from the bottom over the given time. */
    public void animateY(int durationMillis) {
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(durationMillis);
        animator.addUpdateListener(a -> {
            phaseY = (float) a.getAnimatedValue();
            invalidate();
        });
        animator.start();
    }

    public void clear() {
        data = null;
        highlight = null;
        invalidate();
    }

    public void notifyDataSetChanged() {
        invalidate();
    }

    public void highlightValue(float x, float y, int dataSetIndex) {
        highlight = data != null && dataSetIndex >= 0 && dataSetIndex < data.getDataSets().size()
                ? new Highlight(x, y, dataSetIndex) : null;
        invalidate();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!touchEnabled || data == null) return false;
        // Any lift of the finger highlights the entry nearest in x, even after a drag and even
        // when that entry is already highlighted, and a tie keeps the first entry found;
        // MPAndroidChart highlights on a tap, clears the highlight when the same value is tapped
        // again and settles ties by vertical distance.
        if (event.getAction() == MotionEvent.ACTION_UP) {
            highlightNearest(event.getX());
            performClick();
        }
        return true;
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    private void highlightNearest(float touchX) {
        Highlight nearest = null;
        float best = Float.MAX_VALUE;
        for (int s = 0; s < data.getDataSets().size(); s++) {
            for (Entry e : data.getDataSets().get(s).getEntries()) {
                float[] pt = {e.getX(), e.getY()};
                leftTransformer.pointValuesToPixel(pt);
                if (Math.abs(pt[0] - touchX) < best) {
                    best = Math.abs(pt[0] - touchX);
                    nearest = new Highlight(e.getX(), e.getY(), s);
                }
            }
        }
        highlight = nearest;
        invalidate();
    }

    /**
     * Both y axes get one range taken from all data sets, and points are placed with the left
     * transformer only, so a set bound to the right axis is drawn on the left scale;
     * MPAndroidChart ranges and places each set by its own axis.
     */
    private void calculateRanges() {
        float xMin = Float.MAX_VALUE, xMax = -Float.MAX_VALUE, yMin = Float.MAX_VALUE, yMax = -Float.MAX_VALUE;
        for (LineDataSet set : data.getDataSets()) {
            for (Entry e : set.getEntries()) {
                xMin = Math.min(xMin, e.getX());
                xMax = Math.max(xMax, e.getX());
                yMin = Math.min(yMin, e.getY());
                yMax = Math.max(yMax, e.getY());
            }
        }
        if (xMin > xMax) {
            xMin = xMax = yMin = yMax = 0f;
        }
        xAxis.calculate(xMin, xMax);
        axisLeft.calculate(yMin, yMax);
        axisRight.calculate(yMin, yMax);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (data == null) {
            paint.setColor(Color.rgb(247, 189, 51));
            paint.setTextSize(ComponentBase.dp(12f));
            paint.setTextAlign(Paint.Align.CENTER);
            canvas.drawText(noDataText, getWidth() / 2f, getHeight() / 2f, paint);
            return;
        }
        calculateRanges();
        float bottomSpace = (xAxis.isEnabled() ? xAxis.getTextSize() + xAxis.getYOffset() : 0f)
                + (legend.isEnabled() ? legend.getTextSize() * 2f : 0f);
        viewPortHandler.setContent(
                getPaddingLeft() + extraOffsets[0] + rendererLeftYAxis.getRequiredWidth(),
                getPaddingTop() + extraOffsets[1] + axisLeft.getTextSize() / 2f,
                getWidth() - getPaddingRight() - extraOffsets[2] - rendererRightYAxis.getRequiredWidth(),
                getHeight() - getPaddingBottom() - extraOffsets[3] - bottomSpace);
        if (drawGridBackground) {
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(Color.rgb(240, 240, 240));
            canvas.drawRect(viewPortHandler.getContentRect(), paint);
        }
        rendererLeftYAxis.renderGridLines(canvas);
        rendererRightYAxis.renderGridLines(canvas);
        drawXAxis(canvas);
        for (LineDataSet set : data.getDataSets()) {
            drawDataSet(canvas, set);
        }
        rendererLeftYAxis.renderAxisLabels(canvas);
        rendererRightYAxis.renderAxisLabels(canvas);
        drawHighlight(canvas);
        drawDescriptionAndLegend(canvas);
    }

    /**
     * Labels are always drawn below the content area; MPAndroidChart's XAxis puts them at the top
     * by default and follows the position set on it.
     */
    private void drawXAxis(Canvas canvas) {
        if (!xAxis.isEnabled()) return;
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(xAxis.getAxisLineColor());
        paint.setStrokeWidth(xAxis.getGridLineWidth());
        if (xAxis.isDrawAxisLineEnabled()) {
            canvas.drawLine(viewPortHandler.contentLeft(), viewPortHandler.contentBottom(),
                    viewPortHandler.contentRight(), viewPortHandler.contentBottom(), paint);
        }
        for (int i = 0; i < xAxis.mEntries.length; i++) {
            float[] pt = {xAxis.mEntries[i], 0f};
            leftTransformer.pointValuesToPixel(pt);
            if (xAxis.isDrawGridLinesEnabled()) {
                paint.setStyle(Paint.Style.STROKE);
                paint.setColor(xAxis.getGridColor());
                canvas.drawLine(pt[0], viewPortHandler.contentTop(), pt[0], viewPortHandler.contentBottom(), paint);
            }
            String label = xAxis.getFormattedLabel(i);
            if (label == null) continue;
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(xAxis.getTextColor());
            paint.setTextSize(xAxis.getTextSize());
            paint.setTypeface(xAxis.getTypeface());
            paint.setTextAlign(Paint.Align.CENTER);
            canvas.drawText(label, pt[0], viewPortHandler.contentBottom() + xAxis.getYOffset() + xAxis.getTextSize(), paint);
        }
    }

    private float[] pixelsOf(LineDataSet set) {
        float[] pts = new float[set.getEntries().size() * 2];
        for (int i = 0; i < set.getEntries().size(); i++) {
            pts[i * 2] = set.getEntries().get(i).getX();
            pts[i * 2 + 1] = set.getEntries().get(i).getY() * phaseY;
        }
        leftTransformer.pointValuesToPixel(pts);
        return pts;
    }

    private void drawDataSet(Canvas canvas, LineDataSet set) {
        float[] pts = pixelsOf(set);
        if (pts.length == 0) return;
        Path line = new Path();
        line.moveTo(pts[0], pts[1]);
        for (int i = 2; i < pts.length; i += 2) {
            line.lineTo(pts[i], pts[i + 1]);
        }
        if (set.isDrawFilledEnabled()) {
            Path fill = new Path(line);
            // The fill always reaches the bottom of the content area and uses the line's colour;
            // MPAndroidChart fills down to the level its fill formatter computes, in the set's own
            // fill colour.
            fill.lineTo(pts[pts.length - 2], viewPortHandler.contentBottom());
            fill.lineTo(pts[0], viewPortHandler.contentBottom());
            fill.close();
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(set.getColor());
            paint.setAlpha(85);
            canvas.drawPath(fill, paint);
        }
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(set.getColor());
        paint.setStrokeWidth(set.getLineWidth());
        canvas.drawPath(line, paint);
        paint.setTextSize(ComponentBase.dp(9f));
        paint.setTextAlign(Paint.Align.CENTER);
        for (int i = 0; i < set.getEntries().size(); i++) {
            float x = pts[i * 2], y = pts[i * 2 + 1];
            // Circle radii are fixed at 4dp and 2dp, and circles take the line's colour;
            // MPAndroidChart reads the radii and circle colours from the data set.
            if (set.isDrawCirclesEnabled()) {
                paint.setStyle(Paint.Style.FILL);
                paint.setColor(set.getColor());
                canvas.drawCircle(x, y, ComponentBase.dp(4f), paint);
                if (set.isDrawCircleHoleEnabled()) {
                    paint.setColor(Color.WHITE);
                    canvas.drawCircle(x, y, ComponentBase.dp(2f), paint);
                }
            }
            Drawable icon = set.getEntries().get(i).getIcon();
            if (set.isDrawIconsEnabled() && icon != null) {
                int w = icon.getIntrinsicWidth() > 0 ? icon.getIntrinsicWidth() : (int) ComponentBase.dp(8f);
                int h = icon.getIntrinsicHeight() > 0 ? icon.getIntrinsicHeight() : (int) ComponentBase.dp(8f);
                icon.setBounds((int) x - w / 2, (int) y - h / 2, (int) x + w / 2, (int) y + h / 2);
                icon.draw(canvas);
            }
            if (set.isDrawValuesEnabled()) {
                paint.setStyle(Paint.Style.FILL);
                paint.setColor(Color.BLACK);
                // Values are labelled with the left axis's formatter in fixed 9dp black text;
                // MPAndroidChart uses the data set's own value formatter, text size and colour.
                canvas.drawText(axisLeft.getValueFormatter().getAxisLabel(set.getEntries().get(i).getY(), null),
                        x, y - ComponentBase.dp(6f), paint);
            }
        }
    }

    private void drawHighlight(Canvas canvas) {
        if (highlight == null || highlight.getDataSetIndex() >= data.getDataSets().size()) return;
        LineDataSet set = data.getDataSets().get(highlight.getDataSetIndex());
        for (Entry e : set.getEntries()) {
            if (e.getX() != highlight.getX() || e.getY() != highlight.getY()) continue;
            float[] pt = {e.getX(), e.getY() * phaseY};
            leftTransformer.pointValuesToPixel(pt);
            if (set.isDrawHighlightIndicatorsEnabled()) {
                paint.setStyle(Paint.Style.STROKE);
                paint.setColor(Color.rgb(255, 187, 115));
                canvas.drawLine(pt[0], viewPortHandler.contentTop(), pt[0], viewPortHandler.contentBottom(), paint);
                canvas.drawLine(viewPortHandler.contentLeft(), pt[1], viewPortHandler.contentRight(), pt[1], paint);
            }
            if (marker != null) {
                marker.refreshContent(e, highlight);
                marker.draw(canvas, pt[0], pt[1]);
            }
            return;
        }
    }

    private void drawDescriptionAndLegend(Canvas canvas) {
        paint.setStyle(Paint.Style.FILL);
        String text = description.getText();
        if (description.isEnabled() && text != null && !text.isEmpty()) {
            paint.setColor(description.getTextColor());
            paint.setTextSize(description.getTextSize());
            paint.setTextAlign(Paint.Align.RIGHT);
            canvas.drawText(text, getWidth() - getPaddingRight() - description.getXOffset(),
                    getHeight() - getPaddingBottom() - description.getYOffset(), paint);
        }
        if (!legend.isEnabled()) return;
        float x = getPaddingLeft() + legend.getXOffset();
        float size = legend.getTextSize();
        float baseline = getHeight() - getPaddingBottom() - legend.getYOffset();
        paint.setTextSize(size);
        paint.setTextAlign(Paint.Align.LEFT);
        for (LineDataSet set : data.getDataSets()) {
            paint.setColor(set.getColor());
            canvas.drawRect(x, baseline - size, x + size, baseline, paint);
            x += size * 1.5f;
            paint.setColor(legend.getTextColor());
            canvas.drawText(set.getLabel(), x, baseline, paint);
            x += paint.measureText(set.getLabel()) + size * 2f;
        }
    }
}
