package com.salesforce.android.smi.core.internal.data.repository

import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.attachment.FileAsset
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

/**
 * Download and store the given file assets locally, each one concurrently.
 */
internal suspend fun ConversationEntryRepository.loadAttachments(assets: List<FileAsset>) {
    // Returns only after every launched read finishes; one failure cancels the others and is
    // rethrown.
    coroutineScope {
        assets.forEach {
            launch {
                fileRepository.read(it)
            }
        }
    }
}
