/*
 * Gson model of a session-token reply. Every field is nullable, so absent JSON keys stay null.
 */
package com.priridex.feature.chats.sendbird.data.model

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class SessionTokenResponse(
  @SerializedName("expires_at") val expiresAt: Long?,
  @SerializedName("message") val message: String?,
  @SerializedName("status") val status: Int?,
  @SerializedName("token") val token: String?
)
