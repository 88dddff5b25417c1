/*
 * Each call creates a new shared flow of message states. It has no replay or buffer, so values
 * emitted while nothing collects are dropped.
 */
package com.priridex.fabric.consult.connect.sendbird.detail

import com.priridex.fabric.consult.utils.State
import com.priridex.feature.chats.sendbird.data.message.PriridexBaseMessage
import kotlinx.coroutines.flow.MutableSharedFlow

internal val MediaMessageFlowFactory = { MutableSharedFlow<State<PriridexBaseMessage>>() }
