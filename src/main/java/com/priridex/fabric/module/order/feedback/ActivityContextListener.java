/*
 * Injects the feedback activity's dependencies once its context becomes available, casting the
 * activity's generated component to the feedback injector; the activity's injected flag makes any
 * later callback return early, so injection runs only once.
 */
package com.priridex.fabric.module.order.feedback;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class ActivityContextListener implements OnContextAvailableListener {
    public final BaseFeedbackActivity activity;

    public ActivityContextListener(BaseFeedbackActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        BaseFeedbackActivity activity = this.activity;
        if (activity.injected) {
            return;
        }
        activity.injected = true;
        ((FeedbackActivity_GeneratedInjector)
                activity.generatedComponent()).injectFeedbackActivity((FeedbackActivity)activity);
    }
}
