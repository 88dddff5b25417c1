/*
 * Describes a bottom call-to-action decoded by Gson, pairing a raw action type string with an
 * optional deeplink and extra payload.
 */
package com.priridex.fabric.module.consult.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class BottomCtaActionV2(
    @SerializedName("action_type")
    val actionType: String,
    @SerializedName("deeplink")
    val deeplink: String?,
    @SerializedName("extra")
    val extra: ActionExtra?
): Parcelable {

    /**
     * This has no backing field, so neither Gson nor Parcelize stores it. The string lookup runs
     * again on each read.
     */
    val ctaActionType: CtaActionTypeV2?
        get() = CtaActionTypeV2.getCtaActionTypeFromValue(actionType)
}
