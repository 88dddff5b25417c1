/*
 * Handles the confirmation dialog's buttons. The positive button runs the view model's
 * onPopupclick before the dialog is dismissed, and any other button id only dismisses it.
 */
package com.zenvania.droid.plus.view.members

import com.priridex.fabric.core.ui.dialogs.ConfirmationDialogFragment

class AddChildDialogActionListener(val fragment: AddChildFragment) :
    ConfirmationDialogFragment.OnDialogActionButtonClickListener {

    override fun onDialogActionButtonClicked(buttonId: Int, confirmationDialogFragment: ConfirmationDialogFragment) {
        when (buttonId) {
            ConfirmationDialogFragment.BUTTON_POSITIVE -> {
                // The view model is told before dismissal, so the popup action runs while the
                // dialog still exists.
                fragment.addMemberViewModel.onPopupclick()
                confirmationDialogFragment?.dismiss()
            }
            else -> {
                confirmationDialogFragment?.dismiss()
            }
        }
    }
}
