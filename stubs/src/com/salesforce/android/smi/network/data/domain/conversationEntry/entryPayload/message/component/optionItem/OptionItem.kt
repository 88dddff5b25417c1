// Stand-in for the Salesforce Messaging In-App SDK (com.salesforce.android.smi), which no Maven
// registry serves: written from what the app and the SDK files in the tree use of it.
package com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.optionItem

import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.optionItem.titleItem.TitleItem

/** A choice offered to the user, or one the user made. */
sealed class OptionItem {
    abstract val optionId: String
    abstract val parentMessageId: String?

    sealed class TypedOptionItem : OptionItem() {
        abstract val titleItem: TitleItem

        /** An option shown with a title, answering the message [parentEntryId]. */
        data class TitleOptionItem(
            override val optionId: String,
            val parentEntryId: String? = null,
            override val titleItem: TitleItem,
        ) : TypedOptionItem() {
            override val parentMessageId: String? get() = parentEntryId
        }

        /** An entry of a participant's client menu. */
        data class ParticipantClientMenuOptionItem(
            override val optionId: String,
            val title: String,
        ) : TypedOptionItem() {
            override val parentMessageId: String? get() = null
            override val titleItem: TitleItem get() = TitleItem.DefaultTitleItem(title)
        }
    }

    /** An option the user selected. */
    data class SelectionsOptionItem(
        override val optionId: String,
        val parentEntryId: String? = null,
        val titleItem: TitleItem? = null,
    ) : OptionItem() {
        constructor(optionId: String, parentEntryId: String?, title: String) :
            this(optionId, parentEntryId, TitleItem.DefaultTitleItem(title))

        override val parentMessageId: String? get() = parentEntryId
        val title: String get() = titleItem?.title.orEmpty()
    }
}
