/*
 * Reacts to a failed tatkal request by hiding the activity's progress container. If the activity
 * is still alive, it also shows an alert built from the tatkal error strings and an OK label,
 * using DialogDismissListener(1). The error details are not used.
 */
package com.priridex.fabric.appointment;

import android.view.View;

import com.android.volley.plus.Response;
import com.android.volley.plus.error.VolleyError;
import com.zenvania.droid.plus.common.DialogDismissListener;
import com.priridex.fabric.R;
import com.priridex.fabric.core.utils.CentralUtils;
import com.priridex.fabric.core.utils.DialogUtils;

public final class TatkalErrorListener implements Response.ErrorListener {
    public final BookAppointmentActivity activity;

    public TatkalErrorListener(BookAppointmentActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onErrorResponse(VolleyError volleyError) {
        // The container is hidden before the alive check, so it is cleared whether or not the
        // alert can be shown.
        activity.progressContainer.setVisibility(View.GONE);
        if (CentralUtils.isActivityAlive(activity)) {
            DialogDismissListener cancelable = new DialogDismissListener(1);
            DialogUtils.showAlertDialog(activity, activity.getString(R.string.tatkal_500_something_went_wrong),
                    activity.getApplicationContext().getString(R.string.string_ok), null,
                    activity.getString(R.string.tatkal_500_try_again), cancelable, false,
                    null);
        }
    }
}
