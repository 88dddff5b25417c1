/*
 * Starts booking for a doctor card when its request-or-book CTA is tapped. The label and mode are
 * chosen from the CTA's name type.
 */
package com.priridex.fabric.search.resulthelpers;

import android.view.View;

import com.priridex.provider.profile.data.model.CtaInfo;
import com.priridex.provider.profile.data.model.CtaInfoNameType;

public final class DoctorCardRequestBookClickListener implements View.OnClickListener {

    private final DoctorCardViewHolder viewHolder;
    private final Result result;
    private final int position;
    private final CtaInfo ctaInfo;

    public DoctorCardRequestBookClickListener(DoctorCardViewHolder viewHolder, Result result,
                                              int position, CtaInfo ctaInfo) {
        this.viewHolder = viewHolder;
        this.result = result;
        this.position = position;
        this.ctaInfo = ctaInfo;
    }

    @Override
    public void onClick(View v) {
        // For example, an RFA name type gives the label "Request" and a true flag, and any other
        // type, including null, gives "Book" and false. The == comparison on the enum constant
        // never dereferences the type.
        viewHolder.startBooking(result, position, CtaInfoNameType.RFA == ctaInfo.getCtaInfoNameType() ? "Request" : "Book",
                CtaInfoNameType.RFA == ctaInfo.getCtaInfoNameType(), false, null, ctaInfo.getExperimentId());
    }
}
