/*
 * Maps one feedback record from JSON onto Kotlin data classes through Gson's SerializedName keys.
 * The nested classes mirror nested JSON objects: the patient, the doctor, optional tags and
 * contexts, and an optional review. The review can carry a reply and a survey response, and the
 * survey response can carry a list of alterations. The only logic is hasRecommended, which reads
 * the top-level recommendation string.
 */
package com.priridex.fabric.doctorreview.model

import com.google.gson.annotations.SerializedName

/**
 * Tag and context lists and the review may be absent. Patient, doctor and the plain fields are
 * declared non-null, so callers do not null-check them.
 */
data class Feedback(

        @SerializedName("feedback_summary_tags")
        val feedbackSummaryTags: List<FeedbackSummaryTag>?,

        @SerializedName("contexts")
        val contexts: List<Context>? = null,

        @SerializedName("review")
        val review: Review?,

        @SerializedName("patient")
        val patient: Patient,

        @SerializedName("entity_id")
        val entityID: Long,

        @SerializedName("entity")
        val entity: String,

        @SerializedName("recommendation_label")
        val recommendationLabel: String,

        @SerializedName("doctor")
        val doctor: Doctor,

        @SerializedName("recommendation")
        val recommendation: String,

        @SerializedName("answered_at")
        val answeredAt: String
) {

    data class FeedbackSummaryTag(

            @SerializedName("tag")
            val tag: String
    )

    /**
     * Each context is an id paired with its text.
     */
    data class Context(

            @SerializedName("id")
            val id: Long,

            @SerializedName("text")
            val text: String
    )

    /**
     * If Gson builds these objects without calling the Kotlin constructor, the "= null" defaults
     * are not applied, and a missing key leaves even a non-null property null. The review has its
     * own recommendation string, separate from the one on Feedback.
     */
    data class Review(

            @SerializedName("id")
            val id: Long,

            @SerializedName("status")
            val status: String,

            @SerializedName("note")
            val note: String,

            @SerializedName("review_for")
            val reviewFor: String,

            @SerializedName("doctor_id")
            val doctorID: Long? = null,

            @SerializedName("practice_id")
            val practiceID: Long? = null,

            @SerializedName("practice_name")
            val practiceName: String? = null,

            @SerializedName("recommendation")
            val recommendation: String,

            @SerializedName("publish_time_duration")
            val publishTimeDuration: String? = null,

            @SerializedName("status_modified_at")
            val statusModifiedAt: String? = null,

            @SerializedName("review_reply")
            val reviewReply: ReviewReply? = null,

            @SerializedName("survey_response")
            val surveyResponse: SurveyResponse? = null
    ) {
        /**
         * Every field is nullable, so a reply object with only some keys still maps without error.
         */
        data class ReviewReply(

                @SerializedName("id")
                val id: Long? = null,

                @SerializedName("reply_status")
                val replyStatus: String? = null,

                @SerializedName("reply_text")
                val replyText: String? = null,

                @SerializedName("replied_at")
                val replyAt: String? = null,

                @SerializedName("replied_by")
                val repliedBy: String? = null,

                @SerializedName("replied_by_id")
                val repliedById: Int? = null,

                @SerializedName("modified_by_id")
                val modifiedById: Int? = null,

                @SerializedName("replier_name")
                val replierName: String? = null,

                @SerializedName("replier_logo")
                val replierLogo: String? = null
        )

        /**
         * reviewText may be absent while reviewedOn, anonymous and isOnlineConsult are required.
         */
        data class SurveyResponse(

                @SerializedName("id")
                val id: Long,

                @SerializedName("review_text")
                val reviewText: String? = null,

                @SerializedName("review_alterations")
                val reviewAlterations: List<ReviewAlteration>? = null,

                @SerializedName("reviewed_on")
                val reviewedOn: String,

                @SerializedName("anonymous")
                val anonymous: Boolean,

                @SerializedName("is_online_consult")
                val isOnlineConsult: Boolean
        ) {
            /**
             * Each alteration pairs a start_index/end_index range with a reason and its own id.
             */
            data class ReviewAlteration(

                    @SerializedName("start_index")
                    val startIndex: Int,

                    @SerializedName("end_index")
                    val endIndex: Int,

                    @SerializedName("reason")
                    val reason: String,

                    @SerializedName("id")
                    val id: Long
            )
        }
    }

    /**
     * The recommends flag is a boolean, unlike the string recommendation fields elsewhere.
     */
    data class Patient(

            @SerializedName("recommends")
            val recommends: Boolean,

            @SerializedName("name")
            val name: String
    )

    data class Doctor(

            @SerializedName("name")
            val name: String
    )

    /**
     * The match ignores case: "YES", "yes" and "Yes" return true, while "Y" or "NO" return false.
     * Kotlin's equals with ignoreCase accepts a null receiver, so a null left by Gson gives false
     * rather than throwing.
     */
    fun hasRecommended() = recommendation.equals("YES", ignoreCase = true)

    /**
     * Having no members, it lets other code declare extensions that are called as Feedback.name().
     */
    companion object
}
