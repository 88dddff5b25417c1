/*
 * Adapts a resend-file-message callback for blocking callers: it stores the message or error in a
 * shared reference, then opens the latch.
 */
package com.sendbird.android

import java.util.concurrent.CountDownLatch
import kotlin.jvm.internal.Ref

internal class ResendFileMessageLatchHandler(
    private val resultRef: Ref.ObjectRef<Pair<FileMessage?, SendBirdException?>?>,
    private val latch: CountDownLatch
) : BaseChannel.ResendFileMessageHandler {

    override fun onSent(message: FileMessage?, e: SendBirdException?) {
        // The result is written before countDown, so a thread returning from await sees it.
        resultRef.element = Pair(message, e)
        latch.countDown()
    }
}
