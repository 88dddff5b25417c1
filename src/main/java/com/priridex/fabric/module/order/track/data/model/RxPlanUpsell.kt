/*
 * RxPlanUpsell holds whether a plan upsell is allowed, read by Gson from plan_upsell_allowed and
 * sent between components as a single parcel int.
 */
package com.priridex.fabric.module.order.track.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlin.jvm.JvmField

class RxPlanUpsell : Parcelable {
    @SerializedName("plan_upsell_allowed")
    var planUpsellAllowed: Boolean? = null

    constructor(`in`: Parcel) {
        // Any value other than 1 reads back as false, so the result is never null here.
        planUpsellAllowed = `in`.readInt() == 1
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Both null and false are written as 0, so after parcelling a null flag becomes false.
        parcel.writeInt(if (planUpsellAllowed == true) 1 else 0)
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which the Parcelable lookup requires.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<RxPlanUpsell> = object : Parcelable.Creator<RxPlanUpsell> {
            override fun createFromParcel(`in`: Parcel): RxPlanUpsell = RxPlanUpsell(`in`)

            override fun newArray(size: Int): Array<RxPlanUpsell?> = arrayOfNulls(size)
        }
    }
}
