/*
 * Requests CSAT campaigns when the survey says no feedback was given; otherwise it only stops the
 * sync progress bar.
 */
package com.priridex.fabric.appointment

import com.priridex.fabric.entity.SurveyInfo

class CsatStatusSurveyListener(private val fragment: AppointmentDetailsFragment) :
    (SurveyInfo) -> Unit {
    override fun invoke(p1: SurveyInfo) {
        if (!p1.feedback_info.feedback_given) {
            fragment.getAppointmentCsatCampaigns()
        } else {
            fragment.setSyncProgressBar(false)
        }
    }
}
