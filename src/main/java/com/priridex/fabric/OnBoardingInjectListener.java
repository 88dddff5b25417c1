/*
 * Injects a Hilt_NewOnBoardingActivity's members the first time its context becomes available,
 * casting its generated component to the onboarding injector and the activity to
 * NewOnBoardingActivity.
 */
package com.priridex.fabric;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class OnBoardingInjectListener implements OnContextAvailableListener {
        public final Hilt_NewOnBoardingActivity activity;

        public OnBoardingInjectListener(Hilt_NewOnBoardingActivity activityParam) {
            this.activity = activityParam;
        }

        @Override
        public final void onContextAvailable(Context context) {
            Hilt_NewOnBoardingActivity target = this.activity;
            if (!target.injected) {
                // The flag is set before injection, so a repeated callback does nothing.
                target.injected = true;
                ((NewOnBoardingActivity_GeneratedInjector) target.generatedComponent())
                        .injectNewOnBoardingActivity((NewOnBoardingActivity) target);
            }
        }
    }
