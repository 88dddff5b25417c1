/*
 * Forwards any dialog dismissal to a lambda, ignoring the dialog, even null.
 */
package com.priridex.fabric.module.order.track.helper

import android.content.DialogInterface

class DialogDismissListener(val onDismiss: () -> Unit) : DialogInterface.OnDismissListener {
    override fun onDismiss(dialog: DialogInterface?) {
        onDismiss()
    }
}
