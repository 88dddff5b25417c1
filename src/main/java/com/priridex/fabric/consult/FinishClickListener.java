/*
 * Closes the speciality activity on any click of its view, without setting a result itself.
 */
package com.priridex.fabric.consult;

import android.view.View;

public final class FinishClickListener implements View.OnClickListener {
    public final NewSpecialityActivity activity;

    public FinishClickListener(NewSpecialityActivity activityArg) {
        activity = activityArg;
    }

    @Override
    public final void onClick(View view) {
        activity.finish();
    }
}
