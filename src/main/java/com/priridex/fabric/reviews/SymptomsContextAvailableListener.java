/*
 * A context-available callback that injects the activity's dependencies through its Hilt-generated
 * component. The injected flag limits this to one run. The casts require the activity to be a
 * SymptomsFeedbackActivity and the component to implement its generated injector.
 */
package com.priridex.fabric.reviews;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class SymptomsContextAvailableListener implements OnContextAvailableListener {

    public final GeneratedComponentActivity activity;

    public SymptomsContextAvailableListener(GeneratedComponentActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        if (!activity.injected) {
            // The flag is set before injecting, so a repeat callback skips injection.
            activity.injected = true;
            ((SymptomsFeedbackActivity_GeneratedInjector) activity.generatedComponent())
                    .injectSymptomsFeedbackActivity((SymptomsFeedbackActivity) activity);
        }
    }
}
