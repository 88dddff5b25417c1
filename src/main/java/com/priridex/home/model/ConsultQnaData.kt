/*
 * Describes a consult Q&A card that both Moshi and Gson can read, since the paired annotations map
 * the snake_case JSON keys. Two computed properties pick out the first two doctor images and fall
 * back to an empty string.
 */
package com.priridex.home.model

import com.google.gson.annotations.SerializedName
import com.squareup.moshi.Json

/**
 * Only qnaTimeString has no default, so it must be passed to the constructor. The other fields
 * have defaults but remain nullable.
 */
data class ConsultQnaData(
        val description: String? = "",

        @Json(name = "doctor_images")
        @SerializedName("doctor_images")
        val doctorImages: List<String>? = emptyList(),

        @Json(name = "doctor_reply_info")
        @SerializedName("doctor_reply_info")
        val doctorReplyInfo: String? = "",

        @Json(name = "image_url")
        @SerializedName("image_url")
        val imageUrl: String? = "",

        @Json(name = "qna_time_string")
        @SerializedName("qna_time_string")
        val qnaTimeString: String,

        val title: String? = "",

        @Json(name = "user_description_string")
        @SerializedName("user_description_string")
        val userDescriptionString: String? = "",

        @Json(name = "user_details_string")
        @SerializedName("user_details_string")
        val userDetailsString: String? = "",

        @Json(name = "user_image_url")
        @SerializedName("user_image_url")
        val userImageUrl: String? = ""
) {
    val firstImage: String
        get() = doctorImages?.getOrNull(0) ?: ""

    /**
     * Index 1. A null list, or one with fewer than two images, gives "" instead of throwing.
     */
    val secondImage: String
        get() = doctorImages?.getOrNull(1) ?: ""
}
