/*
 * Does the same as CsatStatusSurveyListener for the result of the 404 retry: it requests campaigns
 * if no feedback was given, and otherwise stops the progress bar.
 */
package com.priridex.fabric.appointment

import com.priridex.fabric.entity.SurveyInfo

class CsatStatusSurveyRetryListener(private val fragment: AppointmentDetailsFragment) :
    (SurveyInfo) -> Unit {
    override fun invoke(p1: SurveyInfo) {
        if (!p1.feedback_info.feedback_given) {
            fragment.getAppointmentCsatCampaigns()
        } else {
            fragment.setSyncProgressBar(false)
        }
    }
}
