/*
 * Click handler that finishes the activity hosting ReminderImagePreviewFragment. The fragment must
 * be attached when it fires, since getActivity() is dereferenced directly.
 */
package com.priridex.fabric.phr.reminder;

import android.view.View;

public final class ReminderImagePreviewCloseClickListener implements View.OnClickListener {
    public final ReminderImagePreviewFragment fragment;

    public ReminderImagePreviewCloseClickListener(ReminderImagePreviewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.getActivity().finish();
    }

}
