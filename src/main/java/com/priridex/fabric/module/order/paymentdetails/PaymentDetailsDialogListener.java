/*
 * Handles the buttons of the leave-confirmation dialog. One button code finishes the payment
 * details activity, another only dismisses the dialog, and any other code does nothing.
 */
package com.priridex.fabric.module.order.paymentdetails;

import com.priridex.fabric.core.ui.dialogs.ConfirmationDialogFragment;

public final class PaymentDetailsDialogListener implements ConfirmationDialogFragment.OnDialogActionButtonClickListener {
    
    public final PaymentDetailsActivity activity;

    public PaymentDetailsDialogListener(PaymentDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDialogActionButtonClicked(int button, ConfirmationDialogFragment dialogFragment) {
        // 663 closes the whole screen; 418 keeps the user on it and only removes the dialog.
        if (button == 663) {
            activity.finish();
        } else if (button == 418) {
            dialogFragment.dismiss();
        }
    }
}
