package com.priridex.fabric.consult.connect.sendbird.detail

import com.priridex.feature.chats.sendbird.data.message.PriridexBaseMessage
import kotlinx.coroutines.channels.Channel

/**
 * Default factory for a fresh [Channel] instance.
 */
internal val MessagesChannelFactory = { Channel<List<PriridexBaseMessage>>() }
