/*
 * Opens the provider profile when a doctor card's anytime-consult call-to-action is tapped. It
 * forwards the result, search metadata and list position captured when the listener was built, and
 * tags the open with the CTA's experiment id.
 */
package com.priridex.fabric.search.resulthelpers;

import android.view.View;

import com.priridex.provider.profile.data.model.CtaInfo;

public final class DoctorCardAnytimeConsultClickListener implements View.OnClickListener {

    private final DoctorCardViewHolder viewHolder;
    private final SearchResult.SearchMeta searchMeta;
    private final Result result;
    private final int position;
    private final CtaInfo ctaInfo;

    public DoctorCardAnytimeConsultClickListener(DoctorCardViewHolder viewHolder, Result result,
                                                 SearchResult.SearchMeta searchMeta, int position, CtaInfo ctaInfo) {
        this.viewHolder = viewHolder;
        this.result = result;
        this.searchMeta = searchMeta;
        this.position = position;
        this.ctaInfo = ctaInfo;
    }

    @Override
    public void onClick(View v) {
        // Uses the clicked view's context and passes false for the boolean flag. The captured
        // ctaInfo must be non-null because its experiment id is read on every click.
        viewHolder.openProviderProfile(v.getContext(), result, searchMeta, position,
                "CTA", "Anytime Consult", viewHolder.reviewContext,
                false, viewHolder.contextReviewText, viewHolder.feedbackCount,
                viewHolder.adapter.doctorSearch,
                ctaInfo.getExperimentId());
    }
}
