/*
 * Volley error callback for the practice insurance request. On any failure it hides the insurance
 * section, but only while the fragment's activity is alive and the fragment is visible, so an
 * error arriving after leaving touches no views.
 */
package com.priridex.fabric.establishment;

import android.view.View;

import com.android.volley.plus.Response;
import com.android.volley.plus.error.VolleyError;
import com.priridex.fabric.core.utils.CentralUtils;

public final class PracticeProfileInsuranceErrorListener implements Response.ErrorListener {
    public final PracticeProfileFragment fragment;

    public PracticeProfileInsuranceErrorListener(PracticeProfileFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onErrorResponse(VolleyError error) {
        PracticeProfileFragment fragment = this.fragment;
        if (CentralUtils.isActivityAlive(fragment.getActivity()) && fragment.isVisible()) {
            fragment.insuranceContainer.setVisibility(View.GONE);
        }
    }
}
