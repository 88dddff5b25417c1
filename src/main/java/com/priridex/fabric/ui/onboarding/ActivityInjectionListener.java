package com.priridex.fabric.ui.onboarding;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.annotation.NonNull;

/**
 * Runs member injection for an OnboardingActivity the first time the activity's context becomes
 * available. The activity's injected flag makes every later call do nothing. The cast assumes this
 * Hilt_ base is an OnboardingActivity.
 */
public final class ActivityInjectionListener implements OnContextAvailableListener {
    public final Hilt_OnboardingActivity activity;

    public ActivityInjectionListener(Hilt_OnboardingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onContextAvailable(@NonNull Context context) {
        if (!activity.injected) {
            // The flag is set before injecting, so a re-entrant call cannot inject twice.
            activity.injected = true;
            ((OnboardingActivity_GeneratedInjector) activity.generatedComponent())
                    .injectOnboardingActivity((OnboardingActivity) activity);
        }
    }
}
