/*
 * Routes a media event to the fragment's matching open action for a file viewer, a rich link or a
 * survey; any other event kind does nothing.
 */
package com.salesforce.android.smi.ui

import com.salesforce.android.smi.ui.internal.common.MediaEvent

internal fun ConversationFragment.handleMediaEvent(event: MediaEvent) {
    when(event) {
        is MediaEvent.OpenFileViewer -> openFileViewer(event.fileAsset)
        is MediaEvent.OpenRichLink -> openRichLink(event.linkItem)
        is MediaEvent.OpenSurvey -> openSurvey(event.uri)
        else -> {}
    }
}
