/*
 * Single shared collector for group-channel flows: each emitted channel's name is read, and the
 * value is neither kept nor shown.
 */
package com.priridex.fabric.consult.connect.sendbird

import com.sendbird.android.GroupChannel

import kotlinx.coroutines.flow.FlowCollector

internal class ChannelNameCollector private constructor() : FlowCollector<GroupChannel> {

  companion object {
    private val instance = ChannelNameCollector()
    fun instance() = instance
  }

  override suspend fun emit(channel: GroupChannel) {
    channel.name
  }
}
