/*
 * Context-available callback that performs the one-time field injection of the follow-up reply
 * activity through its generated component.
 */
package com.priridex.fabric.consult.followup;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class FollowUpReplyContextListener implements OnContextAvailableListener {
    public final BaseFollowUpReplyActivity activity;

    public FollowUpReplyContextListener(BaseFollowUpReplyActivity baseFollowUpReplyActivity) {
        this.activity = baseFollowUpReplyActivity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        BaseFollowUpReplyActivity activity = this.activity;
        // The flag is set before injecting, so later callbacks skip. The casts need the activity
        // to be a FollowUpReplyActivity and the component to implement its generated injector.
        if (!activity.injected) {
            activity.injected = true;
            ((FollowUpReplyActivity_GeneratedInjector) activity.generatedComponent()).injectFollowUpReplyActivity((FollowUpReplyActivity) activity);
        }
    }
}
