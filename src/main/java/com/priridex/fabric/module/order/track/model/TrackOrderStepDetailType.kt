/*
 * Kinds of detail a tracking step can carry, each bound to its JSON string.
 */
package com.priridex.fabric.module.order.track.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Gson turns a string that matches no annotation into null.
 */
@Parcelize
enum class TrackOrderStepDetailType:Parcelable {
    @SerializedName(value = "image") IMAGE,
    @SerializedName(value = "medicine") MEDICINE,
    @SerializedName(value ="medicine_bill_split" ) MEDICINE_BILL_SPLIT,
    @SerializedName(value ="image_bill_split" ) IMAGE_BILL_SPLIT
}
