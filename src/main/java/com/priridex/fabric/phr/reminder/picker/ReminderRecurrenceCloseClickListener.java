package com.priridex.fabric.phr.reminder.picker;

import android.view.View;

/**
 * An implementation of the {@link View.OnClickListener} interface that finishes
 * the activity hosting the {@link ReminderRecurrenceFragment}.
 */
public final class ReminderRecurrenceCloseClickListener implements View.OnClickListener {
    public final ReminderRecurrenceFragment fragment;

    public ReminderRecurrenceCloseClickListener(ReminderRecurrenceFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        // Finishes the host without setting a result here, so no changes are returned.
        fragment.getActivity().finish();
    }
}
