package com.sendbird.android

import androidx.annotation.AnyThread
import com.sendbird.android.BaseChannel.ChannelType
import com.sendbird.android.BaseMessage.SendingStatus
import com.sendbird.android.log.Logger
import com.sendbird.android.utils.NamedExecutors
import java.util.Collections
import java.util.concurrent.ExecutorService
import kotlin.concurrent.withLock

/**
 * Each handler sends its storage work to one shared single-thread executor, then reports through
 * onFinished on the UI thread.
 */
internal abstract class InternalHandler<T : BaseMessage>(val channelType: ChannelType) {
    /**
     * Representing what to do after send job is failed.
     *
     * @param pendingMessage The message instance which was created by internal before being sent
     * @param failedMessage Update the failed message to [FAILED] or [CANCELED]
     * @param e Show the error code to client
     */
    @AnyThread
    fun onFailed(pendingMessage: T?, failedMessage: T?, e: SendBirdException) {
        Logger.d("pendingMessage: ${pendingMessage?.requestId}, failedMessage: ${failedMessage?.requestId}")
        // With no failed message there is nothing to update locally, so only the callback runs.
        if (failedMessage == null) {
            notifyFinished(failedMessage, e)
            return
        }

        Logger.d("failedMessage status: ${failedMessage.sendingStatus}")
        // Running this on the shared executor keeps it in order with the pending saves queued by
        // onPendingCreated.
        executor.submit(Runnable {
            when (failedMessage.sendingStatus) {
                SendingStatus.FAILED -> {
                    Logger.d("useCaching: ${SendBird.isUsingLocalCaching()}, channelType: $channelType, isAutoResendable: ${failedMessage.isAutoResendable}")
                    // With local caching, an auto-resendable group message is left to the
                    // resender, so it is neither marked unregistered nor saved here.
                    if (SendBird.isUsingLocalCaching() && channelType == ChannelType.GROUP && failedMessage.isAutoResendable) {
                        // This check keeps a message from being registered twice. The pending
                        // message is registered, not the failed one.
                        if (!failedMessage.autoResendRegistered) {
                            pendingMessage?.let { msg ->
                                Logger.d("autoResendRegistered: ${MessageAutoResender.register(msg)}")
                            }
                        }
                        notifyFinished(failedMessage, e)
                        return@Runnable
                    }

                    // From here on the message will not be resent automatically.
                    failedMessage.autoResendRegistered = false

                    if (channelType == ChannelType.GROUP) {
                        MessageDataSource.instance.saveMessage(failedMessage)
                    }
                }
                SendingStatus.CANCELED -> {
                    // cancels the message in the local data source and notifies on the UI thread
                    val dataSource = MessageDataSource.instance
                    Logger.d(">> MessageDataSource::cancelMessage(), requestId = %s, notify: %s", failedMessage.requestId, true)
                    // The cancel event is dispatched before the message is removed, and the
                    // removal runs under the data source lock.
                    dataSource.dispatch(CanceledMessageEvent(failedMessage), Collections.emptyList(), false)
                    dataSource.lock.withLock {
                        dataSource.removeMessage(failedMessage)
                    }
                    SendBird.runOnUIThread(CanceledMessageNotifier(dataSource, failedMessage))
                }
                else -> { /* Nothing to do */
                }
            }

            notifyFinished(failedMessage, e)
        })
    }


    /**
     * Saves the pending message unless it is already registered for auto-resend.
     *
     * @param pendingMessage The message instance which was created by internal before being sent
     */
    fun onPendingCreated(pendingMessage: BaseMessage) {
        // Non-pending messages and messages already registered for auto-resend are not saved.
        if (pendingMessage.sendingStatus == SendingStatus.PENDING && !pendingMessage.autoResendRegistered) {
            executor.submit(MessageSaveTask(pendingMessage))
        }
    }


    /**
     * Representing what to do after send job is succeed.
     *
     * @param message The message instance which was sent from local
     */
    @AnyThread
    fun onSucceeded(message: T?) {
        notifyFinished(message, null)
    }

    /**
     * Representing what to do after send job is succeed.
     *
     * @param message The message instance which was sent from local
     */
    @AnyThread
    fun onSucceededFromApi(message: T?) {
        executor.submit(Runnable {
            // The save finishes before the callback is posted, so the stored copy exists when
            // onFinished runs.
            message?.let { MessageDataSource.instance.saveMessage(it) }
            notifyFinished(message, null)
        })
    }


    /**
     * Own way to implement the task which supposed to be done after send job is finished
     *
     * @param message The message instance which was created by internal before being sent
     */
    abstract fun onFinished(message: T?, e: SendBirdException?)

    /**
     * onFinished always runs on the UI thread, whichever thread calls this.
     */
    fun notifyFinished(message: T?, e: SendBirdException?) = SendBird.runOnUIThread { onFinished(message, e) }

    companion object {
        /**
         * All handler instances share this executor, so their jobs run one at a time in the order
         * they were submitted.
         */
        private val executor: ExecutorService = NamedExecutors.newSingleThreadExecutor("i-h")
    }
}
