/*
 * Adapts an Int callback by forwarding each value to the fragment's onClick.
 */
package com.priridex.fabric.consult.connect.sendbird

internal class SendbirdChatDetailClickListener constructor(private val fragment: SendbirdMessageFragment) : (Int) -> Unit {
    override fun invoke(p1: Int) = fragment.onClick(p1)
}
