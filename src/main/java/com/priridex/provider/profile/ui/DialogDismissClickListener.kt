/*
 * Dialog button listener that dismisses the dialog, whichever button was pressed.
 */
package com.priridex.provider.profile.ui

import android.content.DialogInterface

class DialogDismissClickListener() :
    DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
    }
}
