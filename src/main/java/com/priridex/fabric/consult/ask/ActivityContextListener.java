/*
 * Runs the activity's field injection once its context becomes available; the flag stops repeat
 * callbacks from injecting twice, and the activity must be a PostQueryActivity.
 */
package com.priridex.fabric.consult.ask;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class ActivityContextListener implements OnContextAvailableListener {

    public final InjectableCompatActivity activity;

    public ActivityContextListener(InjectableCompatActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        if (!activity.injectionDone) {
            activity.injectionDone = true;
            ((PostQueryActivity_GeneratedInjector) activity.generatedComponent()).injectPostQueryActivity((PostQueryActivity) activity);
        }
    }
}
