/*
 * Feeds each emitted message batch into the fragment's chat adapter and reports loading as
 * complete.
 */
package com.priridex.fabric.consult.connect.sendbird

import androidx.core.view.isVisible

import com.priridex.feature.chats.sendbird.data.message.PriridexBaseMessage
import com.priridex.fabric.module.consult.misc.ChatLoadEvents

import kotlinx.coroutines.flow.FlowCollector

internal class MessageListCollector(
  private val fragment: SendbirdMessageFragment
) : FlowCollector<List<PriridexBaseMessage>> {

  override suspend fun emit(newMessages: List<PriridexBaseMessage>) {
    // The loader is hidden for every batch, including an empty one.
    fragment.binding.loader.isVisible = false

    // An empty batch posts no load-complete event and removes no instant thread details.
    if (newMessages.isNotEmpty()) {
      fragment.chatAdapter.add(newMessages) { fragment.showNewMessageTooltip(it) }
      fragment.postChatLoadEvent(ChatLoadEvents.LOAD_COMPLETE)
      fragment.removeInstantThreadDetails()
    }
  }
}
