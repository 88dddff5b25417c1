/*
 * Routes a click on a Reach card button to one of two actions, chosen by an integer fixed at
 * construction. The holder, item and extra are stored as general types and cast inside onClick, so
 * each caller must pair a kind with the matching holder and payload types, or the cast throws
 * ClassCastException. The profile branch forwards the holder's own review context and feedback
 * values along with the result. The ad branch records an interaction event and then hands booking
 * to the holder's CTA handler.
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

/**
 * Click listener for Reach card CTAs.
 * A {@code kind} of 0 opens the doctor profile from the all-practice-locations card;
 * any other value handles the primary book CTA of a Reach ad.
 */
public final class ReachCardClickListener implements View.OnClickListener {

    /**
     * Chooses the branch in onClick; 0 is the only value with its own case, so 1, -1 or any other
     * number all take the ad branch.
     */
    public final int kind;
    public final RecyclerView.ViewHolder holder;
    /**
     * Cast to Result when kind is 0 and to ReachAd otherwise.
     */
    public final Parcelable item;
    /**
     * Cast to SearchResult.SearchMeta when kind is 0 and to Bundle otherwise.
     */
    public final Parcelable extra;
    /**
     * Only the booking branch uses this adapter position; the profile branch ignores it.
     */
    public final int position;

    public ReachCardClickListener(RecyclerView.ViewHolder holder, Parcelable item, Parcelable extra, int position, int kind) {
        this.kind = kind;
        this.holder = holder;
        this.item = item;
        this.extra = extra;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        switch (kind) {

            case 0: {
                ReachAllPracticeLocationDoctorCardViewHolder reachHolder = (ReachAllPracticeLocationDoctorCardViewHolder) holder;
                Result result = (Result) item;
                SearchResult.SearchMeta searchResult = (SearchResult.SearchMeta) extra;
                reachHolder.startDoctorProfile(
                        v.getContext(),
                        result,
                        searchResult,
                        reachHolder.reviewContext,
                        false,
                        reachHolder.contextFeedbackText,
                        reachHolder.feedbackCount
                );
            }
            break;

            default: {
                SearchResultAdapter.ReachAdViewHolder reachHolder = (SearchResultAdapter.ReachAdViewHolder) holder;
                ReachAd ad = (ReachAd) item;
                Bundle bundle = (Bundle) extra;
                ArrayMap<String, String> properties = new ArrayMap<>();
                // This property marks the event as a primary CTA click, matching the "primary_cta"
                // source passed to the booking call below.
                properties.put("Interacted", "primary CTA clicked");
                // The event is always logged under the regular plan, whatever ad was clicked.
                ReachTracker.INSTANCE.trackReachCardInteracted(
                        properties,
                        ReachTracker.ReachPlan.REACH_REGULAR
                );
                reachHolder.ctaHandler.handleReachBookClick(ad, bundle, position, "primary_cta");
            }
            break;
        }
    }
}
