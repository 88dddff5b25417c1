package com.priridex.fabric.fit;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.priridex.fabric.R;

/**
 * Hides a row's share layout when the row is detached from the RecyclerView.
 */
public final class ArticleShareCleanupListener implements RecyclerView.OnChildAttachStateChangeListener {

    @Override
    public void onChildViewAttachedToWindow(final View child) { }

    @Override
    public void onChildViewDetachedFromWindow(final View child) {
        // Rows are reused, so an open share layout must not carry over to another article; rows
        // without one are skipped.
        final View share = child.findViewById(R.id.articleShareLayout);
        if (share != null) share.setVisibility(View.GONE);
    }
}
