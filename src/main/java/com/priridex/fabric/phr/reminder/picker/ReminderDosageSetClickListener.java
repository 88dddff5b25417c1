package com.priridex.fabric.phr.reminder.picker;

import android.view.View;

/**
 * An implementation of the {@link View.OnClickListener} interface for listening to
 * set event of the {@link ReminderDosageDialogFragment}.
 */
public final class ReminderDosageSetClickListener implements View.OnClickListener {
    public final ReminderDosageDialogFragment fragment;

    public ReminderDosageSetClickListener(ReminderDosageDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        // The listener is told only when the quantity differs from the one the dialog opened with.
        // The dialog is dismissed either way.
        if (fragment.initialQuantity != fragment.quantity.quantity) {
            if (fragment.listener != null) {
                fragment.listener.onActionDosageSet(fragment.quantity);
            }
        }
        fragment.dismiss();
    }
}
