/*
 * Declares five fixed image item kinds as a plain enum.
 */
package com.salesforce.android.smi.ui.internal.conversation.model

internal enum class UIImageItemType {
    RichLink,
    InboundAttachment,
    OutboundAttachment,
    InputImageItem,
    AttachmentViewerItem
}
