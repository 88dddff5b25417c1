package com.priridex.fabric.ui.carouselscroller;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A LinearLayoutManager that moves one page at a time: while attached, its RecyclerView snaps
 * each fling or drag to the nearest page. T is the concrete manager type.
 */
public abstract class AbstractPagerLLM<T extends AbstractPagerLLM<T>> extends LinearLayoutManager {

    /** The RecyclerView this manager is attached to, or null while detached. */
    protected RecyclerView recyclerView;
    private final PagerSnapHelper snapHelper = new PagerSnapHelper();

    public AbstractPagerLLM(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    @Override
    public void onAttachedToWindow(RecyclerView view) {
        super.onAttachedToWindow(view);
        recyclerView = view;
        if (view.getOnFlingListener() == null) {
            snapHelper.attachToRecyclerView(view);
        }
    }

    @Override
    public void onDetachedFromWindow(RecyclerView view, RecyclerView.Recycler recycler) {
        if (view.getOnFlingListener() != null) {
            snapHelper.attachToRecyclerView(null);
        }
        recyclerView = null;
        super.onDetachedFromWindow(view, recycler);
    }

    /** The page the pager rests on (the one nearest its snap position), or null without pages. */
    public View getCurrentPageView() {
        return snapHelper.findSnapView(this);
    }

    /** Scrolls smoothly so that the current page lines up with the pager again. */
    public void smoothScrollToCurrentPage() {
        View page = getCurrentPageView();
        if (page == null || recyclerView == null) {
            return;
        }
        int[] distance = snapHelper.calculateDistanceToFinalSnap(this, page);
        if (distance != null && (distance[0] != 0 || distance[1] != 0)) {
            recyclerView.smoothScrollBy(distance[0], distance[1]);
        }
    }
}
