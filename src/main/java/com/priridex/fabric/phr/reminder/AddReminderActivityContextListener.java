/*
 * Runs Hilt field injection for the add-reminder screen once the activity's Context exists.
 * AddReminderBaseActivity registers it from its constructor, and the two share the injected flag.
 */
package com.priridex.fabric.phr.reminder;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class AddReminderActivityContextListener implements OnContextAvailableListener {
    public final AddReminderBaseActivity activity;

    public AddReminderActivityContextListener(AddReminderBaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onContextAvailable(Context context) {
        // The flag is set before injecting, so a repeated context callback never injects the same
        // instance twice.
        if (!activity.injected) {
            activity.injected = true;
            ((AddReminderActivity_GeneratedInjector) activity.generatedComponent())
                    .injectAddReminderActivity((AddReminderActivity) activity);
        }
    }
}
