/*
 * Injects the host activity's dependencies when its context becomes available, once per host
 * instance.
 */
package com.priridex.fabric.consult;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class ChooseSpecialityContextListener implements OnContextAvailableListener {
    public final ChooseSpecialityBaseActivity host;

    public ChooseSpecialityContextListener(ChooseSpecialityBaseActivity hostActivity) {
        host = hostActivity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        ChooseSpecialityBaseActivity target = host;
        // The flag is raised before injecting, so a repeated context callback does nothing. The
        // host must really be a ChooseSpecialityActivity, or the cast throws.
        if (!target.injected) {
            target.injected = true;
            ((ChooseSpecialityActivity_GeneratedInjector) target.generatedComponent()).injectChooseSpecialityActivity((ChooseSpecialityActivity) target);
        }
    }
}
