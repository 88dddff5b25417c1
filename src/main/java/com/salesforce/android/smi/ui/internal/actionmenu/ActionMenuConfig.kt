package com.salesforce.android.smi.ui.internal.actionmenu

/**
 * Flags that decide which actions the action menu at the bottom of the UI shows.
 */
internal data class ActionMenuConfig (
    val showAttachPhoto    : Boolean = true,
    val showTakePhoto      : Boolean = true,
    val showAttachFile     : Boolean = true,
    val showAgentTransfer  : Boolean = false
)
