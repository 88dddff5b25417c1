/*
 * Shows the attachment-limit toast only when the view model reports that the image attachment
 * limit has been reached.
 */
package com.salesforce.android.smi.ui

internal suspend fun ConversationFragment.checkImageAttachmentLimit() {
    if (conversationViewModel.imageAttachmentLimitReached()) {
        showToast(requireContext().getString(R.string.smi_alert_attachment_limit_reached))
    }
}
