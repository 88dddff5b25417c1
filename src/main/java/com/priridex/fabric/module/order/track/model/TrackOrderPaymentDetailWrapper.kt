/*
 * Wraps the nullable list of payment lines read from the details_list JSON key.
 */
package com.priridex.fabric.module.order.track.model

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
class TrackOrderPaymentDetailWrapper(
    @SerializedName("details_list")
    val detailsList: List<TrackOrderPaymentDetail>?
) : Parcelable
