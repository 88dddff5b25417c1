/*
 * Injects MyReminderActivity's fields through Hilt when the activity's Context becomes available,
 * at most once, using the injected flag held by MyReminderBaseActivity.
 */
package com.priridex.fabric.phr.reminder;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class MyReminderActivityContextListener implements OnContextAvailableListener {
    public final MyReminderBaseActivity activity;

    public MyReminderActivityContextListener(MyReminderBaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onContextAvailable(Context context) {
        // Checking and setting the flag first keeps repeated callbacks from injecting again.
        if (!activity.injected) {
            activity.injected = true;
            ((MyReminderActivity_GeneratedInjector) activity.generatedComponent())
                    .injectMyReminderActivity((MyReminderActivity) activity);
        }
    }
}
