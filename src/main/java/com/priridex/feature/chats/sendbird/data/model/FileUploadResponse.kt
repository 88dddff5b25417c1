/*
 * Gson model of a file-upload reply: data holds the file id, type, message id and relative URL,
 * and errors lists the error strings.
 */
package com.priridex.feature.chats.sendbird.data.model

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class FileUploadResponse(
  @SerializedName("data") val response: Data?,
  @SerializedName("errors") val errors: List<String> = emptyList()
) {
  @Keep
  data class Data(
    @SerializedName("file_id") val fileId: String?,
    @SerializedName("file_type") val fileType: Int?,
    @SerializedName("message_id") val messageId: String?,
    @SerializedName("relative_file_url") val relativeFileUrl: String?
  )
}
