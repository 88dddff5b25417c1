package com.priridex.fabric.consult.connect.sendbird.detail

import com.priridex.feature.chats.sendbird.data.message.PriridexBaseMessage
import kotlinx.coroutines.channels.Channel

/**
 * Fresh channel of temporary message pairs.
 */
internal val TempMessageChannelFactory = {
    Channel<Pair<PriridexBaseMessage, PriridexBaseMessage>>()
}
