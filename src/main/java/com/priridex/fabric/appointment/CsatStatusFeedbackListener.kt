/*
 * Handles fetched CSAT feedback. With no answers, the view model shows the CSAT view to collect a
 * rating; otherwise feedbackExists is set.
 */
package com.priridex.fabric.appointment

import com.priridex.fabric.entity.FeedbackMetaData

class CsatStatusFeedbackListener(private val fragment: AppointmentDetailsFragment) :
    (FeedbackMetaData) -> Unit {
    override fun invoke(p1: FeedbackMetaData) {
        if (p1.answers == null) {
            fragment.setSyncProgressBar(false)
            fragment.regularViewModel?.setAppointmentCsatView(p1)
        } else {
            fragment.setSyncProgressBar(false)
            fragment.regularViewModel?.feedbackExists = true
            // Only the first review entry is read, and its answer must parse as a number; for
            // example, "4" shows 4.0 on a rating bar that is then made read-only.
            if (p1.answers.review[0].type == "RATING") {
                fragment.regularViewModel?.setAppointmentCsatView(p1)
                val rating = p1.answers.review[0].answer.toFloat()
                fragment.setAppointmentCsatRating(rating)
                fragment.binding.appointmentCsatRatingBar.setIsIndicator(true)
            }
        }
    }
}
