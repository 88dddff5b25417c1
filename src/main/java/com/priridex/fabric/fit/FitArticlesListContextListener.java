/*
 * Context-available hook registered by FitArticlesListActivity's Hilt base. It casts the component
 * to the generated injector and injects the activity.
 */
package com.priridex.fabric.fit;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

// Injects FitArticlesListActivity once, as soon as its context is available.
public final class FitArticlesListContextListener implements OnContextAvailableListener {
    public final AbstractFitArticlesListActivity activity;

    public FitArticlesListContextListener(AbstractFitArticlesListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onContextAvailable(Context context) {
        // The check and set of injected keep injection to one run per activity.
        if (!activity.injected) {
            activity.injected = true;
            ((FitArticlesListActivity_GeneratedInjector) activity.generatedComponent())
                    .injectFitArticlesListActivity((FitArticlesListActivity) activity);
        }
    }
}
