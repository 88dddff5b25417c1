/*
 * Closes the dialog on any button press, whatever button index it receives.
 */
package com.priridex.provider.profile.ui

import android.content.DialogInterface

class DismissDialogClickListener : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
    }

}
