/*
 * Dismisses the dialog whichever button was pressed. Only button id 663 also triggers a single
 * permission request, code 51426, covering camera, write storage and an image-read permission.
 */
package com.priridex.fabric.controller.ui.webview

import android.Manifest

import com.priridex.fabric.core.ui.dialogs.ConfirmationDialogFragment
import com.priridex.fabric.core.utils.DeviceUtils

class MediaPermissionListener(
    private val webChromeClient: CareWebChromeClient
) : ConfirmationDialogFragment.OnDialogActionButtonClickListener {
    override fun onDialogActionButtonClicked(
        buttonId: Int,
        fragment: ConfirmationDialogFragment
    ) {
        if (buttonId == 663) {
            webChromeClient.permissionUtils.request(
                51426,
                Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                if (DeviceUtils.hasT()) Manifest.permission.READ_MEDIA_IMAGES
                else Manifest.permission.READ_EXTERNAL_STORAGE
            )
        }
        fragment.dismiss()
    }
}
