/*
 * Reply to a feedback submission as parsed by Gson. It echoes the rating, order, text, tags and
 * type, and adds a feedback_act string. Every property except rating and tags may be null.
 */
package com.priridex.fabric.module.order.feedbackV2.model

import com.google.gson.annotations.SerializedName
import com.priridex.fabric.module.order.model.Orders

data class SubmitFeedbackResponse(
    @SerializedName("rating") val rating: Float,
    @SerializedName("order") val order: Orders.Order?,
    @SerializedName("feedback_text") val feedback: String?,
    @SerializedName("feedback_act") val feedbackAction: String?,
    @SerializedName("feedback_tags") val feedbackTags: IntArray,
    @SerializedName("feedback_type") val feedbackType: FeedbackType?
) {
    // compares the tags by content rather than by array reference
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as SubmitFeedbackResponse

        if (rating != other.rating) return false
        if (order != other.order) return false
        if (feedback != other.feedback) return false
        if (feedbackAction != other.feedbackAction) return false
        if (!feedbackTags.contentEquals(other.feedbackTags)) return false

        // All six properties must match, and nullable ones count as equal when both are null.
        return feedbackType == other.feedbackType
    }

    override fun hashCode(): Int {
        var result = rating.hashCode()
        // Each null property contributes 0. Starting from the rating's hash, every step multiplies
        // the running result by 31 and adds the next field's hash.
        result = 31 * result + (order?.hashCode() ?: 0)
        result = 31 * result + (feedback?.hashCode() ?: 0)
        result = 31 * result + (feedbackAction?.hashCode() ?: 0)
        result = 31 * result + feedbackTags.contentHashCode()
        result = 31 * result + (feedbackType?.hashCode() ?: 0)
        return result
    }
}
