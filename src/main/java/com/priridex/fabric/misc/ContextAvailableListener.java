/*
 * Injects the NewCitySelectionActivity's dependencies from the activity's generated Hilt component
 * once its context becomes available.
 */
package com.priridex.fabric.misc;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class ContextAvailableListener implements OnContextAvailableListener {
    public final HiltActivityBase activity;

    public ContextAvailableListener(HiltActivityBase hiltActivityBase) {
        this.activity = hiltActivityBase;
    }

    @Override
    public final void onContextAvailable(Context context) {
        // The shared injected flag is set before injecting, so any later context callback skips
        // injection.
        if (!this.activity.injected) {
            this.activity.injected = true;
            ((NewCitySelectionActivity_GeneratedInjector) this.activity.generatedComponent()).injectNewCitySelectionActivity((NewCitySelectionActivity) this.activity);
        }
    }
}
