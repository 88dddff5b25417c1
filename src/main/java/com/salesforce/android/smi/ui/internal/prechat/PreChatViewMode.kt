/*
 * Maps pre-chat view modes to integer codes and back.
 */
package com.salesforce.android.smi.ui.internal.prechat

internal enum class PreChatViewMode(val value: Int) {
    ConversationStart(0),
    SessionStart(1),
    SubmissionReceipt(2);

    companion object {
        /**
         * Unknown codes throw NoSuchElementException from first.
         */
        fun fromInt(value: Int) = values().first { it.value == value }
    }
}
