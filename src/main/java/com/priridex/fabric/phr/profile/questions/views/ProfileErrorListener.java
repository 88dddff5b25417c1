/*
 * Reports a failed network request to whichever screen started it, chosen by the request type
 * given at construction. Type 0 treats the listener as a mobile number view and shows a generic
 * error snackbar; every other type treats it as the speciality search fragment and shows one of
 * two error codes depending on connectivity. Both paths do nothing once the owning activity is no
 * longer alive.
 */
package com.priridex.fabric.phr.profile.questions.views;

import android.app.Activity;
import android.view.View;

import com.android.volley.plus.Response;
import com.android.volley.plus.error.VolleyError;
import com.priridex.fabric.R;
import com.priridex.fabric.core.utils.CentralUtils;
import com.priridex.fabric.core.utils.DeviceUtils;
import com.priridex.fabric.search.omni.OmniSpecialitySearchFragment;

/**
 * Error listener shared by the mobile number view (request type 0)
 * and the speciality search fragment
 */
public final class ProfileErrorListener implements Response.ErrorListener {
    public final int requestType;
    public final View.OnClickListener clickListener;

    public ProfileErrorListener(int requestType, View.OnClickListener clickListener) {
        this.requestType = requestType;
        this.clickListener = clickListener;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        // Java matches case 0 wherever it sits, so putting default first only changes the layout,
        // not which branch runs.
        switch (requestType) {
            default:
                // Any type other than 0 casts the listener to the search fragment, so it must be
                // one, or a ClassCastException is thrown.
                OmniSpecialitySearchFragment shimmerView
                        = (OmniSpecialitySearchFragment) clickListener;
                if (CentralUtils.isActivityAlive(shimmerView.getActivity())) {
                    // 302 is shown when there is no network connection and 301 otherwise.
                    if (!DeviceUtils.isNetConnected(shimmerView.getActivity())) {
                        shimmerView.showError(302);
                    } else {
                        shimmerView.showError(301);
                    }
                }
                break;
            case 0:
                // Type 0 requires the listener to be a mobile number view whose context is an
                // Activity.
                final MobileNoView mobileNoView = (MobileNoView) clickListener;

                if (CentralUtils.isActivityAlive((Activity) mobileNoView.getContext())) {
                    mobileNoView.showSnackbar(mobileNoView.getContext()
                            .getString(R.string.login_something_wrong), 1);
                }
                break;
        }
    }
}
