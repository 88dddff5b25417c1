package com.sendbird.android

import kotlin.jvm.JvmStatic

/**
 * A query class for fetching participants in an open channel.
 */
class ParticipantListQuery
    /**
     * The constructor is internal, so outside code goes through create(). The query type is always
     * PARTICIPANT on an OPEN channel.
     */
    internal constructor(channelUrl: String) :
    UserListQuery(UserListQuery.QueryType.PARTICIPANT, BaseChannel.ChannelType.OPEN, channelUrl) {
    // Only the channel's url is kept.
    internal constructor(channel: BaseChannel) : this(channel.url)

    companion object {
        /**
         * Create a query instance to get participants in an open channel.
         *
         * @param channelUrl The target open channel URL.
         * @return The query instance to get participants in an open channel.
         */
        @JvmStatic
        fun create(channelUrl: String): ParticipantListQuery {
            // Each call returns a new instance, so paging state is not shared between callers.
            return ParticipantListQuery(channelUrl)
        }
    }
}
