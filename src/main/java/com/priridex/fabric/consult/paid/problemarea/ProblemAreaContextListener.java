/*
 * Context-available callback that injects the activity through its generated Hilt component at
 * most once, guarded by the injected flag. The cast requires the activity to be a
 * PaidProblemAreasListActivity.
 */
package com.priridex.fabric.consult.paid.problemarea;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class ProblemAreaContextListener implements OnContextAvailableListener {

    public final ProblemAreaBaseActivity activity;

    public ProblemAreaContextListener(ProblemAreaBaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onContextAvailable(Context context) {

        if (activity.injected)
            return;

        activity.injected = true;
        ((PaidProblemAreasListActivity_GeneratedInjector) activity.generatedComponent()).injectPaidProblemAreasListActivity((PaidProblemAreasListActivity) activity);
    }
}
