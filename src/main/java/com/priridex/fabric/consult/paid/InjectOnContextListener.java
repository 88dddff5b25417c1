/*
 * Injects the activity once its context becomes available. The injected flag limits this to a
 * single run, and the casts require the activity to be a DocDetailsActivity whose component
 * implements the injector interface.
 */
package com.priridex.fabric.consult.paid;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class InjectOnContextListener implements OnContextAvailableListener {
    public final HiltComponentActivity activity;

    public InjectOnContextListener(HiltComponentActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        if (!activity.injected) {
            activity.injected = true;
            var componentActivity = (DocDetailsActivity_GeneratedInjector) activity.generatedComponent();
            componentActivity.injectDocDetailsActivity((DocDetailsActivity) activity);
        }
    }
}
