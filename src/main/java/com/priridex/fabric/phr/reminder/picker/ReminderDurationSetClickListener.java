/*
 * Handles the set button of the duration dialog. It compares the dialog's current Duration with
 * the one stored in its arguments under "arg_dialog_fragment_duration", tells the dialog's
 * listener only when the two differ, and dismisses the dialog in every case.
 */
package com.priridex.fabric.phr.reminder.picker;

import android.view.View;

import com.priridex.fabric.phr.model.Duration;

/**
 * An implementation of the {@link View.OnClickListener} interface for listening to
 * set event of the {@link ReminderDurationDialogFragment}.
 */
public final class ReminderDurationSetClickListener implements View.OnClickListener {
    public final ReminderDurationDialogFragment fragment;

    public ReminderDurationSetClickListener(ReminderDurationDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        Duration priorDuration = (Duration) fragment.getArguments().getParcelable("arg_dialog_fragment_duration");
        if (!fragment.duration.equals(priorDuration)) {
            if (fragment.listener != null) {
                fragment.listener.onActionDurationSet(fragment.duration);
            }
        }
        fragment.dismiss();
    }
}
