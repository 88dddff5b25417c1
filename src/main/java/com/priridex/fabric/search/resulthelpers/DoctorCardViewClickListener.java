/*
 * Opens the provider profile when a doctor card is tapped, forwarding the result, search metadata
 * and position captured when the listener was built.
 */
package com.priridex.fabric.search.resulthelpers;

import android.view.View;

public final class DoctorCardViewClickListener implements View.OnClickListener {

    private final DoctorCardViewHolder viewHolder;
    private final SearchResult.SearchMeta searchMeta;
    private final Result result;
    private final int position;

    public DoctorCardViewClickListener(DoctorCardViewHolder viewHolder, Result result,
                                       SearchResult.SearchMeta searchMeta, int position) {
        this.viewHolder = viewHolder;
        this.result = result;
        this.searchMeta = searchMeta;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // Takes the context from the clicked view, passes false for the boolean flag and leaves
        // the experiment id null.
        viewHolder.openProviderProfile(v.getContext(), result, searchMeta, position,
                "Card", "View", viewHolder.reviewContext, false,
                viewHolder.contextReviewText,viewHolder.feedbackCount,
                viewHolder.adapter.doctorSearch,null);
    }
}
