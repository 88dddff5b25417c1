/*
 * Performs one-time member injection of ChatDetailLauncherActivity once its context becomes
 * available. The activity registers this listener in its constructor, and the callback takes the
 * activity's Hilt component and injects the concrete activity through it.
 */
package com.priridex.fabric.consult.connect;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class ChatDetailLauncherContextListener implements OnContextAvailableListener {
    public final Hilt_ChatDetailLauncherActivity activity;

    public ChatDetailLauncherContextListener(Hilt_ChatDetailLauncherActivity hilt_ChatDetailLauncherActivity) {
        activity = hilt_ChatDetailLauncherActivity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        Hilt_ChatDetailLauncherActivity hiltChatDetailLauncherActivity = activity;
        // The injected flag stops a later callback from injecting a second time.
        if (!hiltChatDetailLauncherActivity.injected) {
            hiltChatDetailLauncherActivity.injected = true;
            ((ChatDetailLauncherActivity_GeneratedInjector) hiltChatDetailLauncherActivity.generatedComponent()).injectChatDetailLauncherActivity((ChatDetailLauncherActivity) activity);
        }
    }
}
