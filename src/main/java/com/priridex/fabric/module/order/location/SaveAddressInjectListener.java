/*
 * Injects the address activity's members once its context becomes available, using the generated
 * component as that activity's injector.
 */
package com.priridex.fabric.module.order.location;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class SaveAddressInjectListener implements OnContextAvailableListener {
    public final SaveAddressBaseActivity activity;

    public SaveAddressInjectListener(SaveAddressBaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onContextAvailable(
            Context context) {
        // The flag is set before injecting, so a repeated context callback on the same activity
        // does nothing. The cast requires the activity to really be a SaveAddressActivity.
        if (!activity.injected) {
            activity.injected = true;
            ((SaveAddressActivity_GeneratedInjector) activity.generatedComponent())
                    .injectSaveAddressActivity((SaveAddressActivity) activity);
        }
    }
}
