/*
 * Injects a HiltCompatActivity's members once, when its context first becomes available, through
 * its generated component cast to the launcher injector and the activity cast to LauncherActivity.
 */
package com.priridex.fabric;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class ActivityInjectListener implements OnContextAvailableListener {
        public final HiltCompatActivity activity;

        public ActivityInjectListener(HiltCompatActivity activityParam) {
            this.activity = activityParam;
        }

        @Override
        public final void onContextAvailable(Context context) {
            HiltCompatActivity target = this.activity;
            if (!target.injected) {
                // The flag is set before injecting, so any later callback skips injection.
                target.injected = true;
                ((LauncherActivity_GeneratedInjector) target.generatedComponent()).injectLauncherActivity((LauncherActivity) target);
            }
        }
    }
