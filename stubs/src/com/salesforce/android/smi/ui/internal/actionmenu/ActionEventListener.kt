// Stand-in for the Salesforce Messaging In-App SDK's UI (com.salesforce.android.smi.ui), which no
// Maven registry serves: the event interface the tree's CommonViewModel implements.
package com.salesforce.android.smi.ui.internal.actionmenu

import com.salesforce.android.smi.ui.internal.dialog.PermissionType
import java.io.File

/** What the attachment menu and camera ask for. */
internal interface ActionEventListener {
    fun attachPhoto(file: File)
    fun jumpTo(entryId: String)
    fun openCamera()
    fun openFile()
    fun openGallery()
    fun showPermissionsDialog(permissionType: PermissionType)
}
