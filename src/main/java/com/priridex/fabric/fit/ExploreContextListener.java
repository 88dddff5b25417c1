/*
 * Context-available hook from ExploreActivity's Hilt base. It injects ExploreActivity through its
 * generated injector.
 */
package com.priridex.fabric.fit;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

// Injects ExploreActivity once, as soon as its context is available.
public final class ExploreContextListener implements OnContextAvailableListener {
    public final AbstractExploreActivity activity;

    public ExploreContextListener(AbstractExploreActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onContextAvailable(Context context) {
        // injected is flipped before injecting, so a second callback does no work.
        if (!activity.injected) {
            activity.injected = true;
            ((ExploreActivity_GeneratedInjector) activity.generatedComponent())
                    .injectExploreActivity((ExploreActivity) activity);
        }
    }
}
