/*
 * Keeps pending user and file messages in an in-memory FIFO queue and resends them one at a time
 * while the connection is up. Each message is stored through the message data source when it is
 * registered. Connection callbacks toggle the online flag. onConnected starts a chain of tasks on
 * a single-thread executor, and each task resends the queue head. The task then removes it or
 * leaves it according to the result, and submits the next task. Disconnecting cancels the
 * outstanding tasks, and the head that was left in place is retried on the next onConnected.
 */
package com.sendbird.android

import androidx.annotation.AnyThread
import androidx.annotation.VisibleForTesting
import androidx.annotation.WorkerThread
import com.sendbird.android.BaseMessage.SendingStatus
import com.sendbird.android.log.Logger
import com.sendbird.android.log.Tag.AUTO_RESENDER
import com.sendbird.android.utils.NamedExecutors
import java.util.concurrent.BlockingQueue
import java.util.concurrent.CountDownLatch
import java.util.concurrent.Future
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.atomic.AtomicReference
import kotlin.collections.toList
import kotlin.jvm.Synchronized

internal object MessageAutoResender {
    interface AutoResendHook {
        fun afterHandleAutoResendResult(autoResendResult: MessageAutoResender.AutoResendResult)
    }

    /**
     * Outcome of one resend attempt. resendHeadAndRepeat drops the head on Succeeded or
     * NonAutoResendableFailed, drops every queued message of that channel on ChannelDeleted, and
     * leaves the head queued on AutoResendableFailed.
     */
    sealed class AutoResendResult {
        class Succeeded(val message: BaseMessage) : AutoResendResult() {
            override fun toString(): String = "Succeeded(message=${message.summary()})"
        }

        class AutoResendableFailed(val message: BaseMessage, val e: SendBirdException) : AutoResendResult() {
            override fun toString(): String = "AutoResendableFailed(message=${message.summary()}, e=$e)"
        }

        /**
         * The message is nullable because getChannelAndResend builds this result when the resend
         * callback returned no message at all.
         */
        class NonAutoResendableFailed(val message: BaseMessage?, val e: SendBirdException) : AutoResendResult() {
            override fun toString(): String = "NonAutoResendableFailed(message=${message?.summary()}, e=$e)"
        }

        /**
         * @param failOnGetChannel - `true` if failed to get channel while trying to resend message
         */
        data class ChannelDeleted(val failOnGetChannel: Boolean) : AutoResendResult()
    }

    private val messageDataSource: MessageDataSource = MessageDataSource.getInstance()

    @VisibleForTesting
    internal val registeredQueue: BlockingQueue<BaseMessage> = LinkedBlockingQueue()
    /**
     * Each submitted task is kept here so onDisconnected and cancelAll can interrupt it. Only
     * those two methods empty the list.
     */
    private val futures: MutableList<Future<*>> = arrayListOf()

    private val executor = NamedExecutors.newSingleThreadExecutor("at-res")

    /**
     * Checked by register before it starts a chain and by each task before it resends, so nothing
     * is sent between onDisconnected and the next onConnected.
     */
    private val online = AtomicReference(false)

    @VisibleForTesting
    internal var hook: AutoResendHook? = null

    @WorkerThread
    @Synchronized
    fun cancelAll() {
        Logger.dt(AUTO_RESENDER, "clearAll")
        futures.forEach { it.cancel(true) }
        futures.clear()

        // Deletes the stored copies of the queued messages only, before the queue itself is
        // emptied.
        messageDataSource.deletePendingMessages(registeredQueue.toList())
        registeredQueue.clear()
    }

    @WorkerThread
    fun loadAutoResendRegisteredMessages() {
        val loadedMessages = messageDataSource.loadAllPendingMessages()

        // Appends without the requestId check used by register. Loading before onConnected lets
        // the first chain pick these messages up; loading later leaves them idle until the next
        // onConnected or register.
        registeredQueue += loadedMessages
    }

    @AnyThread
    @Synchronized
    fun onConnected() {
        Logger.dt(AUTO_RESENDER, "onConnected")
        online.set(true)
        resendHeadAndRepeat()
    }

    @AnyThread
    @Synchronized
    fun onDisconnected() {
        Logger.dt(AUTO_RESENDER, "onDisconnected")
        online.set(false)
        futures.forEach { it.cancel(true) }
        futures.clear()
    }

    @WorkerThread
    fun register(message: BaseMessage): Boolean {
        if (message.sendingStatus != SendingStatus.PENDING) {
            return false
        }

        // A message already queued with the same requestId is reported as registered without being
        // stored or queued a second time.
        if (registeredQueue.any { it.requestId == message.requestId }) {
            return true
        }

        message.autoResendRegistered = true
        message.sendingStatus = SendingStatus.PENDING
        messageDataSource.upsertMessage(message)

        Logger.dt(AUTO_RESENDER, "register new message")
        registeredQueue += message

        // While offline, the message just waits in the queue for onConnected to start the chain.
        if (online.get()) {
            resendHeadAndRepeat()
        }

        return true
    }

    @VisibleForTesting
    @Synchronized
    internal fun resendHeadAndRepeat() {
        Logger.dt(AUTO_RESENDER, "resendHeadAndRepeat called [queue : ${registeredQueue.size}]")
        futures += executor.submit(Runnable {
            // Peek rather than poll: the head stays queued until its result is known, so a
            // cancelled or failed attempt keeps it for the next run.
            val message = registeredQueue.peek() ?: return@Runnable
            // A disconnect between submission and execution makes the task exit without touching
            // the queue.
            if (!online.get()) return@Runnable

            val result = getChannelAndResend(message)

            Logger.dt(AUTO_RESENDER, "auto resend result : $result")
            when (result) {
                is AutoResendResult.ChannelDeleted -> {
                    ChannelDataSource.getInstance().deleteChannel(message.channelUrl, false)
                    // Removes the head along with every other queued message of the same channel,
                    // because none of them can be sent.
                    registeredQueue.removeAll { it.channelUrl == message.channelUrl }
                    resendHeadAndRepeat()
                }
                is AutoResendResult.Succeeded,
                is AutoResendResult.NonAutoResendableFailed,
                -> {
                    registeredQueue.poll()
                    resendHeadAndRepeat()
                }
                is AutoResendResult.AutoResendableFailed -> { } // We don't need to this case, because it will automatically retry when reconnect
            }

            // Runs for every result, including AutoResendableFailed. The single-thread executor
            // starts the task submitted above only after this one returns, so the hook sees each
            // result before the next resend begins.
            hook?.afterHandleAutoResendResult(result)
        })
    }

    private fun getChannelAndResend(message: BaseMessage): AutoResendResult {
        // A lookup error with a channel-deleted code, or any non-SendBirdException, is treated as
        // a deleted channel. Any other SendBirdException keeps the message for a later retry.
        val channel = try {
            BaseChannel.getChannelBlocking(
                message.channelType,
                message.channelUrl,
            )
        } catch (e: SendBirdException) {
            if (e.code in channelDeletedErrorCodes) {
                null
            } else {
                return AutoResendResult.AutoResendableFailed(message, e)
            }
        } catch (e: Exception) {
            null
        }
        if (channel == null) {
            return AutoResendResult.ChannelDeleted(failOnGetChannel = true)
        }

        // The resend calls report through callbacks, so this executor thread blocks on the latch
        // until the callback has stored its pair.
        val latch = CountDownLatch(1)
        var resultRef: Pair<BaseMessage?, SendBirdException?>? = null

        when (message) {
            is UserMessage -> channel.resendUserMessage(message) { newMessage, e ->
                resultRef = newMessage to e
                latch.countDown()
            }
            is FileMessage -> channel.resendFileMessage(message, null) { newMessage, e ->
                resultRef = newMessage to e
                latch.countDown()
            }
        }
        latch.await()

        val (resultMessage, e) = resultRef!!
        Logger.dt(AUTO_RESENDER, "resend result status:${resultMessage?.sendingStatus?.toString()}, e:$e")

        // Checked in order: no message is a final failure, and no error is success. A
        // channel-deleted error code on the returned message clears its channel. Otherwise the
        // message's own isAutoResendable flag decides whether it stays queued.
        return when {
            resultMessage == null -> AutoResendResult.NonAutoResendableFailed(resultMessage, e!!)
            e == null -> AutoResendResult.Succeeded(resultMessage)
            resultMessage.errorCode in channelDeletedErrorCodes -> AutoResendResult.ChannelDeleted(failOnGetChannel = false)
            resultMessage.isAutoResendable -> AutoResendResult.AutoResendableFailed(resultMessage, e)
            else -> AutoResendResult.NonAutoResendableFailed(resultMessage, e)
        }
    }
}

/**
 * Error codes that both the channel lookup and the resend result treat as meaning the channel no
 * longer exists.
 */
val channelDeletedErrorCodes = setOf(
    900020,
    900500,
)
