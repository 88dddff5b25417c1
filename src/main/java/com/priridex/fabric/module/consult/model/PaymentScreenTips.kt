/*
 * Holds one tip entry with an image URL and text, decoded from a JSON array by Gson and passed
 * between Android components as a Parcelable. The parcel round trip writes icon then text and
 * reads them back in that same order. Null fields therefore come back as empty strings.
 */
package com.priridex.fabric.module.consult.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import com.google.gson.reflect.TypeToken
import com.priridex.fabric.core.utils.StringUtils
import java.lang.reflect.Type

data class PaymentScreenTips(
    @SerializedName("image_url")
    val icon: String?,

    @SerializedName("text")
    val text: String?
) : Parcelable { 

    companion object CREATOR : Parcelable.Creator<PaymentScreenTips> {
        /**
         * Input that StringUtils.isEmptyString rejects yields a new empty list without calling
         * Gson; otherwise Gson builds the list from the TypeToken type.
         */
        fun jsonToArrayList(string: String): ArrayList<PaymentScreenTips> {
            return if (!StringUtils.isEmptyString(string)) {
                val type: Type = object : TypeToken<ArrayList<PaymentScreenTips?>>() {}.type
                val gson = Gson()
                return gson.fromJson(string, type)
            } else
                ArrayList<PaymentScreenTips>()
        }

        override fun createFromParcel(parcel: Parcel): PaymentScreenTips {
            return PaymentScreenTips(parcel)
        }

        override fun newArray(size: Int): Array<PaymentScreenTips?> {
            return arrayOfNulls(size)
        }
    }

    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(icon ?: "")
        parcel.writeString(text ?: "")
    }

    override fun describeContents(): Int {
        return 0
    }
}
