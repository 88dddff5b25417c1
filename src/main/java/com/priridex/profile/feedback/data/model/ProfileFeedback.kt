/*
 * Models one page of profile reviews parsed by Gson from JSON, with each SerializedName key
 * mapping a snake_case field onto a property. A page holds paging counters and an optional list of
 * review items. Each item pairs a review, which may carry a survey response and a reply, with the
 * reviewing patient and optional contexts. Review and reply turn their date strings into Long
 * timestamps by parsing them with the shared FEEDBACK_TIME_PATTERN.
 */
package com.priridex.profile.feedback.data.model

import com.google.gson.annotations.SerializedName
import com.priridex.fabric.core.extensions.toLongTimestamp

data class ProfileFeedback(
    @SerializedName("page")
    val page: Int,
    @SerializedName("page_count")
    val pageCount: Int,
    @SerializedName("total_count")
    val totalCount: Int,
    @SerializedName("reviews")
    val reviews: ArrayList<ReviewItem>? = null,
) {
    data class ReviewItem(
        @SerializedName("entity_id")
        val entityId: Int,
        @SerializedName("review")
        val review: Review,
        @SerializedName("patient")
        val patient: ReviewPatient,
        @SerializedName("contexts")
        val contexts: ArrayList<ReviewContext>?,
    ) {
        data class Review(
            @SerializedName("id")
            val id: Int,
            @SerializedName("survey_response")
            val surveyResponse: SurveyResponse?,
            @SerializedName("review_reply")
            val reviewReply: ReviewReply?,
            @SerializedName("status_modified_at")
            val statusModifiedAt: String,
        ) {
            /**
             * Recomputed from statusModifiedAt on every read rather than stored.
             */
            val timeStamp: Long
                get() = statusModifiedAt.toLongTimestamp(FEEDBACK_TIME_PATTERN)
        }
    }

    data class ReviewPatient(
        @SerializedName("recommends")
        val recommends: Boolean,
        @SerializedName("name")
        val name: String,
    )

    data class ReviewReply(
        @SerializedName("reply_text")
        val replyText: String,
        @SerializedName("replied_at")
        val repliedAt: String,
        @SerializedName("replier_name")
        val replierName: String,
        @SerializedName("replier_logo")
        val replierLogo: String,
    ) {
        val repliedAtTimeStamp: Long
            get() = repliedAt.toLongTimestamp(FEEDBACK_TIME_PATTERN)
    }

    data class SurveyResponse(
        @SerializedName("id")
        val id: Int,
        @SerializedName("review_text")
        val reviewText: String,
        @SerializedName("reviewed_on")
        val reviewedOn: String,
        @SerializedName("is_online_consult")
        val isOnlineConsult: Boolean,
    )

    companion object {
        /**
         * Z in this pattern reads a numeric offset such as +0530 after the seconds.
         */
        const val FEEDBACK_TIME_PATTERN = "yyyy-MM-dd'T'HH:mm:ssZ"
    }
}
