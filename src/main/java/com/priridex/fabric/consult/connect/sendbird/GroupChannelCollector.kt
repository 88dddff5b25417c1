/*
 * Stores each emitted group channel on the fragment, so the latest emission replaces any channel
 * held there before.
 */
package com.priridex.fabric.consult.connect.sendbird

import com.sendbird.android.GroupChannel

import kotlinx.coroutines.flow.FlowCollector

internal class GroupChannelCollector(
  private val fragment: SendbirdMessageFragment
) : FlowCollector<GroupChannel> {

  override suspend fun emit(channel: GroupChannel) {
    fragment.channel = channel
  }
}
