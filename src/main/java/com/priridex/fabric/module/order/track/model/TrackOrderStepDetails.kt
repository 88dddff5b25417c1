/*
 * Extra content for one tracking step, parsed by Gson; its nested description, link, actions and
 * tip types must be Parcelable too, because Parcelize writes every property.
 */
package com.priridex.fabric.module.order.track.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
class TrackOrderStepDetails(
    @SerializedName(value = "type") val type: TrackOrderStepDetailType?,
    @SerializedName(value = "image") val image:String?,
    @SerializedName(value ="title") val title :String?,
    @SerializedName(value ="description") val description:TrackOrderDescription?,
    @SerializedName(value ="cta_link") val linkCta:TrackOrderLinkCta?,
    @SerializedName(value ="cta_info") val ctas:List<TrackOrderCta>?,
    @SerializedName(value ="tip") val tip:TrackOrderTip?,
    ):Parcelable
