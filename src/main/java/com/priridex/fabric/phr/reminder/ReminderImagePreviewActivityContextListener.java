/*
 * Performs one-time Hilt injection into ReminderImagePreviewActivity as soon as its Context is
 * available. It relies on the injected flag and the generatedComponent method of
 * ReminderImagePreviewBaseActivity.
 */
package com.priridex.fabric.phr.reminder;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class ReminderImagePreviewActivityContextListener implements OnContextAvailableListener {
    public final ReminderImagePreviewBaseActivity activity;

    public ReminderImagePreviewActivityContextListener(ReminderImagePreviewBaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onContextAvailable(Context context) {
        // Setting the flag before injecting means a later context callback for the same activity
        // is a no-op.
        if (!activity.injected) {
            activity.injected = true;
            ((ReminderImagePreviewActivity_GeneratedInjector) activity.generatedComponent())
                    .injectReminderImagePreviewActivity((ReminderImagePreviewActivity) activity);
        }
    }
}
