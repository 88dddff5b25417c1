/*
 * Forwards each finished edit of a text field into a coroutine channel. Only afterTextChanged
 * sends, and it skips null text, so the channel gets one value per change.
 */
package com.priridex.feature.chats.sendbird.utils

import android.text.Editable
import android.text.TextWatcher
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.channels.trySendBlocking

class TextChangeForwarder(
    private val channel: SendChannel<CharSequence>
) : TextWatcher {

    override fun beforeTextChanged(
        s: CharSequence?,
        start: Int,
        count: Int,
        after: Int
    ) {
        // no-op
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // no-op
    }

    override fun afterTextChanged(s: Editable?) {
        if (s != null) {
            // trySendBlocking waits while the channel is full. Under textWatcherFlow's conflated
            // buffer it never waits.
            channel.trySendBlocking(s)
        }
    }
}
