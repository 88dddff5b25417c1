/*
 * Performs member injection for the consult activity when its context first becomes available, and
 * uses the activity's injected flag so it runs only once.
 */
package com.priridex.uhi_eua;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class UHIConsultContextListener implements OnContextAvailableListener {
    public final Hilt_UHIConsultActivity activity;

    public UHIConsultContextListener(Hilt_UHIConsultActivity activityParameter) {
        this.activity = activityParameter;
    }

    @Override
    public void onContextAvailable(Context context) {
        // Inject the activity once, the first time a context becomes available
        if (!activity.injected) {
            activity.injected = true;
            // The component returned by the activity is expected to implement this entry point;
            // the cast throws ClassCastException if it does not.
            UHIConsultActivity_GeneratedInjector injector = ((UHIConsultActivity_GeneratedInjector) activity.generatedComponent());
            injector.injectUHIConsultActivity((UHIConsultActivity) activity);
        }
    }
}
