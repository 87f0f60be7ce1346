// Stand-in for SpringView: a pull-to-refresh container that shows its header and calls its listener's onRefresh.
package com.liaoinstan.springview.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import com.liaoinstan.springview.container.BaseSimpleHeader;

public class SpringView extends FrameLayout {
    /**
     * SpringView also offers OVERLAP; this stub never reads a header's type and always moves the
     * header and content together.
     */
    public enum Type { FOLLOW }

    public interface OnFreshListener {
        void onRefresh();

        /**
         * Never called here, as this stub takes no footer; SpringView calls it when a pull on its
         * footer starts loading more.
         */
        void onLoadmore();
    }

    private final int touchSlop;
    private BaseSimpleHeader header;
    private View headerView;
    private OnFreshListener listener;
    private float downY;
    private float lastY;
    private float offset;
    private boolean dragging;
    private boolean pastLimit;
    private boolean refreshing;
    private ValueAnimator animator;

    public SpringView(Context context) {
        this(context, null);
    }

    public SpringView(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public BaseSimpleHeader getHeader() { return header; }

    public void setHeader(BaseSimpleHeader header) {
        if (headerView != null) removeView(headerView);
        this.header = header;
        headerView = header.getView(LayoutInflater.from(getContext()), this);
        addView(headerView, 0);
        applyOffset();
    }

    public OnFreshListener getListener() { return listener; }
    public void setListener(OnFreshListener listener) { this.listener = listener; }

    /** Ends a refresh: the header plays its ending, then closes. */
    public void onFinishFreshAndLoad() {
        if (!refreshing || header == null) return;
        header.onEndingAnimStart();
        animateTo(header.getEndingAnimHeight(headerView));
        postDelayed(() -> {
            header.onFinishAnim();
            animateTo(0f);
            refreshing = false;
        }, header.getEndingAnimTime());
    }

    private View content() {
        for (int i = getChildCount() - 1; i >= 0; i--) {
            if (getChildAt(i) != headerView) return getChildAt(i);
        }
        return null;
    }

    private boolean canPull(float y) {
        View content = content();
        return header != null && !refreshing && y - downY > touchSlop
                && (content == null || !content.canScrollVertically(-1));
    }

    private void applyOffset() {
        View content = content();
        if (content != null) content.setTranslationY(offset);
        if (headerView != null) headerView.setTranslationY(offset - headerView.getHeight());
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        applyOffset();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = lastY = ev.getY();
            dragging = false;
        } else if (ev.getActionMasked() == MotionEvent.ACTION_MOVE && canPull(ev.getY())) {
            dragging = true;
            lastY = ev.getY();
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (header == null) return super.onTouchEvent(ev);
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = lastY = ev.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!dragging && canPull(ev.getY())) {
                    dragging = true;
                    lastY = ev.getY();
                }
                if (dragging) pull(ev.getY());
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragging) release();
                return true;
            default:
                return true;
        }
    }

    private void pull(float y) {
        offset = Math.max(0f, offset + (y - lastY) / header.getMovePara());
        lastY = y;
        applyOffset();
        header.onDropAnim(headerView, (int) offset);
        boolean past = offset >= headerView.getHeight();
        if (past != pastLimit) {
            pastLimit = past;
            header.onLimitDes(headerView, !past);
        }
    }

    private void release() {
        dragging = false;
        pastLimit = false;
        if (offset >= headerView.getHeight() && headerView.getHeight() > 0) {
            refreshing = true;
            animateTo(headerView.getHeight());
            header.onStartAnim();
            if (listener != null) listener.onRefresh();
        } else {
            animateTo(0f);
        }
    }

    private void animateTo(float target) {
        if (animator != null) animator.cancel();
        animator = ValueAnimator.ofFloat(offset, target);
        animator.setDuration(200);
        animator.addUpdateListener(a -> {
            offset = (float) a.getAnimatedValue();
            applyOffset();
        });
        animator.start();
    }
}
