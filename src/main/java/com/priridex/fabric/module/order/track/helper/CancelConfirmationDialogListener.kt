/*
 * Wraps a callback as the confirmation dialog's button listener, so the caller runs its cancel
 * logic only when the confirming button is pressed.
 */
package com.priridex.fabric.module.order.track.helper

import com.priridex.fabric.core.ui.dialogs.ConfirmationDialogFragment

class CancelConfirmationDialogListener(val onCancelConfirmation: () -> Unit) :
    ConfirmationDialogFragment.OnDialogActionButtonClickListener {
    override fun onDialogActionButtonClicked(
        dialogButtonId: Int,
        confirmationDialogFragment: ConfirmationDialogFragment
    ) {
        // The dialog is dismissed for every button before the id is checked, so the callback only
        // runs once the dialog is closed.
        confirmationDialogFragment.dismissAllowingStateLoss()
        // 663 is the id of the button that confirms the cancellation
        if (dialogButtonId == 663) {
            onCancelConfirmation()
        }
    }
}
