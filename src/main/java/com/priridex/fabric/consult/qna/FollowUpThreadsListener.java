/*
 * Volley success callback for the follow-up threads request. It shows the follow-up disclaimer on
 * the Q&A activity and records in that activity's preferences that the user's follow-up has
 * started.
 */
package com.priridex.fabric.consult.qna;

import com.android.volley.plus.Response;
import com.priridex.fabric.consult.misc.ConsultUtils;
import com.priridex.fabric.module.consult.model.FollowUpThreads;

public final class FollowUpThreadsListener implements Response.Listener<FollowUpThreads> {

    public final QnaActivity activity;

    public FollowUpThreadsListener(QnaActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResponse(FollowUpThreads response) {
        activity.showFollowupDisclaimer();
        ConsultUtils.setFollowupState(activity.preferences, ConsultUtils.UserFollowupState.STARTED);
    }
}
