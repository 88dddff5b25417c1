/*
 * Sealed set of user-interface actions. Some carry data: an entry id to jump to, a permission type
 * to request, or a photo file to attach.
 */
package com.salesforce.android.smi.ui.internal.common

import com.salesforce.android.smi.ui.internal.dialog.PermissionType
import java.io.File

internal sealed class ActionEvent {
    class JumpTo(val entryId: String) : ActionEvent()
    class ShowPermissionsDialog(val permissionType: PermissionType) : ActionEvent()
    object OpenCamera : ActionEvent()

    class AttachPhoto(val file: File) : ActionEvent()
    object OpenFile : ActionEvent()
    object OpenGallery : ActionEvent()
}
