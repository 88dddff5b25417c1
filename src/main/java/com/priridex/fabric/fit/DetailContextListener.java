/*
 * Context-available hook that DetailActivity's Hilt base registers. It casts the generated
 * component to the DetailActivity injector.
 */
package com.priridex.fabric.fit;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

// Injects DetailActivity once, as soon as its context is available.
public final class DetailContextListener implements OnContextAvailableListener {
    public final AbstractDetailActivity activity;

    public DetailContextListener(AbstractDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onContextAvailable(Context context) {
        // The flag is set before injecting, so a repeated callback skips injection.
        if (!activity.injected) {
            activity.injected = true;
            ((DetailActivity_GeneratedInjector) activity.generatedComponent())
                    .injectDetailActivity((DetailActivity) activity);
        }
    }
}
