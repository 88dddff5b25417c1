/*
 * Injects the fragment-loader host activity's dependencies when its context becomes available,
 * only once per host.
 */
package com.priridex.fabric.consult;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class FragmentLoaderContextListener implements OnContextAvailableListener {
    public final FragmentLoaderBaseActivity host;

    public FragmentLoaderContextListener(FragmentLoaderBaseActivity hostActivity) {
        host = hostActivity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        FragmentLoaderBaseActivity target = host;
        // The flag is raised before injecting, so a repeated callback does nothing. The host must
        // be a FragmentLoaderActivity, or the cast fails.
        if (!target.injected) {
            target.injected = true;
            ((FragmentLoaderActivity_GeneratedInjector) target.generatedComponent()).injectFragmentLoaderActivity((FragmentLoaderActivity) target);
        }
    }
}
