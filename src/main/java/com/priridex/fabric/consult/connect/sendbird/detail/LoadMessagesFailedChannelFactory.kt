package com.priridex.fabric.consult.connect.sendbird.detail

import kotlinx.coroutines.channels.Channel

/**
 * Fresh [Channel] for the error messages of failed message loads.
 */
internal val LoadMessagesFailedChannelFactory = { Channel<String>() }
