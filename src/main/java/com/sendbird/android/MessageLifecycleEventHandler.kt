/*
 * Callback contract that receives the channel when a message is sent or updated.
 */
package com.sendbird.android

internal interface MessageLifecycleEventHandler {
    fun onSent(
        channel: BaseChannel,
        message: BaseMessage
    )

    fun onUpdated(
        channel: BaseChannel,
        message: BaseMessage
    )
}
