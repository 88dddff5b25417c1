/*
 * Holds a chat entry point's title, link, deeplink and visibility flag, mapped from JSON by Gson
 * and made Parcelable by hand. writeToParcel writes the three strings and then the flag as an int.
 * CREATOR reads them back in that same order, so both sides must change together or fields will
 * shift.
 */
package com.priridex.fabric.entity

import com.google.gson.annotations.SerializedName
import android.os.Parcel
import android.os.Parcelable

data class GoToChat(
    @SerializedName("title")
    val title: String,
    @SerializedName("link")
    val link: String,
    @SerializedName("deeplink")
    val deeplink: String,
    @SerializedName("visible")
    val visible: Boolean
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GoToChat> = object : Parcelable.Creator<GoToChat> {
            override fun createFromParcel(parcel: Parcel): GoToChat {
                return GoToChat(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readInt() != 0
                )
            }

            override fun newArray(size: Int): Array<GoToChat?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents() : Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) = with(out) {
        writeString(title)
        writeString(link)
        writeString(deeplink)
        writeInt(if (visible) 1 else 0)
    }
}
