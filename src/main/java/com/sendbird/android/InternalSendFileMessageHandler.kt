/*
 * Delivers the result and upload progress of a file message send or copy to the caller's handler,
 * chosen by its runtime type.
 */
package com.sendbird.android

import android.util.Log
import com.sendbird.android.log.Logger

internal class InternalSendFileMessageHandler(channelType: BaseChannel.ChannelType, private val externalHandler: Any?) : InternalHandler<FileMessage>(channelType) {

    /**
     * Called on the UI thread by notifyFinished; a null handler, or one of neither type, gets
     * nothing.
     */
    override fun onFinished(message: FileMessage?, e: SendBirdException?) {
        Logger.d("e: ${Log.getStackTraceString(e)}, message requestId: ${message?.requestId}, messageId: ${message?.messageId}, externalHandler: $externalHandler")
        when (externalHandler) {
            is BaseChannel.BaseSendFileMessageHandler -> externalHandler.onSent(message, e)
            is BaseChannel.CopyFileMessageHandler -> externalHandler.onCopied(message, e)
        }
    }

    /**
     * The single-file progress handler drops reqId; the multi-file one receives it to tell files
     * apart.
     */
    fun onProgress(reqId: String?, bytesSent: Int, totalBytesSent: Int, totalBytesToSend: Int) {
        Logger.d("reqId: $reqId, bytesSent: $bytesSent, totalBytesSent: $totalBytesSent, totalBytesToSend: $totalBytesToSend")

        when (externalHandler) {
            is BaseChannel.SendFileMessageWithProgressHandler -> externalHandler.onProgress(bytesSent, totalBytesSent, totalBytesToSend)
            is BaseChannel.SendFileMessagesWithProgressHandler -> externalHandler.onProgress(reqId, bytesSent, totalBytesSent, totalBytesToSend)
        }
    }

    /**
     * True only for the two handler types that onProgress forwards to.
     */
    val supportProgress: Boolean
        get() = externalHandler is BaseChannel.SendFileMessageWithProgressHandler || externalHandler is BaseChannel.SendFileMessagesWithProgressHandler
}
