/*
 * Adapts a resend-user-message callback for blocking callers: it stores the message or error in a
 * shared reference, then opens the latch.
 */
package com.sendbird.android

import java.util.concurrent.CountDownLatch
import kotlin.jvm.internal.Ref

internal class ResendUserMessageLatchHandler(
    private val resultRef: Ref.ObjectRef<Pair<UserMessage?, SendBirdException?>?>,
    private val latch: CountDownLatch
) : BaseChannel.ResendUserMessageHandler {

    override fun onSent(message: UserMessage?, e: SendBirdException?) {
        // The result is written before countDown, so a thread returning from await sees it.
        resultRef.element = Pair(message, e)
        latch.countDown()
    }
}
