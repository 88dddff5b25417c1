/*
 * Opens the provider profile from a card tap that is tied to a call-to-action. It forwards that
 * CTA's experiment id along with the captured result, search metadata and position.
 */
package com.priridex.fabric.search.resulthelpers;

import android.view.View;

import com.priridex.provider.profile.data.model.CtaInfo;

public final class DoctorCardOpenCtaClickListener implements View.OnClickListener {

    private final DoctorCardViewHolder viewHolder;
    private final SearchResult.SearchMeta searchMeta;
    private final Result result;
    private final int position;
    private final CtaInfo ctaInfo;

    public DoctorCardOpenCtaClickListener(DoctorCardViewHolder viewHolder, Result result,
                                          SearchResult.SearchMeta searchMeta, int position, CtaInfo ctaInfo) {
        this.viewHolder = viewHolder;
        this.result = result;
        this.searchMeta = searchMeta;
        this.position = position;
        this.ctaInfo = ctaInfo;
    }

    @Override
    public void onClick(View v) {
        // Uses the same Card/View labels as the plain open listener, but passes false for the
        // flag. It needs a non-null ctaInfo to read the experiment id.
        viewHolder.openProviderProfile(viewHolder.context, result, searchMeta, position,
                "Card", "View", viewHolder.reviewContext, false, viewHolder.contextReviewText, viewHolder.feedbackCount,
                viewHolder.adapter.doctorSearch, ctaInfo.getExperimentId());
    }
}
