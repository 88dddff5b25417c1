/*
 * Runs Hilt member injection into SearchInsuranceActivity once, when the base activity's context
 * becomes available. The injected flag is flipped before injecting, so later callbacks skip it.
 * The cast requires the activity to be a SearchInsuranceActivity.
 */
package com.priridex.fabric.filter;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class SearchInsuranceActivityInjector implements OnContextAvailableListener {
    public final HiltSearchInsuranceActivity activity;

    public SearchInsuranceActivityInjector(HiltSearchInsuranceActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        if (!activity.injected) {
            activity.injected = true;
            ((SearchInsuranceActivity_GeneratedInjector) activity.generatedComponent())
                    .injectSearchInsuranceActivity((SearchInsuranceActivity) activity);
        }
    }
}
