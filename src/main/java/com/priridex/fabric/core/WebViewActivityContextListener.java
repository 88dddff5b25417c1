/*
 * Runs field injection for the activity the first time a context becomes available. It does so by
 * casting the activity's component to the WebViewActivity injector entry point.
 */
package com.priridex.fabric.core;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class WebViewActivityContextListener implements OnContextAvailableListener {
    public final InjectableAppCompatActivity activity;

    public WebViewActivityContextListener(InjectableAppCompatActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onContextAvailable(Context context) {
        InjectableAppCompatActivity activity = this.activity;
        // The flag is set before injecting so later context events skip injection. Both casts
        // require the activity to be a WebViewActivity.
        if (!activity.injected) {
            activity.injected = true;
            ((WebViewActivity_GeneratedInjector) activity.generatedComponent()).injectWebViewActivity((WebViewActivity) activity);
        }
    }
}
