/*
 * When the CSAT campaigns request fails, it stops the sync progress bar, passes false to
 * setAppointmentCsatRatingView, and logs the error.
 */
package com.priridex.fabric.appointment

import com.priridex.fabric.core.utils.LogUtils

class CsatCampaignsErrorListener(private val fragment: AppointmentDetailsFragment) :
    (Throwable) -> Unit {
    override fun invoke(p1: Throwable) {
        fragment.setSyncProgressBar(false)
        fragment.regularViewModel?.setAppointmentCsatRatingView(false, "")
        LogUtils.logException(p1)
    }
}
