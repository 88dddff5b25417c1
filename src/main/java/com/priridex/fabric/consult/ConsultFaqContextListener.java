/*
 * Injects the FAQ host activity's dependencies when its context becomes available, only once per
 * host.
 */
package com.priridex.fabric.consult;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class ConsultFaqContextListener implements OnContextAvailableListener {
    public final ConsultFaqBaseActivity host;

    public ConsultFaqContextListener(ConsultFaqBaseActivity hostActivity) {
        host = hostActivity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        ConsultFaqBaseActivity target = host;
        // The flag is set before injecting, so a repeated callback does nothing. The host must be
        // a ConsultFaqActivity, or the cast fails.
        if (!target.injected) {
            target.injected = true;
            ((ConsultFaqActivity_GeneratedInjector) target.generatedComponent()).injectConsultFaqActivity((ConsultFaqActivity) target);
        }
    }
}
