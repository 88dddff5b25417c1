/*
 * Reports single taps on RecyclerView items. It feeds intercepted touch events to a
 * GestureDetector whose SingleTapUpListener returns true when a tap ends, then calls the listener
 * with the tapped child and its adapter position. It never intercepts, so scrolling and child
 * clicks still work.
 */
package com.priridex.fabric.core.ui.widgets;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * {@link RecyclerView.OnItemTouchListener} implementation that can
 * detect item clicks inside a {@link RecyclerView}.
 */
public final class RecyclerItemClickListener implements RecyclerView.OnItemTouchListener {
    @Nullable
    public final OnItemClickListener listener;

    public final GestureDetector gestureDetector;

    public RecyclerItemClickListener(Context context, @Nullable OnItemClickListener listener) {
        this.listener = listener;

        gestureDetector = new GestureDetector(context, new SingleTapUpListener());
    }

    @Override
    public final boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
        View childView = rv.findChildViewUnder(e.getX(), e.getY());

        // Because of short-circuiting, the detector only sees events that land over a child while
        // a listener is set.
        if (childView != null && listener != null && gestureDetector.onTouchEvent(e)) {
            int adapterPosition = rv.getChildAdapterPosition(childView);

            // NO_POSITION is skipped; it occurs for a child whose position is unknown after an
            // adapter change.
            if (adapterPosition != RecyclerView.NO_POSITION) {
                listener.onItemClick(childView, adapterPosition);
            }
        }

        return false;
    }

    @Override
    public final void onTouchEvent(RecyclerView rv, MotionEvent e) {
    }

    @Override
    public final void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
    }

    public interface OnItemClickListener {

        void onItemClick(View childView, int position);
    }
}
