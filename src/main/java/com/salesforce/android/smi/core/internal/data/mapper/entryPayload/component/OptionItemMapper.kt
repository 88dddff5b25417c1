package com.salesforce.android.smi.core.internal.data.mapper.entryPayload.component

import com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.message.component.DatabaseOptionItem
import com.salesforce.android.smi.core.internal.data.mapper.mapList
import com.salesforce.android.smi.core.internal.data.mapper.mapListIndexed
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.optionItem.OptionItem
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.optionItem.titleItem.TitleItem
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.ChoicesResponseFormat
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.MessageFormat

/**
 * Map a list of generic Database OptionItem from a given message entry to a list of [OptionItem.TypedOptionItem.TitleOptionItem].
 *
 * @param parentEntryId ConversationEntry id
 * @param input OptionItem to be mapped
 * @return List of [OptionItem.TypedOptionItem.TitleOptionItem]
 */
internal fun mapDatabaseToOptionItemsList(
    parentEntryId: String,
    input: List<DatabaseOptionItem>
): List<OptionItem.TypedOptionItem.TitleOptionItem> {
    // Rows are ordered by sortId, which the write side sets to the list index, so the original
    // option order is restored. sortedBy is stable, so rows with equal sortId keep their stored
    // order. A null title becomes an empty string.
    return input.sortedBy { it.sortId }.mapList { database ->
        OptionItem.TypedOptionItem.TitleOptionItem(
            optionId = database.optionId,
            parentEntryId = parentEntryId,
            titleItem = TitleItem.DefaultTitleItem(
                title = database.title.orEmpty()
            )
        )
    }
}

/**
 * Map a list of generic Database OptionItem from a given message entry to a list of [OptionItem.TypedOptionItem.ParticipantClientMenuOptionItem].
 *
 * @param input OptionItem to be mapped
 * @return List of [OptionItem.TypedOptionItem.ParticipantClientMenuOptionItem]
 */
internal fun mapDatabaseToClientMenuOptionItemsList(
    input: List<DatabaseOptionItem>
): List<OptionItem.TypedOptionItem.ParticipantClientMenuOptionItem> {
    // Same ordering rule as the title options. A null title becomes an empty string rather than
    // being dropped.
    return input.sortedBy { it.sortId }.mapList { database ->
        OptionItem.TypedOptionItem.ParticipantClientMenuOptionItem(
            optionId = database.optionId,
            title = database.title.orEmpty()
        )
    }
}

/**
 * Map a list of generic Database OptionItem from a given message entry to a list of [OptionItem.SelectionsOptionItem].
 *
 * @param parentEntryId ConversationEntry id
 * @param input OptionItem to be mapped
 * @return List of [OptionItem.SelectionsOptionItem]
 */
internal fun mapDatabaseToSelectionsOptionItemsList(
    parentEntryId: String,
    input: List<DatabaseOptionItem>
): List<OptionItem.SelectionsOptionItem> {
    // Ordered by the sortId written from the list index. A row with a null title still produces an
    // item, with an empty title.
    return input.sortedBy { it.sortId }.mapList { database ->
        OptionItem.SelectionsOptionItem(
            optionId = database.optionId,
            parentEntryId = parentEntryId,
            title = database.title.orEmpty()
        )
    }
}

/**
 * Map a list of generic OptionItem from a given message entry to a list of [DatabaseOptionItem].
 *
 * @param input OptionItem to be mapped
 * @return List of mapped [DatabaseOptionItem]
 */
internal fun mapChoicesToDatabaseOptionItemsList(
    input: List<OptionItem>,
    formatType: MessageFormat.FormatType
): List<DatabaseOptionItem> {
    // sortId is the item's position in input; for example, the third option gets 2. The read
    // mappers sort on it to rebuild the order. Only title, client menu and selections options carry a title
    // here. Any other subtype is stored with a null title.
    return input.mapListIndexed { index, optionItem ->
        optionItem.toDatabaseOptionItem(index, formatType)
    }
}

/**
 * Map a list of OptionItem from a given message entry to a list of [DatabaseOptionItem].
 *
 * @param input OptionItem to be mapped
 * @return List of mapped [DatabaseOptionItem]
 */
internal fun mapChoicesToDatabaseOptionItemsList(input: List<OptionItem>): List<DatabaseOptionItem> {
    // This overload always stores the type as Selections, whatever the items are.
    return input.mapListIndexed { index, optionItem ->
        optionItem.toDatabaseOptionItem(index, ChoicesResponseFormat.ChoicesResponseFormatType.Selections)
    }
}

/**
 * Map OptionItem from a given message entry to [DatabaseOptionItem].
 *
 * @receiver OptionItem to be mapped
 * @return Mapped [DatabaseOptionItem]
 */
private fun OptionItem.toDatabaseOptionItem(index: Int, type: MessageFormat.FormatType) = DatabaseOptionItem(
    optionId = optionId,
    title = (this as? OptionItem.TypedOptionItem.TitleOptionItem)?.titleItem?.title
        ?: (this as? OptionItem.TypedOptionItem.ParticipantClientMenuOptionItem)?.title
        ?: (this as? OptionItem.SelectionsOptionItem)?.title,
    type = type,
    sortId = index
)
