/*
 * When the progress dialog is dismissed, the details view model's progressDialogOnDismiss is
 * called.
 */
package com.priridex.fabric.appointment

import android.content.DialogInterface

class ProgressDialogDismissListener(val fragment: AppointmentDetailsFragment): DialogInterface.OnDismissListener {
    override fun onDismiss(dialog: DialogInterface?) {
        fragment.regularViewModel?.progressDialogOnDismiss()
    }
}
