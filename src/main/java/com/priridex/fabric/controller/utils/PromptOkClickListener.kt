/*
 * Negative-button handler for the location dialog. It reports PROMPT_OK to the callback, whatever
 * button index it receives.
 */
package com.priridex.fabric.controller.utils

import android.content.DialogInterface

class PromptOkClickListener(
    private val callback: (PermissionRequestHelper.PermissionStatus) -> Unit
) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        callback(PermissionRequestHelper.PermissionStatus.PROMPT_OK)
    }
}
