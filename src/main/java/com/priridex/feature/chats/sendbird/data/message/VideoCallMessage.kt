/*
 * Models a video-call chat message whose call details come from the base message's
 * sortedMetaArray; each property returns the first value stored under its key. Instances can only
 * be made through the companion factory, and the init block gives each one the VideoCallMessage
 * type. The equals and hashCode methods build on the base versions and cover the same properties,
 * so they stay consistent only if both lists are changed together.
 */
package com.priridex.feature.chats.sendbird.data.message

import com.priridex.feature.chats.sendbird.data.MessageType

class VideoCallMessage private constructor() : PriridexBaseMessage() {
  init {
    messageType = MessageType.VideoCallMessage
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is VideoCallMessage) return false
    if (!super.equals(other)) return false

    if (version != other.version) return false
    if (fileUUID != other.fileUUID) return false
    if (validityStartTime != other.validityStartTime) return false
    if (validityEndTime != other.validityEndTime) return false
    if (callId != other.callId) return false
    if (channelId != other.channelId) return false
    if (shouldRender != other.shouldRender) return false

    return true
  }

  /**
   * Always true, so this field never makes two instances unequal or changes their hash.
   */
  override val shouldRender: Boolean
    get() = true

  /**
   * Each property is folded in with a multiplier of 31, and a null property adds 0.
   */
  override fun hashCode(): Int {
    var result = super.hashCode()
    result = 31 * result + (version?.hashCode() ?: 0)
    result = 31 * result + (fileUUID?.hashCode() ?: 0)
    result = 31 * result + (validityStartTime?.hashCode() ?: 0)
    result = 31 * result + (validityEndTime?.hashCode() ?: 0)
    result = 31 * result + (callId?.hashCode() ?: 0)
    result = 31 * result + (channelId?.hashCode() ?: 0)
    result = 31 * result + shouldRender.hashCode()
    return result
  }

  val version: String?
    get() = sortedMetaArray["versions"]?.first()

  val fileUUID: String?
    get() = sortedMetaArray["file_uuid"]?.first()

  /**
   * A missing key gives null, but a stored value that is not numeric makes toLong throw
   * NumberFormatException.
   */
  val validityStartTime: Long?
    get() = sortedMetaArray["validity_start_timestamp"]?.first()?.toLong()

  val validityEndTime: Long?
    get() = sortedMetaArray["validity_end_timestamp"]?.first()?.toLong()

  val callId: String?
    get() = sortedMetaArray["video_call_id"]?.first()

  val channelId: String?
    get() = sortedMetaArray["video_channel_id"]?.first()

  companion object {
    fun getVideoCallMessage(): VideoCallMessage {
      return VideoCallMessage()
    }
  }
}
