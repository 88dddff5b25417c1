/*
 * Toolbar navigation handler for the problem area list; a click is forwarded to the activity's
 * onBackPressed, as a system back press would be.
 */
package com.priridex.fabric.consult.paid.problemarea;

import android.view.View;

public final class ProblemAreaBackClickListener implements View.OnClickListener {

    public final PaidProblemAreasListActivity activity;

    public ProblemAreaBackClickListener(PaidProblemAreasListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.onBackPressed();
    }
}
