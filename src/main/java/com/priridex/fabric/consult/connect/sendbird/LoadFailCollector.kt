/*
 * Posts a load-failure event from the fragment for each emitted message, and the message text
 * itself is not used.
 */
package com.priridex.fabric.consult.connect.sendbird

import com.priridex.fabric.module.consult.misc.ChatLoadEvents

import kotlinx.coroutines.flow.FlowCollector

internal class LoadFailCollector(
  private val fragment: SendbirdMessageFragment
) : FlowCollector<String> {

  override suspend fun emit(message: String) {
    fragment.postChatLoadEvent(ChatLoadEvents.LOAD_FAIL)
  }
}
