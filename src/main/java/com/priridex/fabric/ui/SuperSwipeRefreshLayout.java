package com.priridex.fabric.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * Pull-to-refresh layout (androidx SwipeRefreshLayout) that also shows a header view above the
 * content while the user pulls or a refresh runs. Its listener hears the pull distance and whether
 * letting go now would refresh.
 */
public class SuperSwipeRefreshLayout extends SwipeRefreshLayout {

    public interface OnPullRefreshListener {
        void onRefresh();

        void onPullDistance(int distance);

        void onPullEnable(boolean enable);
    }

    /**
     * SwipeRefreshLayout starts a refresh once half the finger's travel passes 64 dp.
     */
    public static final float DRAG_RATE = 0.5f;

    public final int triggerDistance;
    public View headerView;
    public OnPullRefreshListener pullRefreshListener;
    public float downY;
    public boolean pulling;
    public boolean pullEnabled;

    public SuperSwipeRefreshLayout(Context context) {
        this(context, null);
    }

    public SuperSwipeRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        triggerDistance = (int) (64 * context.getResources().getDisplayMetrics().density);
    }

    public void setOnPullRefreshListener(final OnPullRefreshListener listener) {
        pullRefreshListener = listener;
        setOnRefreshListener(listener == null ? null : listener::onRefresh);
    }

    /**
     * The header is added after the content, so SwipeRefreshLayout keeps the content as its target.
     */
    public void setHeaderView(View view) {
        if (headerView != null) {
            removeView(headerView);
        }
        headerView = view;
        if (view != null) {
            view.setVisibility(isRefreshing() ? VISIBLE : GONE);
            addView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
        }
    }

    public void setHeaderViewBackgroundColor(int color) {
        if (headerView != null) {
            headerView.setBackgroundColor(color);
        }
    }

    /**
     * Scales the header, 0 (hidden) to 1 (full size), for the expand and collapse animations.
     */
    public static void setAnimationProgress(SuperSwipeRefreshLayout layout, float progress) {
        if (layout.headerView != null) {
            layout.headerView.setScaleX(progress);
            layout.headerView.setScaleY(progress);
        }
    }

    @Override
    public void setRefreshing(boolean refreshing) {
        super.setRefreshing(refreshing);
        if (headerView != null && !pulling) {
            headerView.setVisibility(refreshing ? VISIBLE : GONE);
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                pulling = false;
                pullEnabled = false;
                break;
            case MotionEvent.ACTION_MOVE:
                int distance = (int) (ev.getY() - downY);
                if (isEnabled() && !isRefreshing() && !canChildScrollUp() && distance > 0) {
                    pulling = true;
                    if (headerView != null) {
                        headerView.setVisibility(VISIBLE);
                    }
                    boolean enable = distance * DRAG_RATE > triggerDistance;
                    if (pullRefreshListener != null) {
                        pullRefreshListener.onPullDistance(distance);
                        if (enable != pullEnabled) {
                            pullRefreshListener.onPullEnable(enable);
                        }
                    }
                    pullEnabled = enable;
                }
                break;
            default:
                break;
        }
        boolean handled = super.dispatchTouchEvent(ev);
        int action = ev.getActionMasked();
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            pulling = false;
            if (headerView != null && !isRefreshing()) {
                headerView.setVisibility(GONE);
            }
        }
        return handled;
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (headerView != null) {
            headerView.measure(
                    MeasureSpec.makeMeasureSpec(getMeasuredWidth() - getPaddingLeft() - getPaddingRight(), MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        }
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (headerView != null) {
            headerView.layout(getPaddingLeft(), getPaddingTop(),
                    getPaddingLeft() + headerView.getMeasuredWidth(), getPaddingTop() + headerView.getMeasuredHeight());
        }
    }
}
