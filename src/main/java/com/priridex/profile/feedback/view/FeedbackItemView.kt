/*
 * Holds the display-ready values of one feedback row, built from a review item and bound into the
 * row layouts.
 */
package com.priridex.profile.feedback.view

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

/**
 * Both visibility flags are computed once during mapping so the layout only reads booleans.
 */
data class FeedbackItemView(
    val patientName: String,
    val timestamp: Long,
    val hasRecommended: Boolean,
    @DrawableRes val recommendationImageResId: Int,
    @StringRes val recommendationTextResId: Int,
    val visitedFor: String?,
    val visitedForVisibility: Boolean,
    val review: String?,
    val replyVisibility: Boolean,
    val reviewReplyFrom: String?,
    val reviewReplierLogo: String?,
    val reviewRepliedAtTimeStamp: Long?,
    val reviewReply: String?
)
