package com.priridex.fabric.phr.reminder.picker;

import android.view.View;

/**
 * An implementation of the {@link View.OnClickListener} interface for listening to
 * cancel event of the {@link ReminderDosageDialogFragment}.
 */
public final class ReminderDosageCancelClickListener implements View.OnClickListener {
    public final ReminderDosageDialogFragment fragment;

    public ReminderDosageCancelClickListener(ReminderDosageDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        // Dismisses without calling the listener, so changes made in the dialog are not reported.
        fragment.dismiss();
    }
}
