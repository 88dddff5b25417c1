/*
 * Gson model with nullable fields; previewId is filled from either the preview_image_id or the
 * selected_video_id JSON key.
 */
package com.priridex.provider.profile.data.model

import com.google.gson.annotations.SerializedName

data class Preview(
    @SerializedName("count")
    val count: Int?,
    @SerializedName("patient_stories_count")
    val patientStoriesCount: Int?,
    @SerializedName(
        value = "preview_image_id",
        alternate = ["selected_video_id"]
    )
    val previewId: String?,
    @SerializedName("title")
    val title: String?
)
