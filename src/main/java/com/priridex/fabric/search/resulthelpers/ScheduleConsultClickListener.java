/*
 * Click handler that starts a booking for one result card, labelled as a scheduled consult, using
 * the holder, result, position and CTA info captured when the listener is built.
 */
package com.priridex.fabric.search.resulthelpers;

import android.view.View;

import com.priridex.provider.profile.data.model.CtaInfo;

public final class ScheduleConsultClickListener implements View.OnClickListener {
    public final DoctorCardViewHolder holder;
    public final Result result;
    public final int position;
    public final CtaInfo ctaInfo;

    public ScheduleConsultClickListener(DoctorCardViewHolder holder, Result result, int position, CtaInfo ctaInfo) {
        this.holder = holder;
        this.result = result;
        this.position = position;
        this.ctaInfo = ctaInfo;
    }

    @Override
    public final void onClick(View view) {
        Result result = this.result;
        int position = this.position;
        int zero = DoctorCardViewHolder.ZERO;
        // Passes the first relation of the CTA info and its experiment id; the relations list must
        // hold at least one entry or get(0) throws.
        this.holder.startBooking(result, position, "Schedule Consult", false, true, ctaInfo.getRelations().get(0), ctaInfo.getExperimentId());
    }
}
