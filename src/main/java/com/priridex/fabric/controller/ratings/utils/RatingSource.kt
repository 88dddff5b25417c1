/*
 * Names the screens and actions that can lead to a rating prompt, each with a display label. It
 * converts two kinds of input to these constants: internal tag strings through from, and display
 * labels through fromValue.
 */
package com.priridex.fabric.controller.ratings.utils

import kotlin.jvm.JvmStatic

enum class RatingSource(val value: String) {

    BOOK_APPOINTMENT("Book Appointment"),
    LIKE_SHARE_ARTICLE("Like/Share Article"),
    READ_ARTICLE("Read Article"),
    FREE_CONSULT("Free Consult"),
    PAID_CONSULT("Paid Consult"),
    RECORD_UPLOAD("Record Upload"),
    ORDER_FEEDABCK("Order Feedback"),
    ADD_REMINDER("Add Reminder"),
    DOCTOR_FEEDBACK("Doctor Feedback"),
    SIDE_NAV("Side Nav"),
    SETTINGS("Settings"),
    ABOUT("About"),
    UNKNOWN("Unknown");

    companion object {
        /**
         * Keyed by display label and built once, when the companion loads. The labels are
         * distinct, so no constant overwrites another.
         */
        private val valueMap = RatingSource.values().associateBy { it.value }

        @JvmStatic
        fun from(ratingTag: String): RatingSource {
            // Matching is exact and case-sensitive. Any unlisted tag, an empty one included, gives
            // UNKNOWN, so SIDE_NAV, SETTINGS and ABOUT never come from here.
            return when (ratingTag) {
                "articleReadTag" -> READ_ARTICLE
                "articleLikedShared" -> LIKE_SHARE_ARTICLE
                "consultQnaReadTag" -> FREE_CONSULT
                "consultDirectTag" -> PAID_CONSULT
                "apointmentBooked" -> BOOK_APPOINTMENT
                "doctorFeedback" -> DOCTOR_FEEDBACK
                "uploadFile" -> RECORD_UPLOAD
                "orderComplete" -> ORDER_FEEDABCK
                "addReminder" -> ADD_REMINDER
                else -> UNKNOWN
            }
        }

        /**
         * Returns null rather than UNKNOWN for an unmatched label, such as "read article" in
         * lowercase.
         */
        @JvmStatic
        fun fromValue(value: String) = valueMap[value]
    }
}
