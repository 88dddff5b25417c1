/*
 * Injects the support host activity's dependencies when its context becomes available, once per
 * host instance.
 */
package com.priridex.fabric.consult;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class ConsultSupportContextListener implements OnContextAvailableListener {
    public final ConsultSupportBaseActivity host;

    public ConsultSupportContextListener(ConsultSupportBaseActivity hostActivity) {
        host = hostActivity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        ConsultSupportBaseActivity target = host;
        // The flag is set before injecting, so a repeated callback returns at once. The host must
        // be a ConsultSupportActivity, or the cast throws.
        if (!target.injected) {
            target.injected = true;
            ((ConsultSupportActivity_GeneratedInjector) target.generatedComponent()).injectConsultSupportActivity((ConsultSupportActivity) target);
        }
    }
}
