/*
 * Gson-parsed result of a video call request, made Parcelable by @Parcelize; success depends only
 * on the status text.
 */
package com.priridex.feature.consult.video.data.entity

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class VideoResponse(
    @SerializedName("video_call_id")
    val videoCallId: String = "",
    @SerializedName("error_message")
    val errorMessage: String = "",
    @SerializedName("status")
    val status: String = ""
) : Parcelable {
    /**
     * Ignores case, so "SUCCESS" counts as success while the default "" does not.
     */
    fun isStatusSuccess() = "success".equals(status, true)
}
