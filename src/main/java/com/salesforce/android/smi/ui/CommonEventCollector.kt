/*
 * Acts as a suspending block that listens to the common ViewModel's action flow and forwards each
 * event to the matching ConversationFragment method. The ViewModel is held lazily, so it is first
 * created when the block starts collecting. Events that carry data pass their file, entry id or
 * permission type to the fragment.
 */
package com.salesforce.android.smi.ui

import com.salesforce.android.smi.ui.internal.common.ActionEvent
import com.salesforce.android.smi.ui.internal.common.CommonViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

/**
 * Collects the common ViewModel's action events and dispatches each to the fragment.
 */
internal class CommonEventCollector(
    private val commonViewModel: Lazy<CommonViewModel>,
    private val fragment: ConversationFragment,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // collectLatest cancels a handler that is still running when a newer event arrives, and
        // collection lasts until the calling coroutine is cancelled.
        commonViewModel.value.flow.collectLatest { event ->
            when (event) {
                is ActionEvent.AttachPhoto -> {
                    fragment.attachPhoto(event.file)
                }
                is ActionEvent.JumpTo -> {
                    fragment.jumpTo(event.entryId)
                }
                // The three open events are matched by equality rather than by type.
                ActionEvent.OpenCamera -> {
                    fragment.openCamera()
                }
                ActionEvent.OpenFile -> {
                    fragment.openFile()
                }
                ActionEvent.OpenGallery -> {
                    fragment.openGallery()
                }
                is ActionEvent.ShowPermissionsDialog -> {
                    fragment.showPermissionsDialog(event.permissionType)
                }
            }
        }
    }
}
