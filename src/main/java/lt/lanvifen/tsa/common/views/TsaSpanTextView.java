/*
 * A TextView that turns two fixed phrases in its text into tap zones. onDraw finds each phrase
 * with indexOf, converts its start and end offsets to x positions and its line to vertical bounds
 * through the Layout, and stores two rectangles. onTouchEvent then calls onPlanClick or onTcClick
 * when a touch lifts inside the matching rectangle. The zones are only refreshed by drawing, so
 * touches before the first draw test against empty rectangles.
 */
package lt.lanvifen.tsa.common.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.text.Layout;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatTextView;

public class TsaSpanTextView extends AppCompatTextView {

    ClickListener clickListener;

    Rect tariffClickzoneRect = new Rect();
    Rect tcClickzoneRect = new Rect();

    public TsaSpanTextView(Context context) {
        super(context);
    }

    public TsaSpanTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TsaSpanTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }


    public void setClickListener(ClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    protected void onDraw(final Canvas canvas) {
        super.onDraw(canvas);
        Rect bound = new Rect();

        // indexOf finds only the first occurrence; a missing phrase gives -1, so its end becomes
        // -1 + 14 = 13 for this 14-character phrase.
        int tariffStart = getText().toString().indexOf("plano tarifais");
        int tariffEnds = tariffStart + "plano tarifais".length();
        int tcStart = getText().toString().indexOf("taisyklėmis ir sąlygomis");
        int tcEnds = tcStart + "taisyklėmis ir sąlygomis".length();

        Layout layout = getLayout();

        //get start/end horizontal position
        int x1 = (int) layout.getPrimaryHorizontal(tariffStart);
        int x2 = (int) layout.getPrimaryHorizontal(tariffEnds);
        int x3 = (int) layout.getPrimaryHorizontal(tcStart);
        int x4 = (int) layout.getPrimaryHorizontal(tcEnds);

        //get bounds
        int line = layout.getLineForOffset(tariffStart);
        layout.getLineBounds(line, bound);
        Rect tcBound = new Rect();
        int tcLine = layout.getLineForOffset(tcStart);
        layout.getLineBounds(tcLine, tcBound);

        int[] globalLocation = new int[]{0, 0};
        this.getLocationOnScreen(globalLocation);

        // The tariff zone starts at y 0 rather than at its line's top, so it covers everything
        // above that line; both zones reach past the line's bottom by the bottom padding.
        tariffClickzoneRect.set(x1, 0, x2, bound.bottom + getPaddingBottom());
        tcClickzoneRect.set(x3, tcBound.top, x4, tcBound.bottom + getPaddingBottom());
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // When the zones overlap, Rect.intersect shrinks tariffClickzoneRect to the overlap and
        // the touch is not consumed.
        if (tariffClickzoneRect.intersect(tcClickzoneRect)) {
            return false;
        }
        // Event coordinates are relative to this view, the same frame as the zone rectangles.
        int x = (int) event.getX();
        int y = (int) event.getY();
        // Only ACTION_UP fires a callback, the tariff zone is tested first, and every event that
        // gets this far is consumed so the gesture stays with this view.
        if (event.getAction() == MotionEvent.ACTION_UP) {
            if (tariffClickzoneRect.contains(x, y)) {
                // setClickListener must have been called before a touch lands in either zone.
                clickListener.onPlanClick();
            } else if (tcClickzoneRect.contains(x, y)) {
                clickListener.onTcClick();
            }
        }
        return true;
    }

    public interface ClickListener {
        void onPlanClick();

        void onTcClick();
    }
}
