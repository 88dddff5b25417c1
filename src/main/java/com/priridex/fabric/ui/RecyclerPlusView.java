/*
 * Shows a separate empty view in place of this list depending on what the adapter reports. The
 * observer is handed to each adapter set through setAdapter, and its a, b and c callbacks all
 * rerun updateEmptyView, so the empty view follows later adapter changes. setVisibility keeps the
 * empty view hidden while the list itself is hidden.
 */
package com.priridex.fabric.ui;

import android.content.Context;
import androidx.recyclerview.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;

import com.priridex.fabric.ui.text.TextView;

/*
    Recycler view with support for an empty view
 */

public class RecyclerPlusView extends RecyclerView {

    private View emptyView;

    /**
     * A single instance kept for the view's lifetime, so the same object can be given to the
     * outgoing adapter's b when the adapter is replaced.
     */
    private final RecyclerView.c observer = new RecyclerView.c() {
        @Override
        public void a() {
            updateEmptyView();
        }

        @Override
        public void b(int positionStart, int itemCount) {
            updateEmptyView();
        }

        @Override
        public void c(int positionStart, int itemCount) {
            updateEmptyView();
        }
    };

    public RecyclerPlusView(Context context) {
        super(context);
    }

    public RecyclerPlusView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RecyclerPlusView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * Does nothing until both an empty view and an adapter exist; shows the empty view when
     * getAdapter().a() is 0 or less.
     */
    private void updateEmptyView() {
        if (emptyView != null && getAdapter() != null) {
            emptyView.setVisibility(getAdapter().a() > 0 ? View.GONE : View.VISIBLE);
        }

    }

    /**
     * The observer goes to the old adapter's b before the swap and to the new adapter's a after
     * it, with the a call skipped for a null adapter; the final update reflects the new adapter at
     * once.
     */
    @Override
    public void setAdapter(RecyclerView.a adapter) {
        final RecyclerView.a oldAdapter = getAdapter();
        if (oldAdapter != null) {
            oldAdapter.b(observer);
        }
        super.setAdapter(adapter);
        if (adapter != null) {
            adapter.a(observer);
        }
        updateEmptyView();
    }

    /**
     * Hiding the list also hides the empty view, while showing it recomputes the empty view from
     * the adapter.
     */
    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);
        if (emptyView != null && (visibility == View.GONE || visibility == View.INVISIBLE)) {
            emptyView.setVisibility(View.GONE);
        } else {
            updateEmptyView();
        }
    }

    public void setEmptyView(View emptyView) {
        this.emptyView = emptyView;
        updateEmptyView();
    }


    /**
     * Ignored unless the empty view is this package's TextView.
     */
    public void setEmptyViewText(String text) {
        if(emptyView != null && emptyView instanceof TextView) {
            ((TextView) emptyView).setText(text);
        }
    }

    /**
     * Forces the empty view visible whatever the adapter holds, until the next update recomputes
     * it.
     */
    public void showEmptyView() {
        if(emptyView != null) {
            emptyView.setVisibility(View.VISIBLE);
        }
    }

}
