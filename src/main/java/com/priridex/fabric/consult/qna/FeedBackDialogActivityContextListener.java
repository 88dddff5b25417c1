/*
 * Listener that performs Hilt field injection for the feedback dialog activity as soon as its
 * context becomes available.
 */
package com.priridex.fabric.consult.qna;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class FeedBackDialogActivityContextListener implements OnContextAvailableListener {

    public final FeedBackDialogActivityBase activity;

    public FeedBackDialogActivityContextListener(
            FeedBackDialogActivityBase activity
    ) {
        this.activity = activity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        // The injected flag limits injection to one run. The cast assumes the base object really
        // is a FeedBackDialogActivity.
        if (!activity.injected) {
            activity.injected = true;
            ((FeedBackDialogActivity_GeneratedInjector) activity.generatedComponent()).injectFeedBackDialogActivity(((FeedBackDialogActivity) activity));
        }
    }
}
