/*
 * When posting succeeds, it hides the progress dialog and only then gives the rating captured at
 * construction to the view model.
 */
package com.priridex.fabric.appointment

import com.priridex.fabric.entity.PostFeedbackResponse

class PostCsatSuccessListener(
    private val fragment: AppointmentDetailsFragment,
    private val rating: Int
) : (PostFeedbackResponse) -> Unit {
    override fun invoke(p1: PostFeedbackResponse) {
        fragment.hideProgressDialog()
        fragment.regularViewModel?.onRatingChanged(rating)
    }
}
