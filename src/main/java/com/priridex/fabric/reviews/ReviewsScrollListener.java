/*
 * A scroll listener that triggers the next reviews fetch as the user nears the end of the list. A
 * fetch starts once the last visible position plus a margin of ten reaches the loaded item count,
 * provided the end is not reached, no load is running and the network is up.
 */
package com.priridex.fabric.reviews;

import androidx.recyclerview.widget.RecyclerView;

import com.priridex.fabric.core.utils.DeviceUtils;

public final class ReviewsScrollListener extends RecyclerView.OnScrollListener {

    public final CommonReviewsFragment fragment;

    public ReviewsScrollListener(CommonReviewsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        int visibleItemCount = fragment.recyclerView.getChildCount();
        int totalItemCount = fragment.layoutManager.getItemCount();
        // Example: the first visible position is 20 and 8 children are shown, giving 38. With 35
        // items loaded, 38 >= 35, so a fetch is considered.
        int firstTwoPostPosition = fragment.layoutManager.findFirstVisibleItemPosition() + visibleItemCount + 10;

        if (visibleItemCount > 0) {
            if (firstTwoPostPosition >= totalItemCount) {
                if (!fragment.reachedEnd && !fragment.loading) {
                    if (DeviceUtils.isNetConnected(fragment.getActivity())) {
                        // The flag is set before fetching so that further scroll events don't
                        // start duplicate requests while this one runs.
                        fragment.loading = true;
                        fragment.fetchReviews();
                    }
                }
            }
        }
    }
}
