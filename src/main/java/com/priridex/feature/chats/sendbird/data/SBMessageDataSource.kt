/*
 * Wraps Sendbird group channel callbacks as suspend functions for loading message history, sending
 * text, image and PDF messages, typing status, read receipts and file transfer. Every send goes
 * through the private sendMessage, which turns the send callback into a coroutine result. Image
 * and PDF sends then call FileManager.uploadFile with the returned message, so the message must
 * exist before its file is uploaded. Public send methods rethrow cancellation, but report and log
 * any other failure and return null.
 */
package com.priridex.feature.chats.sendbird.data

import android.net.Uri
import androidx.collection.arrayMapOf
import com.priridex.feature.chats.sendbird.contract.ChatErrorLogger
import com.priridex.feature.chats.sendbird.data.message.PriridexBaseMessage
import com.priridex.feature.chats.sendbird.helper.FileManager
import com.priridex.feature.chats.sendbird.utils.error
import com.priridex.feature.chats.sendbird.utils.toPriridexBaseMessage
import com.sendbird.android.BaseChannel
import com.sendbird.android.GroupChannel
import com.sendbird.android.UserMessageParams
import javax.inject.Inject
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.suspendCancellableCoroutine

class SBMessageDataSource @Inject constructor(
    val fileManager: FileManager,
    private val errorLogger: ChatErrorLogger,
) {
    companion object {
        private const val CUSTOM_TYPE_TEXT = "text"
        private const val CUSTOM_TYPE_IMAGE = "image"
        private const val CUSTOM_TYPE_PDF = "pdf"
        /**
         * Page size for one history request; because results are filtered after the fetch, a call
         * can return fewer than this.
         */
        private const val MESSAGE_LOAD_CHUNK_SIZE = 30
    }

    suspend fun loadMessages(
        channel: GroupChannel?,
        createdAt: Long?,
        userIds: List<String>?,
        allowedMessageTypes: List<String>,
    ): List<PriridexBaseMessage> = withContext(Dispatchers.IO) {
        // Turns the single GetMessagesHandler callback into the result of this suspend call.
        suspendCancellableCoroutine { continuation ->
            if (channel == null) {
                continuation.resume(emptyList<PriridexBaseMessage>())
                return@suspendCancellableCoroutine
            }
            // A null createdAt becomes Long.MAX_VALUE, so the request starts from the newest
            // messages.
            channel.getPreviousMessagesByTimestamp(
                createdAt ?: Long.MAX_VALUE,
                false,
                MESSAGE_LOAD_CHUNK_SIZE,
                true,
                BaseChannel.MessageTypeFilter.ALL,
                null,
                null,
                true,
                BaseChannel.GetMessagesHandler { messages, e ->
                    if (!continuation.isCompleted && continuation.isActive) {
                        // The surrounding check drops callbacks that arrive after the coroutine
                        // was cancelled or already resumed, since resuming a finished continuation
                        // would throw.
                        if (e != null) {
                            errorLogger.logException(e)
                            continuation.resumeWithException(e)
                        } else {
                            continuation.resume(
                                messages.map { baseMessage -> baseMessage.toPriridexBaseMessage(channel) }
                                    .filter {
                                        // Only mapped messages whose customType is listed and that
                                        // should render are kept; for example, 30 fetched with 4
                                        // of a listed type left out returns 26.
                                        it.customType in allowedMessageTypes &&
                                            it.shouldRender
                                    },
                            )
                        }
                    }
                },
            )
        }
    }

    /**
     * Shared send path: it suspends until Sendbird's send callback fires, then maps the result
     * with the channel.
     */
    private suspend fun sendMessage(
        params: UserMessageParams,
        channel: GroupChannel?,
    ): PriridexBaseMessage = withContext(Dispatchers.IO) {
        suspendCancellableCoroutine { continuation ->
            if (channel == null) {
                // This exception goes to the public send methods, which turn it into a null
                // result.
                continuation.resumeWithException(IllegalStateException("Channel is null"))
                return@suspendCancellableCoroutine
            }
            channel.sendUserMessage(
                params,
                BaseChannel.SendUserMessageHandler { message, e ->
                    if (!continuation.isCompleted && continuation.isActive) {
                        if (e != null) {
                            // The message's string form is logged with the exception as context.
                            errorLogger.logExceptionWithParams(
                                e,
                                arrayMapOf("Sendbird Message" to message.toString()),
                            )
                            continuation.resumeWithException(e)
                        } else {
                            continuation.resume(message.toPriridexBaseMessage(channel))
                        }
                    }
                },
            )
        }
    }

    suspend fun sendImageMessage(
        channel: GroupChannel?,
        url: String,
        title: String?,
    ): PriridexBaseMessage? {
        val params = UserMessageParams()
            .setCustomType(CUSTOM_TYPE_IMAGE)
            .setMessage(title)

        return try {
            val message = sendMessage(params, channel)
            // A message id that is not positive throws IllegalArgumentException, which the catch
            // below handles, so no upload is attempted.
            require(message.messageId > 0) {
                "Invalid Sendbird Image Message $message"
            }

            // Uploading after the send ties the file to a message Sendbird has already accepted.
            fileManager.uploadFile(message, url)
            message
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            // Every failure other than cancellation is reported here and logged, and the caller gets null instead of an
            // exception.
            error.send(e)
            errorLogger.logException(e)
            null
        }
    }

    suspend fun sendPdfMessage(
        channel: GroupChannel?,
        url: String,
        title: String?,
    ): PriridexBaseMessage? {
        val params =
            UserMessageParams().setCustomType(CUSTOM_TYPE_PDF).setMessage(title)

        return try {
            val message = sendMessage(params, channel)
            require(message.messageId > 0) {
                "Invalid Sendbird PDF Message $message"
            }

            fileManager.uploadFile(message, url)
            message
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            // Same reporting as the image path: the error is sent, logged, and null is returned.
            error.send(e)
            errorLogger.logException(e)
            null
        }
    }

    suspend fun sendTextMessage(
        channel: GroupChannel?,
        message: String,
    ): PriridexBaseMessage? {
        val params = UserMessageParams()
            .setCustomType(CUSTOM_TYPE_TEXT)
            .setMessage(message)

        return try {
            val sentMessage = sendMessage(params, channel)
            // Text messages carry no file, so a valid id is the only check before returning.
            require(sentMessage.messageId > 0) {
                "Invalid Sendbird Text Message $sentMessage"
            }
            sentMessage
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            error.send(e)
            errorLogger.logException(e)
            null
        }
    }

    fun sendTypingStatus(
        channel: GroupChannel?,
        isTyping: Boolean,
    ) {
        // With a null channel, neither call runs.
        if (isTyping) channel?.startTyping() else channel?.endTyping()
    }

    /**
     * Read failures are only logged; the result is null when the channel is null.
     */
    fun markMessagesAsRead(channel: GroupChannel?) =
        channel?.markAsRead { e -> if (e != null) errorLogger.logException(e) }

    suspend fun downloadFile(
        fileUUID: String,
        fileName: String,
        downloadCompletionListener: (Uri) -> Unit,
    ) {
        // The FileManager download runs on the IO dispatcher, and its completion listener is
        // passed straight through.
        withContext(Dispatchers.IO) {
            fileManager.downloadFile(
                fileUUID,
                fileName,
                downloadCompletionListener,
            )
        }
    }

    /**
     * Repeats only the upload for a message that was already sent. There is no catch here, so any
     * failure reaches the caller, and the call does not switch dispatcher.
     */
    suspend fun retryFailedMessage(url: String, message: PriridexBaseMessage) {
        fileManager.uploadFile(message, url)
    }
}
