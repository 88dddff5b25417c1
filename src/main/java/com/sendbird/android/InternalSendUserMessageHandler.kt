/*
 * Delivers the result of a user message send or copy to the caller's handler, chosen by its
 * runtime type.
 */
package com.sendbird.android

import android.util.Log
import com.sendbird.android.log.Logger

internal class InternalSendUserMessageHandler(channelType: BaseChannel.ChannelType, private val externalHandler: Any?) : InternalHandler<UserMessage>(channelType) {
    override fun onFinished(message: UserMessage?, e: SendBirdException?) {
        Logger.d("e: ${Log.getStackTraceString(e)}, message requestId: ${message?.requestId}, messageId: ${message?.messageId}, externalHandler: $externalHandler")
        // Runs on the UI thread; a null handler, or any other type, receives no result.
        when (externalHandler) {
            is BaseChannel.SendUserMessageHandler -> externalHandler.onSent(message, e)
            is BaseChannel.CopyUserMessageHandler -> externalHandler.onCopied(message, e)
        }
    }
}
