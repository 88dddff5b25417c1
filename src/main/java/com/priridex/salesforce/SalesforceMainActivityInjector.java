/*
 * Runs field injection for the activity the first time its context becomes available, by casting
 * the activity's component to the injector interface and passing it the activity.
 */
package com.priridex.salesforce;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class SalesforceMainActivityInjector implements OnContextAvailableListener {
    public final Hilt_SalesforceMainActivity activity;

    public SalesforceMainActivityInjector(Hilt_SalesforceMainActivity activity) {
        this.activity = activity;
    }

    // Injects the activity once, as soon as its context becomes available.
    @Override
    public void onContextAvailable(Context context) {
        // The injected flag lives on the activity and is set before injecting, so any later
        // callback skips injection.
        if (!activity.injected) {
            activity.injected = true;
            ((SalesforceMainActivity_GeneratedInjector) activity.generatedComponent())
                    .injectSalesforceMainActivity((SalesforceMainActivity) activity);
        }
    }
}
