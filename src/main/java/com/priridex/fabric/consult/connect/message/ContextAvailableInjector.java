/*
 * Listener that performs Hilt member injection for the upcoming consult detail activity when a
 * context becomes available.
 */
package com.priridex.fabric.consult.connect.message;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class ContextAvailableInjector implements OnContextAvailableListener {
    public final Hilt_UpcomingConsultDetailActivity activity;

    public ContextAvailableInjector(Hilt_UpcomingConsultDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        // The injected flag turns repeated callbacks into no-ops, so the activity's fields are
        // injected at most once.
        if (!activity.injected) {
            activity.injected = true;
            ((UpcomingConsultDetailActivity_GeneratedInjector) activity.generatedComponent())
                    .injectUpcomingConsultDetailActivity((UpcomingConsultDetailActivity) activity);
        }
    }
}
