/*
 * Wraps the profile feedback under a data key, then a profileFeedback key that may be null.
 */
package com.priridex.profile.feedback.data.model

import com.google.gson.annotations.SerializedName

data class ProfileFeedbackData(
    @SerializedName("data")
    val feedbackData: ProfileFeedbackResponse,
) {
    data class ProfileFeedbackResponse(
        @SerializedName("profileFeedback")
        val profileFeedback : ProfileFeedback? = null,
    )
}
