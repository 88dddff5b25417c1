/*
 * Button listener whose only action is closing the dialog it belongs to.
 */
package com.priridex.fabric.consult.connect.sendbird

import android.content.DialogInterface

internal class DialogDismissListener : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
    }
}
