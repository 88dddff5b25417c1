package com.priridex.payments;

import android.content.DialogInterface;

public final class PaymentOptionsDialogClickListener implements DialogInterface.OnClickListener {
    public final PaymentOptionsActivity activity;

    public PaymentOptionsDialogClickListener(PaymentOptionsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        // Dismisses the dialog first, then cancels. The button index is ignored, so every button
        // cancels the payment.
        dialogInterface.dismiss();
        activity.cancelPayment();
    }
}
