/*
 * Models a push payload about a chat message. Gson maps its snake_case JSON keys onto the
 * properties and fills the nested Channel, Sender and Recipient objects. Java serialization of a
 * payload also needs Sender and Recipient to be serializable, since they are held as fields.
 */
package com.priridex.fabric.entity.sendbird

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Unlike the other fields, channel, sender and recipient have no defaults, so code must always
 * supply them; pushTitle alone is nullable and defaults to null.
 */
data class GCMSendbirdConsultQuestion(
        @SerializedName("sqs_ts")
        val sqsTs: Long = 0,
        @SerializedName("custom_type")
        val customType: String = "",
        @SerializedName("channel")
        val channel: Channel,
        @SerializedName("created_at")
        val createdAt: Long = 0,
        @SerializedName("message_id")
        val messageId: Long = 0,
        @SerializedName("message")
        val message: String = "",
        @SerializedName("type")
        val type: String = "",
        @SerializedName("unread_message_count")
        val unreadMessageCount: Int = 0,
        @SerializedName("push_title")
        val pushTitle: String? = null,
        @SerializedName("audience_type")
        val audienceType: String = "",
        @SerializedName("sender")
        val sender: Sender,
        @SerializedName("push_sound")
        val pushSound: String = "",
        @SerializedName("recipient")
        val recipient: Recipient,
        @SerializedName("category")
        val category: String = "",
        @SerializedName("channel_type")
        val channelType: String = "",
        @SerializedName("app_id")
        val appId: String = ""
) : Serializable
