/*
 * Sealed set of requests to open media, each carrying what is opened: a file asset for a viewer, a
 * rich link's item, or a survey URI.
 */
package com.salesforce.android.smi.ui.internal.common

import android.net.Uri
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.attachment.FileAsset
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.richLink.LinkItem

internal sealed class MediaEvent {
    class OpenFileViewer(val fileAsset: FileAsset) : MediaEvent()
    class OpenRichLink(val linkItem: LinkItem) : MediaEvent()
    class OpenSurvey(val uri: Uri) : MediaEvent()
}
