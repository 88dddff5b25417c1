/*
 * When the CSAT campaigns request succeeds, it stops the sync progress bar and passes the campaign
 * to the view model's CSAT view.
 */
package com.priridex.fabric.appointment

import com.priridex.fabric.entity.FeedBackCampaign

class CsatCampaignsSuccessListener(private val fragment: AppointmentDetailsFragment) :
    (FeedBackCampaign) -> Unit {
    override fun invoke(p1: FeedBackCampaign) {
        fragment.setSyncProgressBar(false)
        fragment.regularViewModel?.setAppointmentCsatView(p1)
    }
}
