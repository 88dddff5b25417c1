/*
 * Maps a review item to the flat FeedbackItemView that the feedback row holders bind.
 */
@file:JvmName("FeedbackItemViewKt")

package com.priridex.profile.feedback.view

import com.priridex.profile.feedback.R
import com.priridex.profile.feedback.data.model.ProfileFeedback

/**
 * The recommends flag picks both resources: true gives the green thumbs-up and "recommended" text,
 * false the filled thumbs-down and "not recommended" text. The default separator of joinToString
 * joins contexts, so texts "Fever" and null become "Fever, ". When contexts is null, visitedFor is
 * null; for an empty list it is "" and visibility is false. A reply counts as visible whenever the
 * reply object exists, even if its text is null.
 */
fun ProfileFeedback.ReviewItem.toFeedbackItemView(): FeedbackItemView {
    return FeedbackItemView(
        patientName = patient.name,
        timestamp = review.timeStamp,
        hasRecommended = patient.recommends,
        recommendationImageResId =
            if (patient.recommends) R.drawable.ic_thumbs_up_green
            else R.drawable.ic_thumbs_down_filled,
        recommendationTextResId =
            if (patient.recommends) com.priridex.fabric.core.R.string.recommended_doctor
            else com.priridex.fabric.core.R.string.not_recommended_doctor,
        visitedFor = contexts?.joinToString { it.text.orEmpty() },
        visitedForVisibility = !contexts.isNullOrEmpty(),
        review = review.surveyResponse?.reviewText,
        replyVisibility = review.reviewReply != null,
        reviewReplyFrom = review.reviewReply?.replierName,
        reviewReplierLogo = review.reviewReply?.replierLogo,
        reviewRepliedAtTimeStamp = review.reviewReply?.repliedAtTimeStamp,
        reviewReply = review.reviewReply?.replyText
    )
}
