/*
 * Places a phone call to the number and extension held in the TalkToUs data captured when the card
 * was bound. The call is started from the holder's activity through PhoneCallHelper.
 */
package com.priridex.fabric.search.reach.ui;

import android.view.View;

import com.priridex.fabric.core.utils.PhoneCallHelper;
import com.priridex.fabric.search.reach.model.ReachAllPracticeLocation;
import com.priridex.fabric.search.resulthelpers.Result;
import com.priridex.pel.android.Event;

public final class DoctorCardCallClickListener implements View.OnClickListener {
    public final ReachAllPracticeLocation.Card.Doctor doctor;
    public final Result.TalkToUs talkToUs;
    public final ReachAllPracticeLocationDoctorCardViewHolder holder;

    public DoctorCardCallClickListener(ReachAllPracticeLocationDoctorCardViewHolder reachAllPracticeLocationDoctorCardViewHolder, Result.TalkToUs talkToUs, int position, ReachAllPracticeLocation.Card.Doctor doctor) {
        this.holder = reachAllPracticeLocationDoctorCardViewHolder;
        this.talkToUs = talkToUs;
        this.doctor = doctor;
    }

    @Override
    public void onClick(View view) {
        Result.getResultFromReachAllPracticeLocationDoctor(doctor);
        // The number and extension are read from the TalkToUs object at click time rather than at
        // construction, so its current field values are what get dialled.
        String vnNumber = this.talkToUs.vnNumber;
        String extension = this.talkToUs.vnNumberExtension;
        // A new, empty Event is passed as the tracking payload, and no fields are set on it before
        // the call.
        Event pelData = new Event();
        PhoneCallHelper.makeCall(holder.activity, vnNumber, extension, pelData);
    }
}
