package com.priridex.fabric.consult.connect.sendbird

/**
 * Holds the fragment strongly; invoking it only reloads the message list.
 */
internal class SendPdfMessageCallback constructor(private val fragment: SendbirdMessageFragment) : () -> Unit {
    override fun invoke() {
        fragment.refreshMessages()
    }
}
