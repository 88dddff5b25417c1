/*
 * One click listener serves two kinds of card, chosen by which constructor is used. On a doctor
 * card's consult button it records a "Schedule Consult" appointment click. On a reach ad's
 * doctor-count area it sends a tracking event and then forwards the click to the ad holder's CTA
 * handler. The fields are held as ViewHolder and Parcelable and cast back in onClick according to
 * action.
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
import com.priridex.fabric.search.resulthelpers.SearchResultAdapter;
import com.priridex.provider.profile.data.model.CtaInfo;

public final class ReachCardActionClickListener implements View.OnClickListener {

    public final RecyclerView.ViewHolder viewHolder;
    public final Parcelable result;
    public final Parcelable payload;
    public final int position;
    // 0: doctor card consult, 1: reach ad doctor count
    public final int action;

    /**
     * Doctor-card form: sets action 0 and keeps the CtaInfo as the payload.
     */
    public ReachCardActionClickListener(ReachAllPracticeLocationDoctorCardViewHolder reachAllPracticeLocationDoctorCardViewHolder, Result item, int position, CtaInfo ctaInfo){
        action = 0;
        viewHolder = reachAllPracticeLocationDoctorCardViewHolder;
        result = item;
        this.position = position;
        payload = ctaInfo;
    }

    /**
     * Reach-ad form: sets action 1 and keeps the ad's Bundle as the payload.
     */
    public ReachCardActionClickListener(SearchResultAdapter.ReachAdViewHolder reachAdViewHolder, ReachAd item, Bundle payload, int position){
        action = 1;
        this.payload = payload;
        viewHolder = reachAdViewHolder;
        result = item;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
         switch (action){
            case 0:
                Result doctorResult = (Result) result;
                ReachAllPracticeLocationDoctorCardViewHolder holder = (ReachAllPracticeLocationDoctorCardViewHolder) viewHolder;
                CtaInfo info = (CtaInfo) payload;
                // Reads the first relation of the CtaInfo, so it needs at least one relation; an
                // empty list throws IndexOutOfBoundsException.
                holder.trackAppointmentClick(doctorResult, "Schedule Consult", false, true, info.getRelations().get(0));
                break;
             case 1:
                 SearchResultAdapter.ReachAdViewHolder viewHolder1 = (SearchResultAdapter.ReachAdViewHolder) viewHolder;
                 // This local payload shadows the field; this.payload below still refers to the
                 // Bundle stored by the constructor.
                 ArrayMap<String, String> payload = new ArrayMap<>();
                 payload.put("Interacted", "Doctor in clinic viewed");
                 ReachTracker.INSTANCE.trackReachCardInteracted(payload, ReachTracker.ReachPlan.REACH_REGULAR );

                 // The interaction is tracked before the handler runs, and "doctor_count" is
                 // passed as the source label.
                 viewHolder1.ctaHandler.handleReachBookClick((ReachAd) result, (Bundle) this.payload, position, "doctor_count");
                 break;
        }
    }
}
