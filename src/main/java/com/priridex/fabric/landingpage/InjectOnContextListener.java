/*
 * Registered by the Hilt_LandingPageActivity constructor, this listener runs member injection on
 * the first context callback. It resolves the activity's component and casts it to the injector
 * interface.
 */
package com.priridex.fabric.landingpage;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

// Injects the activity once, as soon as its context becomes available.
public final class InjectOnContextListener implements OnContextAvailableListener {
    public final Hilt_LandingPageActivity activity;

    public InjectOnContextListener(Hilt_LandingPageActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        Hilt_LandingPageActivity hiltActivity = this.activity;
        // The flag is set before the injector is called, so any later callback does nothing.
        if (!hiltActivity.injected) {
            hiltActivity.injected = true;
            ((LandingPageActivity_GeneratedInjector)hiltActivity.generatedComponent()).injectLandingPageActivity((LandingPageActivity)hiltActivity);
        }

    }
}
