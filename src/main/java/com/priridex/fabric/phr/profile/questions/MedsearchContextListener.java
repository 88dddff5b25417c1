/*
 * Context-available callback that injects a MedsearchActivity through its Hilt component on the
 * first call only. The injected flag is set before injecting, and the cast requires the activity
 * to be a MedsearchActivity.
 */
package com.priridex.fabric.phr.profile.questions;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class MedsearchContextListener implements OnContextAvailableListener {
    public final HiltMedsearchActivity activity;

    public MedsearchContextListener(HiltMedsearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        HiltMedsearchActivity activity = this.activity;
        if (!activity.injected) {
            activity.injected = true;
            ((MedsearchActivity_GeneratedInjector) activity.generatedComponent())
                    .injectMedsearchActivity((MedsearchActivity) activity);
        }
    }
}
