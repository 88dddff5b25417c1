/*
 * Handles the confirmation dialog's button for the order flow. For button type 663 it dismisses
 * the activity's current dialog, and only when built with action code 4 it also runs the
 * activity's back navigation.
 */
package com.priridex.fabric.module.order.flow;

import com.priridex.fabric.core.ui.dialogs.ConfirmationDialogFragment;

public final class DialogActionClickListener implements ConfirmationDialogFragment.OnDialogActionButtonClickListener {

    public final OrderFlowActivity activity;
    public final int actionCode;

    public DialogActionClickListener(OrderFlowActivity activity, int actionCode) {
        this.activity = activity;
        this.actionCode = actionCode;
    }

    @Override
    public void onDialogActionButtonClicked(int type, ConfirmationDialogFragment cdFragment) {
        if (type == 663) {
            activity.confirmationDialog.dismissAllowingStateLoss();
            if (actionCode == 4) {
                activity.onBackPressed();
            }
        }
    }
}
