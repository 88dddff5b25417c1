/*
 * Opens the doctor profile when a doctor card's book button is tapped. The search result and meta
 * are captured when the listener is built, while the review and feedback values are read from the
 * holder at click time.
 */
package com.priridex.fabric.search.reach.ui;

import android.view.View;

import com.priridex.fabric.search.resulthelpers.Result;
import com.priridex.fabric.search.resulthelpers.SearchResult;

public final class DoctorCardBookClickListener implements View.OnClickListener {
    public final SearchResult.SearchMeta searchMeta;
    public final Result result;
    public final ReachAllPracticeLocationDoctorCardViewHolder holder;

    public DoctorCardBookClickListener(ReachAllPracticeLocationDoctorCardViewHolder reachAllPracticeLocationDoctorCardViewHolder, Result result, SearchResult.SearchMeta searchMeta, int position) {
        this.holder = reachAllPracticeLocationDoctorCardViewHolder;
        this.result = result;
        this.searchMeta = searchMeta;
    }

    @Override
    public void onClick(View view) {
        // The fifth argument is true here, while the details and profile listeners pass false to
        // the same method.
        holder.startDoctorProfile(holder.context, result, searchMeta, holder.reviewContext, true, holder.contextFeedbackText, holder.feedbackCount);
    }
}
