/*
 * Handles the buttons of a confirmation dialog for the add-member screen.
 */
package com.zenvania.droid.plus.view.members

import com.priridex.fabric.core.ui.dialogs.ConfirmationDialogFragment

class DialogButtonClickListener(
    val fragment: AddAdultFragment
) : ConfirmationDialogFragment.OnDialogActionButtonClickListener {
    override fun onDialogActionButtonClicked(buttonId: Int, dialog: ConfirmationDialogFragment) {
        when (buttonId) {
            // Only the positive button tells the view model before closing; every other button
            // just closes the dialog.
            ConfirmationDialogFragment.BUTTON_POSITIVE -> {
                fragment.addMemberViewModel.onPopupclick()
                dialog?.dismiss()
            }
            else -> {
                dialog?.dismiss()
            }
        }

    }
}
