/*
 * Carries four lead fields (reason, callback tat, creator, status), all kept as raw nullable
 * strings.
 */
package com.priridex.sdui.compose.model

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize
import android.os.Parcelable

/**
 * Gson maps each snake_case key to its property, and any missing key leaves that property null.
 */
@Parcelize
data class Lead(
    @SerializedName("lead_action_reason") val leadActionReason: String?,
    @SerializedName("lead_callback_tat") val leadCallbackTat: String?,
    @SerializedName("lead_created_by") val leadCreatedBy: String?,
    @SerializedName("lead_status") val leadStatus: String?
) : Parcelable
