package com.priridex.fabric.consult.connect.sendbird

/**
 * Holds the fragment strongly; invoking it only scrolls the message list to the newest message.
 */
internal class SendImageMessageCallback constructor(private val fragment: SendbirdMessageFragment) : () -> Unit {
    override fun invoke() {
        fragment.scrollToBottom()
    }
}
