/*
 * Shared click listener with two targets chosen by action. Action 0 opens the doctor profile for a
 * doctor card. Action 1 logs a "location details viewed" interaction for a reach ad and forwards
 * the click to its CTA handler with the "other_center" label. Unlike ReachCardActionClickListener,
 * the caller passes action directly, so it must match the types passed as viewHolder, result and
 * meta.
 */
package com.priridex.fabric.search.reach.ui;

import android.os.Bundle;
import android.os.Parcelable;
import android.util.ArrayMap;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.priridex.fabric.search.reach.model.ReachAd;
import com.priridex.fabric.search.reach.tracking.ReachTracker;
import com.priridex.fabric.search.resulthelpers.Result;
import com.priridex.fabric.search.resulthelpers.SearchResult;
import com.priridex.fabric.search.resulthelpers.SearchResultAdapter;

public final class ReachCardTrackingClickListener implements View.OnClickListener {

    public final RecyclerView.ViewHolder viewHolder;
    public final Parcelable result;
    public final Parcelable meta;
    public final int position;
    // 0: doctor card profile, 1: reach ad other center
    public final int action;

    /**
     * A mismatch between action and the argument types shows up only on click, as a
     * ClassCastException. An action other than 0 or 1 makes the click do nothing.
     */
    public ReachCardTrackingClickListener(RecyclerView.ViewHolder reachAllPracticeLocationDoctorCardViewHolder, Parcelable result, Parcelable meta, int position, int action){
        this.action = action;
        this.viewHolder = reachAllPracticeLocationDoctorCardViewHolder;
        this.result = result;
        this.meta = meta;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        switch (action){
            case 0:
                Result result = (Result) this.result;
                ReachAllPracticeLocationDoctorCardViewHolder holder = (ReachAllPracticeLocationDoctorCardViewHolder) viewHolder;
                // meta is cast to SearchMeta here, while case 1 casts the same field to Bundle.
                holder.startDoctorProfile(view.getContext(), result, (SearchResult.SearchMeta)meta, holder.reviewContext, false, holder.contextFeedbackText, holder.feedbackCount );
                break;
            case 1:
                SearchResultAdapter.ReachAdViewHolder viewHolder1 = (SearchResultAdapter.ReachAdViewHolder) this.viewHolder;
                ArrayMap<String, String> payload = new ArrayMap<>();
                payload.put("Interacted", "location details viewed");
                ReachTracker.INSTANCE.trackReachCardInteracted(payload, ReachTracker.ReachPlan.REACH_REGULAR );

                viewHolder1.ctaHandler.handleReachBookClick((ReachAd)this.result, (Bundle)meta, this.position, "other_center" );
                break;
        }

    }
}
