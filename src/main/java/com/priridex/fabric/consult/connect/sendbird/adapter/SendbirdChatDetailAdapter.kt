/*
 * Drives a RecyclerView of chat messages. The list is kept with the newest message at index 0 by
 * add, addFirst and addOrUpdate, and each item's view type is a layout resource id chosen from its
 * message type and chat type, which onCreateViewHolder maps back to a matching view holder.
 * Binding works out, per position, whether to show a date and how the message groups with its
 * neighbours; a partial bind with a true payload refreshes only those flags. Every edit goes
 * through submitList, which records the list in currentMessages first, so each helper builds its
 * new list from the latest submitted one rather than the committed one. Temporary file URIs for
 * outgoing messages are kept in fileUriHandler under each message's request id.
 */
package com.priridex.fabric.consult.connect.sendbird.adapter

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.load.model.LazyHeaders
import com.priridex.fabric.R
import com.priridex.fabric.consult.connect.sendbird.adapter.bot.PriridexBotAlbumViewHolder
import com.priridex.fabric.consult.connect.sendbird.adapter.bot.PriridexBotAudioViewHolder
import com.priridex.fabric.consult.connect.sendbird.adapter.bot.PriridexBotBookTestCardViewHolder
import com.priridex.fabric.consult.connect.sendbird.adapter.bot.PriridexBotBuyMedicineCardViewHolder
import com.priridex.fabric.consult.connect.sendbird.adapter.bot.PriridexBotImageViewHolder
import com.priridex.fabric.consult.connect.sendbird.adapter.bot.PriridexBotNudgeViewHolder
import com.priridex.fabric.consult.connect.sendbird.adapter.bot.PriridexBotPdfViewHolder
import com.priridex.fabric.consult.connect.sendbird.adapter.bot.PriridexBotRxViewHolder
import com.priridex.fabric.consult.connect.sendbird.adapter.bot.PriridexBotTextViewHolder
import com.priridex.fabric.consult.connect.sendbird.adapter.bot.PriridexBotVideoCallViewHolder
import com.priridex.fabric.consult.connect.sendbird.adapter.bot.PriridexBotVideoViewHolder
import com.priridex.fabric.consult.connect.sendbird.adapter.inbox.InboxAlbumViewHolder
import com.priridex.fabric.consult.connect.sendbird.adapter.inbox.InboxAudioViewHolder
import com.priridex.fabric.consult.connect.sendbird.adapter.inbox.InboxImageViewHolder
import com.priridex.fabric.consult.connect.sendbird.adapter.inbox.InboxPdfViewHolder
import com.priridex.fabric.consult.connect.sendbird.adapter.inbox.InboxTextViewHolder
import com.priridex.fabric.consult.connect.sendbird.adapter.inbox.InboxVideoViewHolder
import com.priridex.fabric.consult.connect.sendbird.adapter.outbox.OutboxAlbumViewHolder
import com.priridex.fabric.consult.connect.sendbird.adapter.outbox.OutboxAudioViewHolder
import com.priridex.fabric.consult.connect.sendbird.adapter.outbox.OutboxImageViewHolder
import com.priridex.fabric.consult.connect.sendbird.adapter.outbox.OutboxPdfViewHolder
import com.priridex.fabric.consult.connect.sendbird.adapter.outbox.OutboxTextViewHolder
import com.priridex.fabric.consult.connect.sendbird.adapter.outbox.OutboxVideoViewHolder
import com.priridex.fabric.consult.connect.sendbird.util.FileUriHandler
import com.priridex.feature.chats.sendbird.data.ChatType
import com.priridex.feature.chats.sendbird.data.MessageStatus
import com.priridex.feature.chats.sendbird.data.MessageType
import com.priridex.feature.chats.sendbird.data.UserType
import com.priridex.feature.chats.sendbird.data.message.PriridexBaseMessage
import com.priridex.feature.chats.sendbird.databinding.LayoutChatUnsupportedMessageBinding
import com.priridex.feature.chats.sendbird.utils.TimeUtils
import com.priridex.feature.chats.sendbird.utils.isMe
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import java.io.Closeable

/**
 * Besides currentMessages the adapter keeps no message data of its own. onClick, bundle and
 * glideHeaders are only handed on to the view holders built in onCreateViewHolder, and
 * fileUriHandler holds temp file URIs keyed by request id. MessageItemDiffCallback decides which
 * items count as the same or changed when a new list is diffed.
 */
class SendbirdChatDetailAdapter(
    private val onClick: (Int) -> Unit,
    val fileUriHandler: FileUriHandler,
    val glideHeaders: LazyHeaders,
    val bundle: Bundle,
) : ListAdapter<PriridexBaseMessage, RecyclerView.ViewHolder>(MessageItemDiffCallback), CoroutineScope, Closeable {

    /**
     * The getter builds a new SupervisorJob with Dispatchers.Main.immediate on every read, so each
     * access yields a context with its own job.
     */
    override val coroutineContext: CoroutineContext
        get() = SupervisorJob() + Dispatchers.Main.immediate

    /**
     * The list last handed to submitList, also while its diff is still running, so a second change
     * made right after builds on the first. Binding reads the committed list (getItem, itemCount).
     */
    private var currentMessages: List<PriridexBaseMessage> = emptyList()

    /**
     * Routes the one-argument form through the two-argument override, so currentMessages is
     * updated on every submission whichever overload a caller uses.
     */
    override fun submitList(list: List<PriridexBaseMessage>?) = submitList(list, null)

    override fun submitList(list: List<PriridexBaseMessage>?, commitCallback: Runnable?) {
        // Recorded before the diff starts, and a null list is kept as an empty one. isEmpty
        // therefore turns true at once, while the shown items clear only when the diff commits.
        currentMessages = list.orEmpty()
        super.submitList(list, commitCallback)
    }

    /**
     * Reads currentMessages, so it sees a list that is still being diffed, and throws
     * NoSuchElementException on an empty list. With the newest message at index 0, this is the
     * oldest loaded message.
     */
    val lastMessage: PriridexBaseMessage get() = currentMessages.last()

    /**
     * The newest loaded message; it also throws NoSuchElementException when nothing is loaded, and
     * add compares incoming batches against it.
     */
    val firstMessage: PriridexBaseMessage get() = currentMessages.first()

    fun isEmpty() = currentMessages.isEmpty()

    fun isNotEmpty() = currentMessages.isNotEmpty()

    /**
     * The same element as lastMessage, so this is the createdAt of the oldest loaded message; it
     * throws on an empty list.
     */
    fun createdAtForLastItem() = currentMessages.last().createdAt

    /**
     * Unlike firstMessage and lastMessage this reads the committed list, so right after a
     * submitList an index may still refer to the old contents until the diff commits.
     */
    fun getMessageAtIndex(index: Int): PriridexBaseMessage = getItem(index)

    /**
     * The view type returned is the layout resource id itself, which onCreateViewHolder receives
     * as layoutId, so both methods must change together. For example, a PDF message whose
     * ChatType.User has type You yields layout_chat_in_pdf_message, while a System PDF, audio or
     * image message falls back to the bot text layout.
     */
    override fun getItemViewType(position: Int): Int {
        val message = getItem(position)

        // The when is used as an expression with no else, so it compiles only while it has a
        // branch for each MessageType.
        return when (message.messageType) {
            MessageType.PdfMessage -> when (message.chatType) {
                ChatType.Bot -> R.layout.layout_chat_bot_pdf_message
                ChatType.System -> R.layout.layout_chat_bot_text_message
                is ChatType.User -> when ((message.chatType as ChatType.User).type) {
                    UserType.Me -> R.layout.layout_chat_out_pdf_message
                    UserType.You -> R.layout.layout_chat_in_pdf_message
                }
            }

            MessageType.TextMessage -> when (message.chatType) {
                ChatType.Bot -> R.layout.layout_chat_bot_text_message
                ChatType.System -> R.layout.layout_chat_bot_text_message
                is ChatType.User -> when ((message.chatType as ChatType.User).type) {
                    UserType.Me -> R.layout.layout_chat_out_text_message
                    UserType.You -> R.layout.layout_chat_in_text_message
                }
            }

            MessageType.AudioMessage -> when (message.chatType) {
                ChatType.Bot -> R.layout.layout_chat_bot_audio_message
                ChatType.System -> R.layout.layout_chat_bot_text_message
                is ChatType.User -> when ((message.chatType as ChatType.User).type) {
                    UserType.Me -> R.layout.layout_chat_out_audio_message
                    UserType.You -> R.layout.layout_chat_in_audio_message
                }
            }

            MessageType.ImageMessage -> when (message.chatType) {
                ChatType.Bot -> R.layout.layout_chat_bot_image_message
                ChatType.System -> R.layout.layout_chat_bot_text_message
                is ChatType.User -> when ((message.chatType as ChatType.User).type) {
                    UserType.Me -> R.layout.layout_chat_out_image_message
                    UserType.You -> R.layout.layout_chat_in_image_message
                }
            }

            // Unsupported messages get the placeholder layout whatever their chat type.
            MessageType.Unsupported -> R.layout.layout_chat_unsupported_message

            // Video call messages use the bot video call layout for every chat type, including
            // user messages.
            MessageType.VideoCallMessage -> R.layout.layout_chat_bot_video_call_message

            // Card messages are accepted only from the bot. Any other chat type makes error throw
            // IllegalStateException while the list is laid out.
            MessageType.BuyMedicineCardMessage -> when (message.chatType) {
                ChatType.Bot -> R.layout.item_buy_medicine_card
                else -> error("unknown view type")
            }

            MessageType.BookTestCardMessage -> when (message.chatType) {
                ChatType.Bot -> R.layout.item_book_test_card
                else -> error("unknown view type")
            }
        }
    }

    /**
     * Full bind. It computes the date flag and the grouping flags from the item's neighbours in
     * the committed list, then passes each holder type the flags it takes; holders with no branch
     * below are left unbound.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val prevMessage: PriridexBaseMessage
        val currentMessage: PriridexBaseMessage = getItem(position)
        // Index 0 is the newest message, so position + 1 is the one sent just before it. A date is
        // shown when the two fall on different days, and always for the last (oldest) item; two
        // items from different days both get showDate true.
        val showDate = if (position < itemCount - 1) {
            val nextMessage = getItem(position + 1)
            !TimeUtils.hasSameDate(currentMessage.createdAt, nextMessage.createdAt)
        } else position == itemCount - 1

        val nextMessageHasSameStatus: Boolean
        val nextMessageHasSameSender: Boolean
        // True unless the previous, current and next messages all share one sender
        val isNewSenderGroup: Boolean
        // Neighbours are compared only for positions 2 through itemCount - 2. Positions 0 and 1
        // and the last item get false for both flags, so in a list of 3 items no position passes
        // this check.
        if (position < itemCount - 1 && position - 1 > 0) {
            prevMessage = getItem(position - 1)
            // Compares the sending status with the item at position - 1, the newer neighbour, not
            // with position + 1.
            nextMessageHasSameStatus = currentMessage?.sendingStatus == prevMessage?.sendingStatus
            val nextMessage = getItem(position + 1)
            // True only when both sender ids are non-null and equal, so two messages with no
            // sender id never count as the same sender.
            nextMessageHasSameSender = if (currentMessage != null && prevMessage != null) {
                (currentMessage.senderUserId != null && prevMessage.senderUserId != null) && currentMessage.senderUserId == prevMessage.senderUserId
            } else {
                false
            }
            // Example with senders at positions 1, 2 and 3: A, A, A gives false at position 2,
            // while A, A, B or B, A, A gives true.
            isNewSenderGroup = if (nextMessageHasSameSender) {
                !(if (nextMessage != null && currentMessage != null) (nextMessage.senderUserId != null && currentMessage.senderUserId != null) && nextMessage.senderUserId == currentMessage.senderUserId else false)
            } else {
                true
            }
        } else {
            nextMessageHasSameStatus = false
            isNewSenderGroup = false
        }

        // Inbox text holders take the grouping flag, outbox holders take the status flag, and all
        // other holders take only the date flag.
        when (holder) {
            //  Inbox Views
            is InboxTextViewHolder -> holder.bind(currentMessage, showDate, isNewSenderGroup)
            is InboxImageViewHolder -> holder.bind(currentMessage, showDate)
            is InboxVideoViewHolder -> holder.bind(currentMessage, showDate)
            is InboxPdfViewHolder -> holder.bind(currentMessage, showDate)
            is InboxAudioViewHolder -> holder.bind(currentMessage, showDate)
            is InboxAlbumViewHolder -> holder.bind(currentMessage, showDate)

            //  Outbox Views
            is OutboxTextViewHolder -> holder.bind(currentMessage, showDate, nextMessageHasSameStatus)
            is OutboxImageViewHolder -> holder.bind(currentMessage, showDate, nextMessageHasSameStatus)
            is OutboxVideoViewHolder -> holder.bind(currentMessage, showDate, nextMessageHasSameStatus)
            is OutboxPdfViewHolder -> holder.bind(currentMessage, showDate, nextMessageHasSameStatus)
            is OutboxAudioViewHolder -> holder.bind(currentMessage, showDate, nextMessageHasSameStatus)
            is OutboxAlbumViewHolder -> holder.bind(currentMessage, showDate, nextMessageHasSameStatus)

            //  Bot Views
            is PriridexBotTextViewHolder -> holder.bind(currentMessage, showDate)
            is PriridexBotImageViewHolder -> holder.bind(currentMessage, showDate)
            is PriridexBotVideoViewHolder -> holder.bind(currentMessage, showDate)
            is PriridexBotPdfViewHolder -> holder.bind(currentMessage, showDate)
            is PriridexBotAudioViewHolder -> holder.bind(currentMessage, showDate)
            is PriridexBotNudgeViewHolder -> holder.bind(currentMessage, showDate)
            is PriridexBotVideoCallViewHolder -> holder.bind(currentMessage, showDate)
            is PriridexBotRxViewHolder -> holder.bind(currentMessage, showDate)
            is PriridexBotAlbumViewHolder -> holder.bind(currentMessage, showDate)
            is PriridexBotBookTestCardViewHolder -> holder.bind(currentMessage, showDate)
            is PriridexBotBuyMedicineCardViewHolder -> holder.bind(currentMessage, showDate)
        }
    }

    /**
     * Partial bind. With no payloads it falls through to super, which runs the full
     * onBindViewHolder above. Otherwise only the first payload is read, and only the value true
     * triggers a refresh; any other payload leaves the holder as it is.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, payloads: MutableList<Any>) {
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads)
        } else {
            val currentMessage: PriridexBaseMessage = getItem(position)
            when (payloads[0]) {
                true -> {
                    val nextMessageHasSameStatus: Boolean
                    val nextMessageHasSameSender: Boolean
                    // True unless the previous, current and next messages all share one sender
                    val isNewSenderGroup: Boolean
                    // Uses the same neighbour rules as the full bind: only positions 2 through
                    // itemCount - 2 are compared, and the rest get false for both flags.
                    if (position < itemCount - 1 && position - 1 > 0) {
                        val prevMessage = getItem(position - 1)
                        nextMessageHasSameStatus = currentMessage?.sendingStatus == prevMessage?.sendingStatus
                        val nextMessage = getItem(position + 1)
                        nextMessageHasSameSender = if (currentMessage != null && prevMessage != null) {
                            (currentMessage.senderUserId != null && prevMessage.senderUserId != null) && currentMessage.senderUserId == prevMessage.senderUserId
                        } else {
                            false
                        }
                        isNewSenderGroup = if (nextMessageHasSameSender) {
                            !(if (nextMessage != null && currentMessage != null) (nextMessage.senderUserId != null && currentMessage.senderUserId != null) && nextMessage.senderUserId == currentMessage.senderUserId else false)
                        } else {
                            true
                        }
                    } else {
                        nextMessageHasSameStatus = false
                        isNewSenderGroup = false
                    }
                    // Only these holder types have a rebind. Bot holders other than the video call
                    // one, and the unsupported placeholder, are skipped on a true payload.
                    when (holder) {
                        //  Inbox Views
                        is InboxTextViewHolder -> holder.rebind(isNewSenderGroup)
                        is InboxImageViewHolder -> holder.rebind()
                        is InboxVideoViewHolder -> holder.rebind()
                        is InboxPdfViewHolder -> holder.rebind()
                        is InboxAudioViewHolder -> holder.rebind()
                        is InboxAlbumViewHolder -> holder.rebind()

                        //  Outbox Views
                        is OutboxTextViewHolder -> holder.rebind(currentMessage, nextMessageHasSameStatus)
                        is OutboxImageViewHolder -> holder.rebind(currentMessage, nextMessageHasSameStatus)
                        is OutboxVideoViewHolder -> holder.rebind(currentMessage, nextMessageHasSameStatus)
                        is OutboxPdfViewHolder -> holder.rebind(currentMessage, nextMessageHasSameStatus)
                        is OutboxAudioViewHolder -> holder.rebind(currentMessage, nextMessageHasSameStatus)
                        is OutboxAlbumViewHolder -> holder.rebind(currentMessage, nextMessageHasSameStatus)
                        is PriridexBotVideoCallViewHolder -> holder.rebind(currentMessage)
                    }
                }
            }
        }
    }

    /**
     * layoutId is the view type from getItemViewType. Each layout id maps to one holder factory,
     * and an id with no branch throws IllegalArgumentException.
     */
    override fun onCreateViewHolder(parent: ViewGroup, layoutId: Int): RecyclerView.ViewHolder {
        return when (layoutId) {
            R.layout.layout_chat_in_text_message -> InboxTextViewHolder.create(parent, bundle, glideHeaders)
            R.layout.layout_chat_in_image_message -> InboxImageViewHolder.create(parent, bundle, onClick, glideHeaders)
            R.layout.layout_chat_in_video_message -> InboxVideoViewHolder.create(parent, bundle, onClick, glideHeaders)
            R.layout.layout_chat_in_pdf_message -> InboxPdfViewHolder.create(parent, bundle, onClick, glideHeaders)
            R.layout.layout_chat_in_audio_message -> InboxAudioViewHolder.create(parent, bundle, onClick, glideHeaders)
            R.layout.layout_chat_in_album_message -> InboxAudioViewHolder.create(parent, bundle, onClick, glideHeaders)

            R.layout.layout_chat_out_text_message -> OutboxTextViewHolder.create(parent, bundle, onClick)
            R.layout.layout_chat_out_image_message -> OutboxImageViewHolder.create(parent, bundle, onClick, glideHeaders)
            R.layout.layout_chat_out_video_message -> OutboxVideoViewHolder.create(parent, bundle, onClick)
            R.layout.layout_chat_out_pdf_message -> OutboxPdfViewHolder.create(parent, bundle, onClick)
            R.layout.layout_chat_out_audio_message -> OutboxAudioViewHolder.create(parent, bundle, onClick)
            R.layout.layout_chat_out_album_message -> OutboxAudioViewHolder.create(parent, bundle, onClick)

            R.layout.layout_chat_bot_text_message -> PriridexBotTextViewHolder.create(parent)
            R.layout.layout_chat_bot_image_message -> PriridexBotImageViewHolder.create(parent, onClick, glideHeaders)
            R.layout.layout_chat_bot_video_message -> PriridexBotVideoViewHolder.create(parent, onClick)
            R.layout.layout_chat_bot_pdf_message -> PriridexBotPdfViewHolder.create(parent, onClick)
            R.layout.layout_chat_bot_audio_message -> PriridexBotAudioViewHolder.create(parent, onClick)
            R.layout.layout_chat_bot_nudge_message -> PriridexBotNudgeViewHolder.create(parent)
            R.layout.layout_chat_bot_video_call_message -> PriridexBotVideoCallViewHolder.create(parent, bundle, onClick)
            R.layout.layout_chat_bot_rx_message -> PriridexBotRxViewHolder.create(parent)
            R.layout.item_buy_medicine_card -> PriridexBotBuyMedicineCardViewHolder.create(parent, onClick)
            R.layout.item_book_test_card -> PriridexBotBookTestCardViewHolder.create(parent, onClick)
            // Unsupported messages get the empty placeholder layout and nothing is bound to it.
            R.layout.layout_chat_unsupported_message -> object : RecyclerView.ViewHolder(
                LayoutChatUnsupportedMessageBinding.inflate(LayoutInflater.from(parent.context), parent, false).root
            ) {}
            else -> throw IllegalArgumentException("unknown view type $layoutId")
        }
    }

    /**
     * The message must be in currentMessages by equality; if indexOf returns -1, the assignment
     * throws IndexOutOfBoundsException. The entry is swapped for the result of getMessage with
     * status Loading, and a new list is submitted so the diff sees the change.
     */
    fun markMessageAsRetried(message: PriridexBaseMessage) {
        val newMessages = currentMessages.toMutableList()
        val msgWithProgressStatus = PriridexBaseMessage.getMessage(message).apply { sendingStatus = MessageStatus.Loading }
        newMessages[newMessages.indexOf(message)] = msgWithProgressStatus
        submitList(newMessages)
    }

    /**
     * This only drops the temporary file URI kept under this request id; the message's status in
     * the list is not changed here.
     */
    fun markMessageAsSent(reqId: String?) {
        fileUriHandler.removeTempFileUri(reqId)
    }

    fun markMessageAsFailed(reqId: String?) {
        // Uses the first message with this request id, and returns without submitting when none
        // matches. A null reqId matches the first message whose requestId is also null.
        val message = currentMessages.firstOrNull { it.requestId == reqId } ?: return
        val newMessages = currentMessages.toMutableList()
        val newFailedMsg = PriridexBaseMessage.getMessage(message).apply { sendingStatus = MessageStatus.Error }
        newMessages[newMessages.indexOf(message)] = newFailedMsg
        submitList(newMessages)
    }

    /**
     * Finds the newest own message already marked Seen, then marks it and every newer item at
     * lower indexes as Seen, whoever sent them, with updatedAt set to now. Example: mine Sent at
     * 0, theirs at 1 and mine Seen at 2 give index 2, so items 0 to 2 are rebuilt as Seen. With no
     * match, index is -1, subList(0, 0) is empty and an unchanged copy is submitted.
     */
    fun readReceiptUpdated() {
        val index = currentMessages.indexOfFirst { it.isMe() && it.sendingStatus == MessageStatus.Seen }
        val newMessages = currentMessages.toMutableList()

        for ((i, message) in currentMessages.subList(0, index + 1).withIndex()) {
            val newMessageWithReadStatus = PriridexBaseMessage.getMessage(message).apply {
                sendingStatus = MessageStatus.Seen
                updatedAt = System.currentTimeMillis()
            }
            newMessages[i] = newMessageWithReadStatus
        }
        submitList(newMessages)
    }

    /**
     * Turns every Sent message, from either sender, into Delivered. All other items stay the same
     * instances, so only the changed ones differ for the diff.
     */
    fun deliveryReceiptUpdated() {
        val newMessages = currentMessages.map { message ->
            if (message.sendingStatus == MessageStatus.Sent) {
                val newMessage = PriridexBaseMessage.getMessage(message)
                newMessage.sendingStatus = MessageStatus.Delivered
                newMessage
            } else message
        }
        submitList(newMessages)
    }

    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        super.onViewRecycled(holder)
    }

    /**
     * Stores url under the message's request id. getTempFileMessageUri reads it back with the same
     * key, and markMessageAsSent removes it.
     */
    fun addTempFileMessageInfo(message: PriridexBaseMessage, url: String?) {
        fileUriHandler.addTempFileUri(message.requestId, url)
    }

    fun getTempFileMessageUri(message: PriridexBaseMessage): String? {
        return fileUriHandler.getTempFileUri(message.requestId)
    }

    /**
     * Merges a batch by comparing the createdAt of its first element with the newest loaded
     * message. A newer batch is prepended, a batch starting at the same time replaces the whole
     * list, and an older one is appended as the next page. If the list is non-empty and the batch
     * is empty, messages.first() throws NoSuchElementException.
     */
    fun add(messages: List<PriridexBaseMessage>, scrollToLatestMessage: ((Int) -> Unit)? = null) {
        when {
            currentMessages.isEmpty() -> submitList(messages.toMutableList())
            firstMessage.createdAt < messages.first().createdAt -> {
                // Only items newer than the current newest are kept, so any overlap is dropped.
                // Example: with the newest at 100, a batch of 120, 110, 100 prepends 120 and 110,
                // and 2 is passed to scrollToLatestMessage after the commit.
                val messagesToAdd = messages.filter { it.createdAt > firstMessage.createdAt }
                val newMessages = currentMessages.toMutableList()
                newMessages.addAll(0, messagesToAdd)
                submitList(newMessages) { scrollToLatestMessage?.invoke(messagesToAdd.size) }
            }
            // Replaces the loaded messages with the batch as it is, dropping any loaded item not
            // in it.
            firstMessage.createdAt == messages.first().createdAt -> submitList(messages)
            else -> {
                val newMessages = currentMessages.toMutableList()
                // Appended at the end, with no check for overlap or duplicates.
                newMessages.addAll(messages)
                submitList(newMessages)
            }
        }
    }

    /**
     * Puts the message at index 0, the newest position, without checking for a duplicate; the
     * callback runs once the new list is committed.
     */
    fun addFirst(message: PriridexBaseMessage, scrollToLatestMessage: () -> Unit) {
        val messages = currentMessages.toMutableList().apply { add(0, message) }
        submitList(messages) { scrollToLatestMessage() }
    }

    /**
     * Matches by messageId. An existing entry is replaced in place; otherwise the item is inserted
     * at index 0 as the newest. The callback runs after commit either way.
     */
    fun addOrUpdate(item: PriridexBaseMessage, scrollToLatestMessage: () -> Unit) {
        val items = currentMessages.toMutableList()
        val index = items.indexOfFirst { it.messageId == item.messageId }
        if (index >= 0) items[index] = item else items.add(0, item)
        submitList(items) { scrollToLatestMessage() }
    }

    /**
     * Finds the entry by oldMessage's requestId; when oldMessage is null, the first item whose
     * requestId is null matches. With no match, the list is resubmitted unchanged and the callback
     * still runs after commit.
     */
    fun replaceWith(message: PriridexBaseMessage, oldMessage: PriridexBaseMessage?, scrollToLatestMessage: () -> Unit) {
        val items = currentMessages.toMutableList()
        val index = items.indexOfFirst { it.requestId == oldMessage?.requestId }
        if (index >= 0) {
            items[index] = message
        }
        submitList(items) { scrollToLatestMessage() }
    }

    /**
     * Removes only the first element equal to message; when none is equal, the list is resubmitted
     * unchanged. action runs after the commit.
     */
    fun removeMessage(message: PriridexBaseMessage, action: () -> Unit) {
        val items = currentMessages.toMutableList()
        items.remove(message)
        submitList(items) { action() }
    }

    override fun close() {
        coroutineContext.cancel()
    }

    companion object
}
