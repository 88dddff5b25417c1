/*
 * Volley error callback for the follow-up request. On failure it shows the free consult dialog for
 * the stored position and records the follow-up state as not started.
 */
package com.priridex.fabric.consult.qna;

import com.android.volley.plus.Response;
import com.android.volley.plus.error.VolleyError;
import com.priridex.fabric.consult.misc.ConsultUtils;

public final class FollowupErrorListener implements Response.ErrorListener {

    public final QnaActivity activity;
    /**
     * Passed unchanged to showFreeConsultDialog when the request fails.
     */
    public final int position;

    public FollowupErrorListener(QnaActivity activity, int position) {
        this.activity = activity;
        this.position = position;
    }

    @Override
    public final void onErrorResponse(VolleyError error) {
        activity.showFreeConsultDialog(position);
        ConsultUtils.setFollowupState(activity.preferences, ConsultUtils.UserFollowupState.NOT_STARTED);
    }
}
