// Stand-in for the Salesforce Messaging In-App SDK (com.salesforce.android.smi), which no Maven
// registry serves: written from what the app and the SDK files in the tree use of it.
package com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.optionItem.titleItem

import com.squareup.moshi.JsonClass

/** The text shown for an option, form or link. */
sealed class TitleItem {
    abstract val title: String

    @JsonClass(generateAdapter = false)
    data class DefaultTitleItem(override val title: String) : TitleItem()

    @JsonClass(generateAdapter = false)
    data class TitleLinkItem(override val title: String) : TitleItem()
}
