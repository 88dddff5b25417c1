/*
 * Wraps a network ConversationEntry and its Conversation into the sealed set of list items the
 * conversation UI shows. Each variant forwards the ConversationEntry members to the wrapped entry
 * through Kotlin delegation, except the sender name, which the base class recomputes. Variants
 * differ in three ways: a prefixed itemId built from the entry identifier, whether they carry
 * grouping and footer state through UIMessageItem, and extra payload such as file assets, rich
 * links or a web view URL. Most message subclasses replace the opened timestamp they receive with
 * the entry's own timestamp, then derive footer visibility from DateUtils.differenceInHours
 * against it.
 */
package com.salesforce.android.smi.ui.internal.conversation.model

import com.salesforce.android.smi.network.data.domain.conversation.Conversation
import com.salesforce.android.smi.network.data.domain.conversationEntry.ConversationEntry
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.attachment.FileAsset
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.richLink.LinkItem
import com.salesforce.android.smi.ui.internal.conversation.ConversationBindingAdapters
import com.salesforce.android.smi.ui.internal.util.DateUtils
import java.net.URL

/**
 * Because of delegation, timestamp, identifier, sender and the other entry fields read straight
 * from the wrapped entry; only senderDisplayName is replaced, and UIItem members such as itemId
 * and openedTimestamp are left to each subclass.
 */
internal sealed class UIConversationEntry(
    private val conversationEntry: ConversationEntry,
    val conversation: Conversation
) : ConversationEntry by conversationEntry, UIItem {

    // The name present on the entry overrides the name on the participant
    override val senderDisplayName: String = if (conversationEntry.senderDisplayName.isBlank()) {
        // A blank name (empty or whitespace only) falls back to the sender's role, and a null role
        // falls back to subject; for example, a blank name with role null and subject "abc" yields
        // "abc".
        conversationEntry.sender.role ?: conversationEntry.sender.subject
    } else {
        conversationEntry.senderDisplayName
    }

    /**
     * Uses the same fallback as senderDisplayName, so for a blank name this holds the whole role
     * or subject string; only a non-blank entry name goes through asInitials.
     */
    @JvmField val senderInitials: String = if (conversationEntry.senderDisplayName.isBlank()) {
        conversationEntry.sender.role ?: conversationEntry.sender.subject
    } else {
        with(ConversationBindingAdapters) { conversationEntry.senderDisplayName.asInitials() }
    }

    /**
     * Keeps the opened timestamp as given. The footer getter is re-evaluated on every read and is
     * true while DateUtils reports at most 24 hours between the entry timestamp and the opened
     * timestamp.
     */
    internal open class InboundMessage(conversationEntry: ConversationEntry, conversation: Conversation, override val openedTimestamp: Long) : UIConversationEntry(conversationEntry, conversation), UIMessageItem {
        /**
         * The prefix keeps ids apart when the same entry appears as different variants; for
         * example, identifier "e1" gives "inbound-message-e1" here and "outbound-message-e1" in
         * OutboundMessage.
         */
        override val itemId = "inbound-message-${conversationEntry.identifier}"
        override val isFooterVisible: Boolean
            get() = DateUtils.differenceInHours(timestamp, openedTimestamp) <= 24
        /**
         * Mutable so grouping can be set after construction; every variant starts ungrouped.
         */
        override var isGrouped: Boolean = false
        var isSelected: Boolean = false
    }

    internal open class OutboundMessage(conversationEntry: ConversationEntry, conversation: Conversation, override val openedTimestamp: Long) : UIConversationEntry(conversationEntry, conversation), UIMessageItem {
        override val itemId = "outbound-message-${conversationEntry.identifier}"
        override val isFooterVisible: Boolean
            get() = DateUtils.differenceInHours(timestamp, openedTimestamp) <= 24
        override var isGrouped: Boolean = false
        var isSelected: Boolean = false
    }

    /**
     * Header-like variants implement UIItem only, so they have no grouping or footer state.
     */
    internal class ParticipantChanged(conversationEntry: ConversationEntry, conversation: Conversation, override val openedTimestamp: Long) : UIConversationEntry(conversationEntry, conversation) {
        override val itemId = "participant-changed-header-${conversationEntry.identifier}"
    }

    internal class SystemMessage(conversationEntry: ConversationEntry, conversation: Conversation, override val openedTimestamp: Long) : UIConversationEntry(conversationEntry, conversation) {
        override val itemId = "system-message-${conversationEntry.identifier}"
    }

    internal class DateBreakHeader(conversationEntry: ConversationEntry, conversation: Conversation, override val openedTimestamp: Long) : UIConversationEntry(conversationEntry, conversation) {
        override val itemId = "date-break-header-${conversationEntry.identifier}"
    }

    internal class MessageSearch(conversationEntry: ConversationEntry, conversation: Conversation, override val openedTimestamp: Long) :
        UIConversationEntry(conversationEntry, conversation), UIMessageItem {
        override val itemId = "message-search-${conversationEntry.identifier}"
        /**
         * Search results always show their footer, with no 24-hour check.
         */
        override val isFooterVisible: Boolean = true
        override var isGrouped: Boolean = false
    }

    /**
     * Placeholder ConversationEntry used to represent the pre-chat submission.
     */
    internal class PreChatSubmissionCard(
        conversationEntry: ConversationEntry,
        conversation: Conversation
    ) : OutboundMessage(conversationEntry, conversation, conversationEntry.timestamp) {
        /**
         * Replaces the timestamp handed to OutboundMessage with the entry's own timestamp. Because
         * itemId is a fixed string, two cards in one list would share an id.
         */
        override val openedTimestamp: Long = timestamp
        override val itemId = "pre-chat-submission-card"
        override var isGrouped: Boolean = false
        /**
         * The submission card never shows a footer, whatever its timestamp.
         */
        override val isFooterVisible: Boolean = false
    }

    // Inbound Messages
    internal class InboundWebView(conversationEntry: ConversationEntry, conversation: Conversation, @JvmField val formattedUrl: URL?, @JvmField val title: String) :
        InboundMessage(conversationEntry, conversation, conversationEntry.timestamp) {
        override var isGrouped: Boolean = false
        /**
         * Overrides the parent's opened timestamp with the entry timestamp, so the footer check
         * below compares the entry timestamp with itself.
         */
        override val openedTimestamp: Long = timestamp
        override val itemId = "inbound-web-view-${conversationEntry.identifier}"
        override val isFooterVisible: Boolean
            get() = DateUtils.differenceInHours(timestamp, openedTimestamp) <= 24
    }

    /**
     * Carries the link data and its preview image for UIRichLinkItem, in addition to the delegated
     * entry fields.
     */
    internal class InboundUrlPreview(conversationEntry: ConversationEntry, conversation: Conversation, override val linkItem: LinkItem, override val richLinkImage: FileAsset.ImageAsset.RichLinkImage) :
        InboundMessage(conversationEntry, conversation, conversationEntry.timestamp), UIRichLinkItem {
        override var isGrouped: Boolean = false
        override val openedTimestamp: Long = timestamp
        override val itemId = "inbound-url-preview-${conversationEntry.identifier}"
        override val isFooterVisible: Boolean
            get() = DateUtils.differenceInHours(timestamp, openedTimestamp) <= 24
    }

    /**
     * text is optional and defaults to null, so attachments can be shown with or without
     * accompanying text.
     */
    internal class InboundAttachments(
        conversationEntry: ConversationEntry,
        conversation: Conversation,
        override val fileAssets: List<FileAsset>,
        override val parentEntryId: String,
        @JvmField val text: String? = null
    ) : InboundMessage(conversationEntry, conversation, conversationEntry.timestamp), UIFileAssetItem {
        override var isGrouped: Boolean = false
        override val openedTimestamp: Long = timestamp
        override val itemId = "inbound-attachments-${conversationEntry.identifier}"
        override val isFooterVisible: Boolean
            get() = DateUtils.differenceInHours(timestamp, openedTimestamp) <= 24
    }

    internal class InboundUnknownEntry(conversationEntry: ConversationEntry, conversation: Conversation) : InboundMessage(conversationEntry, conversation, conversationEntry.timestamp) {
        override var isGrouped: Boolean = false
        override val openedTimestamp: Long = timestamp
        override val itemId = "inbound-unknown-entry-${conversationEntry.identifier}"
        override val isFooterVisible: Boolean
            get() = DateUtils.differenceInHours(timestamp, openedTimestamp) <= 24
    }

    /**
     * The openedTimestamp parameter only reaches the InboundMessage constructor; the override
     * below reads the entry timestamp instead.
     */
    internal class TypingIndicator(
        conversationEntry: ConversationEntry,
        conversation: Conversation,
        openedTimestamp: Long,
        @JvmField val participants: LinkedHashMap<String, String> = linkedMapOf()
    ) : InboundMessage(conversationEntry, conversation, openedTimestamp) {
        /**
         * Declared var, overriding a val, so the footer can be toggled after construction; it
         * starts hidden.
         */
        override var isFooterVisible: Boolean = false
        override val openedTimestamp: Long = timestamp
        /**
         * Fixed id, so the list holds at most one distinct typing indicator by id.
         */
        override val itemId = "typing-indicator"
        override var isGrouped: Boolean = false
        /**
         * Evaluated once at construction; later changes to the participants map do not update this
         * flag.
         */
        val isActive = !participants.isEmpty()
    }

    // Outbound Messages
    internal class OutboundAttachment(
        conversationEntry: ConversationEntry,
        conversation: Conversation,
        override val fileAssets: List<FileAsset>,
        override val parentEntryId: String
    ) : OutboundMessage(conversationEntry, conversation, conversationEntry.timestamp), UIFileAssetItem {
        override var isGrouped: Boolean = false
        override val openedTimestamp: Long = timestamp
        override val itemId = "outbound-attachment-${conversationEntry.identifier}"
        override val isFooterVisible: Boolean
            get() = DateUtils.differenceInHours(timestamp, openedTimestamp) <= 24
    }

    internal class OutboundUrlPreview(conversationEntry: ConversationEntry, conversation: Conversation, override val linkItem: LinkItem, override val richLinkImage: FileAsset.ImageAsset.RichLinkImage) :
        OutboundMessage(conversationEntry, conversation, conversationEntry.timestamp), UIRichLinkItem {
        override var isGrouped: Boolean = false
        override val openedTimestamp: Long = timestamp
        override val itemId = "outbound-url-preview-${conversationEntry.identifier}"
        override val isFooterVisible: Boolean
            get() = DateUtils.differenceInHours(timestamp, openedTimestamp) <= 24
    }

    /**
     * Mirrors InboundUnknownEntry for the outbound side, with the entry timestamp again used as
     * the opened timestamp.
     */
    internal class OutboundUnknownEntry(conversationEntry: ConversationEntry, conversation: Conversation) : OutboundMessage(conversationEntry, conversation, conversationEntry.timestamp) {
        override var isGrouped: Boolean = false
        override val openedTimestamp: Long = timestamp
        override val itemId = "outbound-unknown-entry-${conversationEntry.identifier}"
        override val isFooterVisible: Boolean
            get() = DateUtils.differenceInHours(timestamp, openedTimestamp) <= 24
    }

    /**
     * Unlike the other outbound variants, this keeps the opened timestamp passed in and inherits
     * OutboundMessage's footer getter and grouping flag.
     */
    internal class OutboundFormResponse(conversationEntry: ConversationEntry, conversation: Conversation, openedTimestamp: Long) : OutboundMessage(conversationEntry, conversation, openedTimestamp) {
        override val itemId = "outbound-form-response-${conversationEntry.identifier}"
    }
}
