/*
 * Performs Hilt member injection into InternalFilterActivity the first time a context becomes
 * available, casting the activity's generated component to its injector interface. The injected
 * flag is set before the call, so repeated callbacks do nothing.
 */
package com.priridex.fabric.filter;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class InternalFilterActivityInjector implements OnContextAvailableListener {
    public final Hilt_InternalFilterActivity activity;

    public InternalFilterActivityInjector(Hilt_InternalFilterActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        if (!activity.injected) {
            activity.injected = true;
            ((InternalFilterActivity_GeneratedInjector) activity.generatedComponent())
                    .injectInternalFilterActivity((InternalFilterActivity) activity);
        }
    }
}
