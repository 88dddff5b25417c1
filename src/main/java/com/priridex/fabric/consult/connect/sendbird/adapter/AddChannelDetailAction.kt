/*
 * Defers a scroll request, passing the number of new chat messages to an optional callback when
 * invoked.
 */
package com.priridex.fabric.consult.connect.sendbird.adapter

import chat.ChatMessage

internal class AddChannelDetailAction(
    private val scrollToLatestMessage: ((Int) -> Unit)?,
    private val newMessages: List<ChatMessage>
) : () -> Unit {
    override fun invoke() {
        scrollToLatestMessage?.invoke(newMessages.size)
    }
}
