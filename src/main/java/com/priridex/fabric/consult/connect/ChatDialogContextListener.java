/*
 * Injects ChatDialogActivity's dependencies the first time its context becomes available, using
 * the component from HiltChatDialogActivity, whose constructor registers this listener.
 */
package com.priridex.fabric.consult.connect;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class ChatDialogContextListener implements OnContextAvailableListener {
    public final HiltChatDialogActivity activity;

    public ChatDialogContextListener(HiltChatDialogActivity hiltChatDialogActivity) {
        activity = hiltChatDialogActivity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        HiltChatDialogActivity hiltChatDialogActivity = activity;
        // The flag is checked and set before injecting, so repeated context callbacks inject only
        // once.
        if (!hiltChatDialogActivity.injected) {
            hiltChatDialogActivity.injected = true;
            ((ChatDialogActivity_GeneratedInjector) hiltChatDialogActivity.generatedComponent()).injectChatDialogActivity((ChatDialogActivity) activity);
        }
    }
}
