/*
 * Records an appointment click for a doctor card's CTA button, labelled "Request" when the CTA's
 * name type is RFA and "Book" otherwise.
 */
package com.priridex.fabric.search.reach.ui;

import android.view.View;

import com.priridex.fabric.search.resulthelpers.Result;
import com.priridex.provider.profile.data.model.CtaInfo;
import com.priridex.provider.profile.data.model.CtaInfoNameType;

public final class DoctorCardCtaClickListener implements View.OnClickListener {
    public final Result result;
    public final CtaInfo ctaInfo;
    public final ReachAllPracticeLocationDoctorCardViewHolder holder;

    public DoctorCardCtaClickListener(ReachAllPracticeLocationDoctorCardViewHolder reachAllPracticeLocationDoctorCardViewHolder, Result result, int position, CtaInfo ctaInfo) {
        this.holder = reachAllPracticeLocationDoctorCardViewHolder;
        this.result = result;
        this.ctaInfo = ctaInfo;
    }

    @Override
    public void onClick(View view) {
        // The RFA test is repeated for the third argument, so the flag always agrees with the
        // label. The fourth argument is false and the last is null, whereas the consult path in
        // ReachCardActionClickListener passes true and the first relation.
        holder.trackAppointmentClick(result, CtaInfoNameType.RFA.equals(ctaInfo.getCtaInfoNameType()) ? "Request" : "Book", CtaInfoNameType.RFA.equals(ctaInfo.getCtaInfoNameType()), false, null);
    }
}
