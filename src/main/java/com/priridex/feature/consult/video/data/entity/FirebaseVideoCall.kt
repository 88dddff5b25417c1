/*
 * Gson-mapped record of a video call; every property has a default, so it can be created without
 * arguments.
 */
package com.priridex.feature.consult.video.data.entity

import com.google.gson.annotations.SerializedName

internal data class FirebaseVideoCall(
    @SerializedName("channelId")
    val channelId: String = "",

    @SerializedName("chatId")
    val chatId: String = "",

    @SerializedName("callerName")
    val callerName: String = "",

    @SerializedName("modifiedAt")
    val modifiedAt: Long = 0,

    @SerializedName("id")
    val id: String = ""
)
