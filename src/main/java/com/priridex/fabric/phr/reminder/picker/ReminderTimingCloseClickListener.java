package com.priridex.fabric.phr.reminder.picker;

import android.view.View;

/**
 * An implementation of the {@link View.OnClickListener} interface for listening to
 * close button click event of the {@link ReminderTimingFragment}.
 */
public final class ReminderTimingCloseClickListener implements View.OnClickListener {
    public final ReminderTimingFragment fragment;

    public ReminderTimingCloseClickListener(ReminderTimingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        // Finishes without setting a result, unlike the done action, so edits are not returned.
        fragment.getActivity().finish();
    }
}
