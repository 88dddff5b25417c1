/*
 * Dismisses the dialog after any button. Button id 663 alone also requests write-external-storage
 * permission through the chrome client's permissionUtils, with request code 10.
 */
package com.priridex.fabric.controller.ui.webview

import android.Manifest

import com.priridex.fabric.core.ui.dialogs.ConfirmationDialogFragment

class WriteStoragePermissionListener(
    private val webChromeClient: CareWebChromeClient
) : ConfirmationDialogFragment.OnDialogActionButtonClickListener {
    override fun onDialogActionButtonClicked(
        buttonId: Int,
        fragment: ConfirmationDialogFragment
    ) {
        if (buttonId == 663) {
            webChromeClient.permissionUtils.request(
                10,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            )
        }
        fragment.dismiss()
    }
}
