/*
 * Injects a FeedActivity's members through its Hilt-generated component once the activity's
 * context becomes available. The activity's injected flag is set before injecting, so later
 * context callbacks do nothing and injection runs at most once per instance.
 */
package com.priridex.fabric.consult.feeds;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class FeedActivityContextListener implements OnContextAvailableListener {
    public final InjectableFeedActivity activity;

    public FeedActivityContextListener(InjectableFeedActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        if (!this.activity.injected) {
            this.activity.injected = true;
            ((FeedActivity_GeneratedInjector) this.activity.generatedComponent()).injectFeedActivity((FeedActivity) this.activity);
        }
    }
}
