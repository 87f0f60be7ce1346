/*
 * Draws the statistics chart's MPAndroidChart marker: a vertical box with a date row over an
 * amount row, placed at the highlighted point. The chart first calls refreshContent with the
 * chosen entry, which looks up a renderer for the current StatsType and sets both texts. It then
 * calls draw, which measures the box, decides whether it fits above the point and translates the
 * canvas to paint it there. setupMarkerView has to run before the first refreshContent, since the
 * renderer map starts unset.
 */
package lt.lanvifen.tsa.features.statistics;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.res.ResourcesCompat;

import com.github.mikephil.charting.components.IMarker;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.MPPointF;

import java.util.Map;

import javax.inject.Inject;

import lt.lanvifen.tsa.R;
import lt.lanvifen.tsa.common.data_models.statistics.StatsType;
import lt.lanvifen.tsa.common.utils.PriceFormatter;

public class MarkerView extends LinearLayout implements IMarker {
    @Inject
    PriceFormatter priceFormatter;

    private AppCompatTextView textViewDate;
    private AppCompatTextView textViewValue;

    private MPPointF offset = new MPPointF();
    /**
     * Scratch point rewritten and returned by every getOffsetForDrawingAtPoint call, so its values
     * hold only until the next call.
     */
    private MPPointF offset2 = new MPPointF();

    /**
     * Key for choosing the content renderer; it stays DATA until setupMarkerView replaces it.
     */
    private StatsType statsType = StatsType.DATA;
    Map<StatsType, StatisticsMarkerContentRenderer> markerContentRenderers;
    private MarkerType markerType = MarkerType.PIN_AT_BOTTOM;
    /**
     * Used only when the box flips below the point, where offset2.y is pushed down by twice this
     * value.
     */
    private float markerOffset;

    public MarkerView(Context context) {
        super(context);
        init();
    }

    public MarkerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public MarkerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Builds both rows in code. The date row carries the top margin and the value row the bottom
     * margin, and both have side margins, so together they pad the box on all four sides.
     */
    private void init() {
        setOrientation(VERTICAL);
        setBackgroundResource(R.drawable.statistics_marker_box);
        int sideMargin = getResources().getDimensionPixelSize(R.dimen.margin_statistic_popup_sides);
        int marginBothSides = getResources().getDimensionPixelSize(R.dimen.margin_statistic_popup);

        LayoutParams layoutParamsDate = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        layoutParamsDate.setMargins(sideMargin, marginBothSides, sideMargin, 0);

        LayoutParams layoutParamsValue = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        layoutParamsValue.setMargins(sideMargin, 0, sideMargin, marginBothSides);

        textViewDate = new AppCompatTextView(getContext());
        textViewDate.setGravity(Gravity.START);
        textViewDate.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        textViewDate.setTextColor(getResources().getColor(android.R.color.white));
        textViewDate.setTypeface(ResourcesCompat.getFont(getContext(), R.font.sans_regular));

        textViewValue = new AppCompatTextView(getContext());
        textViewValue.setGravity(Gravity.START);
        textViewValue.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        textViewValue.setTextColor(getResources().getColor(android.R.color.white));
        textViewValue.setTypeface(ResourcesCompat.getFont(getContext(), R.font.sans_regular));

        addView(textViewDate, layoutParamsDate);
        addView(textViewValue, layoutParamsValue);
    }

    @Override
    public MPPointF getOffset() {
        if (offset == null) {
            offset = new MPPointF(-(getWidth() / 2), -getHeight());
        }
        return offset;
    }

    @Override
    public MPPointF getOffsetForDrawingAtPoint(float posX, float posY) {
        // UNSPECIFIED specs let the view take its natural size from the current texts, which the
        // fit test below needs.
        measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED), MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));

        MPPointF offset = getOffset();
        offset2.x = offset.x;
        offset2.y = offset.y;

        float width = getMeasuredWidth();
        float height = getMeasuredHeight();

        // Example: a point at posY 40 with a box 120 px tall gives 40 - 120 < 0, so the box would
        // cross the top edge and PIN_AT_TOP moves it below the point. At posY 200 the box stays
        // above.
        markerType = resolveMarkerTypeByPosition(posY, height);

        // Show the marker below the point when it doesn't fit above it
        switch (markerType) {
            case PIN_AT_TOP:
                offset2.y += 2 * markerOffset;
                break;
            case PIN_AT_BOTTOM:
                offset2.y -= height;
                break;
        }

        // Moving left by half the width centres the box horizontally on the point.
        offset2.x -= width / 2;

        // The background swap comes after the offset is fixed. The view is then measured and laid
        // out again so it paints at its final size.
        bindLayoutPropertiesByMarkerType(markerType);

        measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED), MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        layout(0, 0, getMeasuredWidth(), getMeasuredHeight());
        requestLayout();

        return this.offset2;
    }

    @Override
    public void refreshContent(Entry e, Highlight highlight) {
        // Throws NullPointerException if setupMarkerView never supplied a map, or if the map
        // returns null for the current StatsType.
        StatisticsMarkerContentRenderer.MarkerContent markerContent = markerContentRenderers
                .get(statsType)
                .renderContent(e);
        textViewDate.setText(markerContent.getDate());
        textViewValue.setText(markerContent.getAmount());
        measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED), MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        layout(0, 0, getMeasuredWidth(), getMeasuredHeight());
        requestLayout();
    }

    @Override
    public void draw(Canvas canvas, float posX, float posY) {
        MPPointF offset = getOffsetForDrawingAtPoint(posX, posY);

        // Restoring to the saved count keeps the translation from affecting whatever the chart
        // draws next.
        int saveId = canvas.save();

        canvas.translate(posX + offset.x, posY + offset.y);
        draw(canvas);

        canvas.restoreToCount(saveId);
    }

    public void setupMarkerView(StatsType marker,
                                Map<StatsType, StatisticsMarkerContentRenderer> markerContentRenderers,
                                float markerOffset) {
        this.statsType = marker;
        this.markerContentRenderers = markerContentRenderers;
        this.markerOffset = markerOffset;
    }

    private void bindLayoutPropertiesByMarkerType(MarkerType markerType) {
        switch (markerType) {
            case PIN_AT_TOP:
                setBackgroundResource(R.drawable.statistics_marker_box_invert);
                break;

            case PIN_AT_BOTTOM:
                setBackgroundResource(R.drawable.statistics_marker_box);
                break;
        }
    }

    private MarkerType resolveMarkerTypeByPosition(float posY, float height) {
        if (posY - height < 0) {
            return MarkerType.PIN_AT_TOP;
        }
        return MarkerType.PIN_AT_BOTTOM;
    }

    enum MarkerType {
        PIN_AT_TOP, PIN_AT_BOTTOM
    }
}
