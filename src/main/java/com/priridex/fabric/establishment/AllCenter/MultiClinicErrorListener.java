/*
 * Volley error callback for a MultiClinicCenter page request; it hides the list and the spinner,
 * and shows the offline container only when the device has no connection.
 */
package com.priridex.fabric.establishment.AllCenter;

import com.android.volley.plus.Response;
import com.android.volley.plus.error.VolleyError;
import com.priridex.fabric.core.utils.CentralUtils;
import com.priridex.fabric.core.utils.DeviceUtils;

public final class MultiClinicErrorListener implements Response.ErrorListener {

  public final MultiClinicCenter multiClinicCenter;

  public MultiClinicErrorListener(MultiClinicCenter multiClinicCenter) {
    this.multiClinicCenter = multiClinicCenter;
  }

  @Override
  public void onErrorResponse(VolleyError error) {
    // Skips every view change if the activity is already gone.
    if (!CentralUtils.isActivityAlive(multiClinicCenter.mFragment.getActivity())) {
      return;
    }
    multiClinicCenter.mFragment.toggleShowList(false);
    multiClinicCenter.mFragment.showProgressView(false);
    if (!DeviceUtils.isNetConnected(multiClinicCenter.mFragment.getActivity())) {
      multiClinicCenter.mFragment.showInternetContainer(true);
    }
  }
}
