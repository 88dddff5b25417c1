/*
 * Runs member injection for a GeneratedComponentActivity when its context becomes available, by
 * casting its component to the HostActivity injector and handing it the activity cast to
 * HostActivity.
 */
package com.priridex.fabric.todo;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class ContextAvailableListener implements OnContextAvailableListener {
    public final GeneratedComponentActivity activity;

    public ContextAvailableListener(GeneratedComponentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onContextAvailable(Context context) {
        // Inject the host activity only once
        GeneratedComponentActivity host = activity;
        // The flag is set before injecting, so a repeated context callback on the same instance
        // skips injection; both casts assume the host is a HostActivity.
        if (!host.injected) {
            host.injected = true;
            ((HostActivity_GeneratedInjector) host.generatedComponent()).injectHostActivity((HostActivity) host);
        }
    }
}
