/*
 * Opens the provider profile when the card body is tapped, using the result, search metadata and
 * position captured when the listener was built.
 */
package com.priridex.fabric.search.resulthelpers;

import android.view.View;

public final class DoctorCardOpenClickListener implements View.OnClickListener {

    private final DoctorCardViewHolder viewHolder;
    private final SearchResult.SearchMeta searchMeta;
    private final Result result;
    private final int position;

    public DoctorCardOpenClickListener(DoctorCardViewHolder viewHolder, Result result,
                                       SearchResult.SearchMeta searchMeta, int position) {
        this.viewHolder = viewHolder;
        this.result = result;
        this.searchMeta = searchMeta;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // Unlike the view and CTA listeners, this one uses the holder's stored context and passes
        // true for the boolean flag. It passes null for the experiment id.
        viewHolder.openProviderProfile(viewHolder.context, result, searchMeta, position,
                "Card", "View", viewHolder.reviewContext, true,
                viewHolder.contextReviewText, viewHolder.feedbackCount,
                viewHolder.adapter.doctorSearch,null);
    }
}
