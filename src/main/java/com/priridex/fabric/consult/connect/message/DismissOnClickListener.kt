/*
 * A dialog button listener that dismisses the dialog whatever its id or the button pressed.
 */
package com.priridex.fabric.consult.connect.message

import android.content.DialogInterface

class DismissOnClickListener(private val id: Int) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        when (id) {
            0 -> dialog.dismiss()

            1 -> dialog.dismiss()

            else -> dialog.dismiss()
        }
    }
}
