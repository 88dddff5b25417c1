/*
 * Gson model of an upload reply with the file type and full URL.
 */
package com.priridex.feature.chats.sendbird.data.model

import com.google.gson.annotations.SerializedName

data class UploadResponse(
  @SerializedName("file_type") val fileType: String,
  @SerializedName("full_url") val fullUrl: String
)
