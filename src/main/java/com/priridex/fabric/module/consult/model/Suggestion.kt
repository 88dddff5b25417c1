package com.priridex.fabric.module.consult.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * A follow-up message the patient can send with one tap.
 */
@Parcelize
data class Suggestion(
    @SerializedName("suggestion")
    @JvmField
    val suggestion: String? = null,
    /** Sent without notifying the doctor. */
    @SerializedName("block_notification")
    @JvmField
    val blockNotification: Boolean = false
) : Parcelable
