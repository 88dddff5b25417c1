/*
 * Handles the exit dialog on the onboarding name screen: clicks are ignored unless the activity is
 * resumed, button id 663 returns to the login home, and every handled click dismisses the dialog.
 */
package com.priridex.fabric

import androidx.lifecycle.Lifecycle
import com.priridex.fabric.core.ui.dialogs.ConfirmationDialogFragment

class ExitDialogListener(private val activity: NewOnBoardingActivity) :
    ConfirmationDialogFragment.OnDialogActionButtonClickListener {
    override fun onDialogActionButtonClicked(
        buttonId: Int,
            dialogFragment: ConfirmationDialogFragment
        ) {
            if (!activity.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) return
            if (buttonId == 663) {
                activity.showLoginHomeFragment()
            }
            dialogFragment.dismiss()
        }
    }
