/*
 * Each constructor installs the view's own scroll listener through super, and the overriding
 * setOnScrollListener stores any outside listener instead, so each scroll event is forwarded and
 * then used to recompute the pinned header. updatePinnedView finds the header at or above the
 * first visible row, builds a detached copy of it with the adapter's getView, measures it to the
 * list's inner width and works out how far the next visible header pushes it up. dispatchDraw
 * paints that copy after the rows, so it lies over them. Setting an adapter or a data change drops
 * the cached copy so it is rebuilt.
 */
package com.priridex.fabric.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ListAdapter;
import android.widget.ListView;

/**
 * A ListView whose section headers stay pinned at the top while their section scrolls: the
 * adapter says which positions are section headers; the header of the section the first visible
 * row belongs to is drawn over the list's top edge, pushed up by the next header as it arrives.
 */
public class PinnedSectionListView extends ListView {

    /** An adapter whose section headers stay pinned. */
    public interface PinnedSectionListAdapter extends ListAdapter {
        /** Whether the row at this position is a section header that stays pinned. */
        boolean isItemViewTypePinned(int position);
    }

    private View pinnedView;
    /**
     * -1 means nothing is pinned; pinnedOffset is 0 or negative, the upward shift.
     */
    private int pinnedPosition = -1;
    private int pinnedOffset;
    private OnScrollListener userScrollListener;

    private final OnScrollListener scrollListener = new OnScrollListener() {
        @Override
        public void onScrollStateChanged(AbsListView view, int scrollState) {
            if (userScrollListener != null) {
                userScrollListener.onScrollStateChanged(view, scrollState);
            }
        }

        @Override
        public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
            if (userScrollListener != null) {
                userScrollListener.onScroll(view, firstVisibleItem, visibleItemCount, totalItemCount);
            }
            updatePinnedView(firstVisibleItem, visibleItemCount);
        }
    };

    public PinnedSectionListView(Context context) {
        super(context);
        // Calls super so the internal listener is installed rather than stored as the outside one.
        super.setOnScrollListener(scrollListener);
    }

    public PinnedSectionListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        super.setOnScrollListener(scrollListener);
    }

    public PinnedSectionListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        super.setOnScrollListener(scrollListener);
    }

    @Override
    public void setOnScrollListener(OnScrollListener listener) {
        userScrollListener = listener;
    }

    @Override
    public void setAdapter(ListAdapter adapter) {
        pinnedView = null;
        pinnedPosition = -1;
        super.setAdapter(adapter);
    }

    @Override
    protected void handleDataChanged() {
        super.handleDataChanged();
        pinnedView = null;
        // Cleared after the data change so the next scroll rebuilds the copy from the new data.
        pinnedPosition = -1;
    }

    private PinnedSectionListAdapter pinnedAdapter() {
        ListAdapter adapter = getAdapter();
        // Adapters that do not implement the interface get no pinning.
        return adapter instanceof PinnedSectionListAdapter ? (PinnedSectionListAdapter) adapter : null;
    }

    final void updatePinnedView(int firstVisibleItem, int visibleItemCount) {
        PinnedSectionListAdapter adapter = pinnedAdapter();
        if (adapter == null || adapter.getCount() == 0 || visibleItemCount == 0) {
            pinnedView = null;
            pinnedPosition = -1;
            return;
        }
        int section = -1;
        // Walks upward from the first visible row, clamped to the last index; e.g. headers at 0
        // and 5 with first visible row 7 give section 5.
        for (int position = Math.min(firstVisibleItem, adapter.getCount() - 1); position >= 0; position--) {
            if (adapter.isItemViewTypePinned(position)) {
                section = position;
                break;
            }
        }
        // A header that is itself at the very top, fully shown, needs no pinned copy.
        View first = getChildAt(0);
        // No header at or above the top, or the header itself fully visible at the top, leaves
        // nothing pinned.
        if (section < 0 || (section == firstVisibleItem && first != null && first.getTop() >= getPaddingTop())) {
            pinnedView = null;
            pinnedPosition = -1;
            return;
        }
        // The copy is rebuilt only when the section changes or no copy exists.
        if (section != pinnedPosition || pinnedView == null) {
            View view = adapter.getView(section, section == pinnedPosition ? pinnedView : null, this);
            int widthSpec = MeasureSpec.makeMeasureSpec(
                    getWidth() - getPaddingLeft() - getPaddingRight(), MeasureSpec.EXACTLY);
            int heightSpec = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
            view.measure(widthSpec, heightSpec);
            // Laid out at the origin because it is never attached; dispatchDraw positions it by
            // translating the canvas.
            view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
            pinnedView = view;
            pinnedPosition = section;
        }
        // The next header on screen pushes the pinned one up.
        pinnedOffset = 0;
        int height = pinnedView.getMeasuredHeight();
        // Only the first later header on screen is checked. Example: top padding 0, pinned height
        // 40 and the next header's top at 30 give offset -10, so the copy is drawn from -10 to 30
        // and meets it.
        for (int i = 1; i < visibleItemCount; i++) {
            int position = firstVisibleItem + i;
            if (position < adapter.getCount() && adapter.isItemViewTypePinned(position)) {
                View next = getChildAt(i);
                if (next != null && next.getTop() < getPaddingTop() + height) {
                    pinnedOffset = next.getTop() - getPaddingTop() - height;
                }
                break;
            }
        }
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        if (pinnedView != null) {
            int save = canvas.save();
            // Drawn inside the padding, shifted up by pinnedOffset when the next header pushes it.
            canvas.translate(getPaddingLeft(), getPaddingTop() + pinnedOffset);
            pinnedView.draw(canvas);
            canvas.restoreToCount(save);
        }
    }
}
