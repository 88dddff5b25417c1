/*
 * Routes a confirmation dialog's button press to one of two screens picked by caseIndex, casting
 * target and extra to the types that case expects. Case 0 treats extra as a consent id for a
 * PlusHomeFragment. Every other index treats target as a ProviderProfileActivityV2 and extra as a
 * nullable Int passed to onConfirmAction.
 */
package com.zenvania.droid.plus.view.home

import com.priridex.fabric.core.ui.dialogs.ConfirmationDialogFragment
import com.priridex.provider.profile.ui.ProviderProfileActivityV2

/** Shared dialog action listener; [caseIndex] selects which screen handles the action. */
class DialogActionListener(val caseIndex: Int, val target: Any?, val extra: Any?) :
    ConfirmationDialogFragment.OnDialogActionButtonClickListener {
    override fun onDialogActionButtonClicked(
        actionCode: Int,
        confirmationDialogFragment: ConfirmationDialogFragment
    ) {
        when (caseIndex) {
            0 -> {
                val fragment = target as PlusHomeFragment
                val consentId = extra as String
                // A negative press leaves the screen through a back press, a positive press
                // updates the consent, and any other action code does nothing and leaves the
                // dialog open.
                if (actionCode != ConfirmationDialogFragment.BUTTON_NEGATIVE) {
                    if (actionCode == ConfirmationDialogFragment.BUTTON_POSITIVE) {
                        confirmationDialogFragment.dismiss()
                        fragment.plusHomeViewModel.updateConsent(consentId)
                        confirmationDialogFragment.dismiss()
                    }
                } else {
                    fragment.activity?.onBackPressed()
                }
            }
            else -> {
                val activity = target as ProviderProfileActivityV2
                val pendingAction = extra as Int?
                if (actionCode == ConfirmationDialogFragment.BUTTON_POSITIVE) {
                    activity.onConfirmAction(pendingAction)
                }
                // Here the dialog is dismissed for every action code, positive or not.
                confirmationDialogFragment.dismiss()
            }
        }
    }
}
