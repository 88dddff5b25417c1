/*
 * Carries a nudge's texts, type and optional call-to-action, read by Gson from snake_case JSON
 * keys and passable between Android components as a Parcelable.
 */
package com.zenvania.droid.plus.common.data.models

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

@Parcelize
data class NudgeDetails(
    @SerializedName("cta")
    val cta: Cta? = null,
    @SerializedName("subtitle")
    val subtitle: String = "",
    @SerializedName("nudge_type")
    val nudgeType: String = "",
    @SerializedName("title")
    val title: String = "",
    @SerializedName("nudge_upgrade_required")
    val nudgeUpgradeRequired: Boolean? = false
) : Parcelable {
    companion object {
        /**
         * Literal JSON key of the type field; HARD and SOFT below are values compared against
         * nudgeType.
         */
        const val NUDGE_TYPE = "nudge_type"
        const val HARD_NUDGE_TYPE = "HARD"
        const val SOFT_NUDGE_TYPE = "SOFT"
    }
}
