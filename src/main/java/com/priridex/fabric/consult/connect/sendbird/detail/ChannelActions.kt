/*
 * Declares what a chat channel screen can ask for: paging messages by creation time, sending text,
 * image and PDF messages, retrying failures, typing and read state, refreshing, and downloading
 * files.
 */
package com.priridex.fabric.consult.connect.sendbird.detail

import android.net.Uri
import com.priridex.feature.chats.sendbird.data.message.PriridexBaseMessage
import com.priridex.feature.chats.sendbird.data.model.MetaData

interface ChannelActions {
    /**
     * Only createdAt has a default, so callers must still pass meta, even as null.
     */
    fun loadMessages(createdAt: Long? = null, meta: MetaData?)
    fun sendTextMessage(text: String?)
    /**
     * The caller supplies tempMessage alongside the url.
     */
    fun sendImageMessage(
        url: String,
        title: String = "",
        tempMessage: PriridexBaseMessage
    )

    fun sendPdfMessage(
        url: String,
        title: String = "",
        tempMessage: PriridexBaseMessage
    )

    fun updateMetaData(meta: MetaData?)
    fun retryFailedMessage(url: String, message: PriridexBaseMessage)
    fun setTypingStatus(isTyping: Boolean)
    fun markMessagesAsRead()
    fun refresh()
    /**
     * The file's Uri reaches the caller through downloadCompletionListener, not as a return value.
     */
    fun downloadFile(fileUUID: String, fileName: String, downloadCompletionListener: (Uri) -> Unit)
}
