// Stand-in for the Salesforce Messaging In-App SDK (com.salesforce.android.smi), which no Maven
// registry serves: the DAO declarations of its database, written from the DAO implementations in
// the tree and from what the SDK's domain DAOs call on them.
package com.salesforce.android.smi.core.internal.data.local.dao.content.component

import com.salesforce.android.smi.core.internal.data.local.dao.BaseDao
import com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.message.component.DatabaseAttachment
import com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.message.component.DatabaseOptionItem
import com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.message.component.DatabaseRichLink
import com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.message.component.DatabaseWebView
import java.net.URL

internal abstract class AttachmentDao : BaseDao<DatabaseAttachment>()

internal abstract class OptionItemDao : BaseDao<DatabaseOptionItem>()

internal abstract class RichLinkDao : BaseDao<DatabaseRichLink>()

internal abstract class WebViewDao : BaseDao<DatabaseWebView>() {
    abstract suspend fun updateUrl(entryId: String, formattedUrl: URL): Int
}
