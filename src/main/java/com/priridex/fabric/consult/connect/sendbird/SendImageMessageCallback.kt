package com.priridex.fabric.consult.connect.sendbird

/**
 * Holds the fragment strongly; invoking it only reloads the message list.
 */
internal class SendImageMessageCallback constructor(private val fragment: SendbirdMessageFragment) : () -> Unit {
    override fun invoke() {
        fragment.refreshMessages()
    }
}
