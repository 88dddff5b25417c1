/*
 * Context-available listener that injects the host activity's members through its activity
 * component, using the activity's injected flag so this runs at most once.
 */
package com.priridex.fabric.configurable.fields.view;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class ContextAvailableInjector implements OnContextAvailableListener {
    public final Hilt_DynamicOptionsActivity hostActivity;

    public ContextAvailableInjector(Hilt_DynamicOptionsActivity hostActivity) {
        this.hostActivity = hostActivity;
    }

    @Override
    public void onContextAvailable(Context context) {
        // Injects the activity's members once, the first time a context is available
        if (!hostActivity.injected) {
            // Because the flag is set before injecting, any later callback, including one during
            // injection, skips this block.
            hostActivity.injected = true;
            ((DynamicOptionsActivity_GeneratedInjector) hostActivity.generatedComponent())
                    .injectDynamicOptionsActivity((DynamicOptionsActivity) hostActivity);
        }
    }
}
