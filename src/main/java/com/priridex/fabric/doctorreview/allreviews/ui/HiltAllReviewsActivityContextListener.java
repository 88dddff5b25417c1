/*
 * Listener registered by Hilt_AllReviewsActivity's constructor that injects the activity once a
 * context becomes available. It does so by casting the activity's component to
 * AllReviewsActivity_GeneratedInjector.
 */
package com.priridex.fabric.doctorreview.allreviews.ui;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class HiltAllReviewsActivityContextListener implements OnContextAvailableListener {
    public final Hilt_AllReviewsActivity activity;

    public HiltAllReviewsActivityContextListener(Hilt_AllReviewsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        Hilt_AllReviewsActivity activity = this.activity;
        // The flag is set before injecting, so a repeated or re-entrant callback skips injection
        // and fields are filled only once per activity.
        if (!activity.injected) {
            activity.injected = true;
            ((AllReviewsActivity_GeneratedInjector) activity.generatedComponent())
                    .injectAllReviewsActivity((AllReviewsActivity) activity);
        }
    }
}
