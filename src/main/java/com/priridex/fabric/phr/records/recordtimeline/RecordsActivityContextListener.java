/*
 * Performs Hilt field injection into a RecordsActivity once its context becomes available;
 * RecordsHiltActivity registers this listener in its constructor.
 */
package com.priridex.fabric.phr.records.recordtimeline;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class RecordsActivityContextListener implements OnContextAvailableListener {

    public final RecordsHiltActivity hiltActivity;

    public RecordsActivityContextListener(RecordsHiltActivity hiltActivity) {
        this.hiltActivity = hiltActivity;
    }

    @Override
    public void onContextAvailable(Context context) {
        // Inject only once per activity instance
        if (!hiltActivity.hiltInjected) {
            // The flag is set before injecting. The cast below requires hiltActivity to be a
            // RecordsActivity at runtime.
            hiltActivity.hiltInjected = true;
            ((RecordsActivity_GeneratedInjector) hiltActivity.generatedComponent())
                    .injectRecordsActivity((RecordsActivity) hiltActivity);
        }
    }
}
