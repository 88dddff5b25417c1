/*
 * Runs Hilt field injection for the activity once its context becomes available. It reads and sets
 * the activity's contextInjected flag so injection happens only once, then casts the activity's
 * component to the profile-completion injector and injects the activity. Because of the cast, the
 * activity must be a ProfileCompletionActivity.
 */
package com.priridex.fabric.profilecompletion;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class ActivityContextListener
        implements OnContextAvailableListener {

    public final InjectableActivityBase activity;

    public ActivityContextListener(InjectableActivityBase activity) {
        this.activity = activity;
    }

    @Override
    public void onContextAvailable(Context context) {
        // Inject the activity only once
        if (!activity.contextInjected) {
            activity.contextInjected = true;
            ((ProfileCompletionActivity_GeneratedInjector) activity.generatedComponent())
                    .injectProfileCompletionActivity((ProfileCompletionActivity) activity);
        }
    }
}
