// Stand-in for the Salesforce Messaging In-App SDK's UI (com.salesforce.android.smi.ui), which no
// Maven registry serves: the row kinds the tree's UIConversationEntry implements.
package com.salesforce.android.smi.ui.internal.conversation.model

import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.attachment.FileAsset
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.richLink.LinkItem

/** A row of the conversation list; [itemId] tells rows apart. */
interface UIItem {
    val itemId: String
    val openedTimestamp: Long
}

/** A message row: its footer may be hidden, and it may be grouped with the next one of its sender. */
interface UIMessageItem : UIItem {
    val isFooterVisible: Boolean
    var isGrouped: Boolean
}

/** A row showing files of the entry [parentEntryId]. */
interface UIFileAssetItem {
    val fileAssets: List<FileAsset>
    val parentEntryId: String
}

/** A row showing a link with its preview image. */
interface UIRichLinkItem {
    val linkItem: LinkItem
    val richLinkImage: FileAsset.ImageAsset.RichLinkImage
}
