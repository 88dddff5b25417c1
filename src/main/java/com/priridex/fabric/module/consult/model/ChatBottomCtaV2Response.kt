/*
 * Pairs the chat's bottom sticky call-to-action with an optional bottom sheet, both read by Gson
 * and parcelable.
 */
package com.priridex.fabric.module.consult.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class ChatBottomCtaV2Response(
    @SerializedName("bottom_sticky_cta") val bottomStickyCta: BottomView,
    @SerializedName("bottom_sheet") val bottomSheet: BottomView?
) : Parcelable
