/*
 * Callback that injects a ViewAbhaActivity the first time its context becomes available, using the
 * activity's component cast to ViewAbhaActivity_GeneratedInjector.
 */
package com.priridex.abdm.ui.home.view_abha;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class ViewAbhaActivityContextListener implements OnContextAvailableListener {
    public final Hilt_ViewAbhaActivity activity;

    public ViewAbhaActivityContextListener(Hilt_ViewAbhaActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        // Checks and sets the activity's flag, so a later context-available dispatch does not
        // inject again.
        if (!activity.injected) {
            activity.injected = true;
            ((ViewAbhaActivity_GeneratedInjector) activity.generatedComponent())
                            .injectViewAbhaActivity((ViewAbhaActivity) activity);
        }
    }
}
