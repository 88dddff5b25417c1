/*
 * Volley success callback for the practice insurance request; it fills the insurance section of
 * PracticeProfileFragment. Nothing happens unless the activity is alive and the fragment visible.
 * A count of zero hides the section; otherwise up to three provider names are listed, and tapping
 * a row goes through PracticeProfileSecondTabClickListener.
 */
package com.priridex.fabric.establishment;

import android.view.View;

import com.android.volley.plus.Response;
import com.priridex.fabric.core.utils.CentralUtils;
import com.priridex.fabric.entity.InsuranceData;
import com.priridex.fabric.entity.InsuranceProviderName;

public final class PracticeProfileInsuranceListener implements Response.Listener {
    public final PracticeProfileFragment fragment;

    public PracticeProfileInsuranceListener(PracticeProfileFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onResponse(Object response) {
        InsuranceData data = (InsuranceData) response;
        PracticeProfileFragment fragment = this.fragment;
        if (CentralUtils.isActivityAlive(fragment.getActivity()) && fragment.isVisible()) {
            int insuranceCount = data.insurance_count;
            if (insuranceCount == 0) {
                fragment.insuranceContainer.setVisibility(View.GONE);
            } else {
                fragment.insuranceContainer.setVisibility(View.VISIBLE);
                // The see-all text and the adapter's isEnabled flag turn on at three or more
                // providers: a count of 3 shows them, while a count of 2 hides them.
                boolean showAll = insuranceCount >= 3;
                fragment.allInsuranceText.setVisibility(showAll ? View.VISIBLE : View.GONE);
                fragment.insuranceAdapter.isEnabled = showAll;
                // Only the first three providers are listed
                if (insuranceCount > 3) {
                    insuranceCount = 3;
                }
                // Names are appended to the fragment's existing insuranceProviders list rather
                // than to a new one.
                for (int i = 0; i < insuranceCount; i++) {
                    fragment.insuranceProviders.add(
                            new InsuranceProviderName(data.insurance_providers.get(i).name));
                }
                fragment.insuranceAdapter.addItemList(fragment.insuranceProviders);
                fragment.insuranceListView.setAdapter(fragment.insuranceAdapter);
                // The height is set from the children only after the adapter is attached, because
                // it measures the bound rows.
                EstablishmentUtils.setListViewHeightBasedOnChildren(fragment.insuranceListView);
                fragment.insuranceListView.setOnItemClickListener(new PracticeProfileSecondTabClickListener(fragment));
            }
        }
    }
}
