/*
 * Describes a chat channel by its custom type, name and URL, read through Gson keys and passable
 * as a Java Serializable.
 */
package com.priridex.fabric.entity.sendbird

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * All three fields are read-only and default to empty strings.
 */
data class Channel(
        @SerializedName("custom_type")
        val customType: String = "",
        @SerializedName("name")
        val name: String = "",
        @SerializedName("channel_url")
        val channelUrl: String = ""
) : Serializable
