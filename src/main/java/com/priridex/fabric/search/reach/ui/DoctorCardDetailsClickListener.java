/*
 * Opens a doctor profile from a card's details area, building a Result from the card's doctor
 * model on every click.
 */
package com.priridex.fabric.search.reach.ui;

import android.view.View;

import com.priridex.fabric.search.reach.model.ReachAllPracticeLocation;
import com.priridex.fabric.search.resulthelpers.Result;

public final class DoctorCardDetailsClickListener implements View.OnClickListener {
    public final ReachAllPracticeLocation.Card.Doctor doctor;
    public final ReachAllPracticeLocationDoctorCardViewHolder holder;

    public DoctorCardDetailsClickListener(ReachAllPracticeLocationDoctorCardViewHolder reachAllPracticeLocationDoctorCardViewHolder, ReachAllPracticeLocation.Card.Doctor doctor, int position) {
        this.holder = reachAllPracticeLocationDoctorCardViewHolder;
        this.doctor = doctor;
    }

    @Override
    public void onClick(View view) {
        Result result = Result.getResultFromReachAllPracticeLocationDoctor(doctor);
        // Uses the tapped view's context instead of holder.context and reads searchMeta from the
        // holder, not from the constructor. It passes false where the book listener passes true.
        holder.startDoctorProfile(view.getContext(), result, holder.searchMeta, holder.reviewContext, false, holder.contextFeedbackText, holder.feedbackCount);
    }
}
