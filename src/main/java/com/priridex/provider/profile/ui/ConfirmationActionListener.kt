/*
 * Reacts to confirmation dialog buttons: only button id 663 starts the feedback flow, passing the
 * request id, which may be null.
 */
package com.priridex.provider.profile.ui

import com.priridex.fabric.core.ui.dialogs.ConfirmationDialogFragment

class ConfirmationActionListener(private val activity: ProviderProfileActivityV1, private val requestId: Int?) :
    ConfirmationDialogFragment.OnDialogActionButtonClickListener {
    override fun onDialogActionButtonClicked(
        buttonId: Int,
        fragment: ConfirmationDialogFragment
    ) {
        if (buttonId == 663) {
            activity.openFeedbackFlow(requestId)
        }

        // Runs for every button, so the dialog always closes.
        fragment.dismiss()
    }
}
