/*
 * Places a header container above one content view and sets the header's height from touch. A
 * downward drag that starts while the content is scrolled to its top is intercepted, halved and
 * applied to both the header height and the content's translation. On release, a pull that reached
 * the header's measured height opens the header to that height and calls onRefresh; a shorter pull
 * closes from where it was released. openHeight is the height that setAnimationProgress scales,
 * and downY of -1 marks that no gesture is under way.
 */
package com.priridex.fabric.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * Pull-to-refresh around one content view: dragging down while the content is at its top opens a header view
 * (setHeaderView) by the distance pulled; released past the header's height it stays open and the listener
 * refreshes, otherwise it closes again (SwipeRefreshExpandAnimation / SwipeRefreshCollapseAnimation).
 */
public class SuperSwipeRefreshLayout extends FrameLayout {

    public interface OnPullRefreshListener {
        void onRefresh();

        void onPullDistance(int distance);

        void onPullEnable(boolean enabled);
    }

    /**
     * Always the first child, added at height 0; the first other child is treated as the content.
     */
    private final FrameLayout headerContainer;
    private OnPullRefreshListener listener;
    private float downY = -1;
    private int pulled;
    private int openHeight;
    private boolean pullEnabled;

    public SuperSwipeRefreshLayout(Context context) {
        this(context, null);
    }

    public SuperSwipeRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        headerContainer = new FrameLayout(context);
        addView(headerContainer, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0));
    }

    public void setOnPullRefreshListener(OnPullRefreshListener listener) {
        this.listener = listener;
    }

    public void setHeaderView(View header) {
        if (header.getParent() instanceof ViewGroup) {
            ((ViewGroup) header.getParent()).removeView(header);
        }
        headerContainer.removeAllViews();
        headerContainer.addView(header, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    public void setHeaderViewBackgroundColor(int color) {
        headerContainer.setBackgroundColor(color);
    }

    /** Opens the header to the given fraction (0 closed, 1 fully open) of its open height. */
    public static void setAnimationProgress(SuperSwipeRefreshLayout layout, float progress) {
        // For example, an openHeight of 120 with progress 0.5 gives a header 60 pixels tall.
        layout.setHeaderHeight((int) (layout.openHeight * progress));
    }

    /** Opens the header (refreshing) or closes it, animated like a released pull. */
    public void setRefreshing(boolean refreshing) {
        // Closing keeps the last openHeight, so the header shrinks from the height it was opened
        // to.
        if (refreshing) openHeight = headerTarget();
        startAnimation(refreshing ? new SwipeRefreshExpandAnimation(this) : new SwipeRefreshCollapseAnimation(this));
    }

    /**
     * Returns the first child that is not the header container, or null when the header is the
     * only child.
     */
    private View content() {
        for (int i = 0; i < getChildCount(); i++) {
            if (getChildAt(i) != headerContainer) return getChildAt(i);
        }
        return null;
    }

    private int headerTarget() {
        headerContainer.measure(MeasureSpec.makeMeasureSpec(getWidth(), MeasureSpec.EXACTLY), MeasureSpec.UNSPECIFIED);
        // At least 1, so even an empty header needs a pull of one pixel to count, and a pull of 0
        // never enables a refresh.
        return Math.max(headerContainer.getMeasuredHeight(), 1);
    }

    private void setHeaderHeight(int height) {
        headerContainer.getLayoutParams().height = height;
        View content = content();
        // The content moves down by the same amount, so it stays just below the header instead of
        // being covered by it.
        if (content != null) content.setTranslationY(height);
        headerContainer.requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // While open, the header takes its content's height, also after its views change (the sync bar's Retry).
        if (openHeight > 1 && headerContainer.getLayoutParams().height == openHeight && openHeight != headerTarget()) {
            // Runs only when the header sits exactly at the open height and its natural height has
            // changed; for example, a header that grows from 48 to 96 is reopened at 96 before
            // this pass measures the children.
            openHeight = headerTarget();
            setHeaderHeight(openHeight);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        View content = content();
        // Clearing downY before the early return keeps a start point from an earlier gesture from
        // being reused.
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) downY = -1;
        // Intercepts only while the content is at its top; content that can still scroll up keeps
        // the gesture.
        if (!isEnabled() || content == null || content.canScrollVertically(-1)) return false;
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = ev.getY();
        } else if (ev.getActionMasked() == MotionEvent.ACTION_MOVE && downY >= 0 && ev.getY() - downY > 0) {
            // Taking over the gesture routes its remaining events to onTouchEvent.
            return true;
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                // Consumes the gesture only when the layout is enabled, so that later moves reach
                // this view.
                return isEnabled();
            case MotionEvent.ACTION_MOVE:
                if (downY < 0) return false;
                // The header opens half as far as the finger has moved and never goes below 0; for
                // example, a 200-pixel drag gives pulled = 100.
                pulled = (int) Math.max(0, (ev.getY() - downY) / 2);
                setHeaderHeight(pulled);
                boolean enabled = pulled >= headerTarget();
                if (listener != null) {
                    listener.onPullDistance(pulled);
                    // onPullDistance fires on every move, while onPullEnable fires only when the
                    // pull crosses the header height in either direction.
                    if (enabled != pullEnabled) listener.onPullEnable(enabled);
                }
                pullEnabled = enabled;
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                boolean refresh = pullEnabled;
                downY = -1;
                pullEnabled = false;
                // A pull past the threshold opens the header to its full height. Otherwise
                // openHeight becomes the released height, so progress 1 in setAnimationProgress is
                // exactly where the finger let go.
                openHeight = refresh ? headerTarget() : pulled;
                android.view.animation.Animation animation = refresh
                        ? new SwipeRefreshExpandAnimation(this) : new SwipeRefreshCollapseAnimation(this);
                animation.setDuration(200);
                startAnimation(animation);
                // onRefresh runs right after the opening animation starts, not after it ends.
                if (refresh && listener != null) listener.onRefresh();
                return true;
        }
        return super.onTouchEvent(ev);
    }
}
