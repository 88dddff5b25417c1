/*
 * One-time context-available hook for HiltPreferencesActivity. It injects the activity as a
 * PreferencesActivity through the component from generatedComponent, which builds the component
 * manager if needed.
 */
package com.priridex.fabric;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class PreferencesInjectListener implements OnContextAvailableListener {
        public final HiltPreferencesActivity activity;

        public PreferencesInjectListener(HiltPreferencesActivity activityParam) {
            this.activity = activityParam;
        }

        @Override
        public final void onContextAvailable(Context context) {
            HiltPreferencesActivity target = this.activity;
            if (!target.injected) {
                // Marking the activity injected first makes any later callbacks skip.
                target.injected = true;
                ((PreferencesActivity_GeneratedInjector) target.generatedComponent())
                        .injectPreferencesActivity((PreferencesActivity) target);
            }
        }
    }
