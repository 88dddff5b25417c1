/*
 * Parcelable carrier of one video chat's identifiers and names, passed between Android components.
 * writeToParcel and the Parcel constructor must keep the same seven-string order, or fields come
 * back swapped.
 */
package com.priridex.feature.consult.video.data.entity

import android.os.Parcel
import android.os.Parcelable

data class VideoChatInfo(
    val channelId: String,
    val chatId:String,
    val receiverId: String,
    val remoteUserName: String,
    val userName: String,
    val transactionId : String,
    var videoCallId : String = ""
): Parcelable {
    /**
     * Reads strings in the order writeToParcel wrote them; a null read becomes "".
     */
    constructor(parcel: Parcel) : this(
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: ""
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(channelId)
        parcel.writeString(chatId)
        parcel.writeString(receiverId)
        parcel.writeString(remoteUserName)
        parcel.writeString(userName)
        parcel.writeString(transactionId)
        // videoCallId is mutable and written last, matching the final read in the Parcel
        // constructor.
        parcel.writeString(videoCallId)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Parcelable needs this CREATOR companion to rebuild instances and arrays from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<VideoChatInfo> {
        override fun createFromParcel(parcel: Parcel): VideoChatInfo {
            return VideoChatInfo(parcel)
        }

        override fun newArray(size: Int): Array<VideoChatInfo?> {
            return arrayOfNulls(size)
        }
    }
}
