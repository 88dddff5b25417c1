// Stand-in for RecyclerRefreshLayout (com.dinuscxj.refresh), which Maven Central does not serve.
// Hands on to the served androidx SwipeRefreshLayout, which draws its own spinner; a refresh view
// given with setRefreshView is told of the refresh state.
package com.dinuscxj.refresh;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public class RecyclerRefreshLayout extends SwipeRefreshLayout {

    public enum RefreshStyle {
        NORMAL,
        PINNED,
        FLOAT
    }

    /** Told when the user pulled to refresh. */
    public interface OnRefreshListener extends SwipeRefreshLayout.OnRefreshListener {
    }

    private RefreshStyle refreshStyle = RefreshStyle.NORMAL;
    private IRefreshStatus refreshStatus;

    public RecyclerRefreshLayout(Context context) {
        super(context);
    }

    public RecyclerRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setRefreshStyle(RefreshStyle refreshStyle) {
        this.refreshStyle = refreshStyle;
    }

    public RefreshStyle getRefreshStyle() {
        return refreshStyle;
    }

    /** How far (px) the refresh indicator comes down while refreshing. */
    public void setRefreshTargetOffset(float refreshTargetOffset) {
        setProgressViewEndTarget(false, Math.round(refreshTargetOffset));
    }

    /** The view to tell of the refresh state (when it is an IRefreshStatus). */
    public void setRefreshView(View refreshView, ViewGroup.LayoutParams layoutParams) {
        refreshStatus = refreshView instanceof IRefreshStatus ? (IRefreshStatus) refreshView : null;
        if (refreshStatus != null) {
            refreshStatus.reset();
        }
    }

    @Override
    public void setOnRefreshListener(final SwipeRefreshLayout.OnRefreshListener listener) {
        super.setOnRefreshListener(listener == null ? null : new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                if (refreshStatus != null) {
                    refreshStatus.refreshing();
                }
                listener.onRefresh();
            }
        });
    }

    @Override
    public void setRefreshing(boolean refreshing) {
        boolean wasRefreshing = isRefreshing();
        super.setRefreshing(refreshing);
        if (refreshStatus != null) {
            if (refreshing && !wasRefreshing) {
                refreshStatus.refreshing();
            } else if (!refreshing && wasRefreshing) {
                refreshStatus.refreshComplete();
            }
        }
    }
}
