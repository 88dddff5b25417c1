/*
 * Receives the virtual number reply for a call started by VnCallHelper, on the main thread. Both
 * callbacks return at once if the activity is gone; otherwise they close the progress dialog. On
 * success the code then picks a number and dials it, and on error it shows a generic failure
 * toast.
 */
package com.priridex.fabric.search.vncall;

import android.app.Activity;
import android.app.Dialog;
import android.text.TextUtils;
import android.widget.Toast;

import com.priridex.fabric.R;
import com.priridex.fabric.core.ui.widgets.MaterialProgressDialog;
import com.priridex.fabric.core.utils.CentralUtils;
import com.priridex.fabric.core.utils.LogUtils;
import com.priridex.fabric.core.utils.PhoneCallHelper;
import com.priridex.fabric.entity.VirtualNumber;
import com.priridex.fabric.search.resulthelpers.SearchResultUtils;
import com.priridex.pel.android.Event;

import io.reactivex.observers.DisposableSingleObserver;

public final class VnCallSingleObserver extends DisposableSingleObserver<VirtualNumber> {
    public final VnCallHelper helper;
    public final Activity activity;
    public final MaterialProgressDialog dialog;
    public final Event event;

    public VnCallSingleObserver(VnCallHelper helper, Activity activity, MaterialProgressDialog dialog, Event event) {
        this.helper = helper;
        this.activity = activity;
        this.dialog = dialog;
        this.event = event;
    }

    @Override
    public void onSuccess(VirtualNumber vn) {
        if (!CentralUtils.isActivityAlive(activity)) return;

        Dialog progressDialog = dialog;
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }

        if (null != vn) {
            String number;
            String ext;
            // A non-empty practice phone number wins and is dialled with no extension; only when
            // it is empty does the code fall back to the phone number with the reply's extension.
            // For example, an empty practice number, number "0801" and extension "55" dial 0801
            // with extension 55.
            if (!TextUtils.isEmpty(vn.vn_practice_number.phone_no)) {
                number = vn.vn_practice_number.phone_no;
                ext = "";
            } else {
                number = vn.vn_phone_number.number;
                ext = vn.extension;
            }

            // An empty chosen number is logged as an exception and no call is made.
            if (number.isEmpty()) {
                LogUtils.logException(new Throwable("Vn number not found"));
                return;
            }
            // True when an extension will be dialled; the search event is tagged with this value
            // before the call.
            boolean finalReason = !TextUtils.isEmpty(ext);
            SearchResultUtils.addSearchDataToPelEvent(activity, event, finalReason);
            PhoneCallHelper.makeCall(activity, number, ext, event);
        }
    }

    @Override
    public void onError(Throwable e) {
        if (!CentralUtils.isActivityAlive(activity)) return;
        Dialog progressDialog = dialog;
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        Toast.makeText(activity, activity.getString(R.string.something_wrong_msg), Toast.LENGTH_LONG).show();
    }
}
