/*
 * Injects the new-speciality host activity's dependencies when its context becomes available, once
 * per host.
 */
package com.priridex.fabric.consult;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class NewSpecialityContextListener implements OnContextAvailableListener {
    public final NewSpecialityBaseActivity host;

    public NewSpecialityContextListener(NewSpecialityBaseActivity hostActivity) {
        host = hostActivity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        NewSpecialityBaseActivity target = host;
        // The flag is set before injecting, so repeated callbacks do nothing. The host must be a
        // NewSpecialityActivity, or the cast throws.
        if (!target.injected) {
            target.injected = true;
            ((NewSpecialityActivity_GeneratedInjector) target.generatedComponent()).injectNewSpecialityActivity((NewSpecialityActivity) target);
        }
    }
}
