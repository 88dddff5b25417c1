/*
 * Handles a failed doctor-allocation request by swapping the waiting screen for the not-found
 * panel. A 404 response shows service-specific not-found text and sends two tracking events; any
 * other error, including one with no network response, shows a generic message. Either way the
 * stored start time and transaction id are removed, so the next InstantActivity launch begins a
 * fresh waiting window.
 */
package com.priridex.fabric.consult.paid.instant;

import android.view.View;

import com.android.volley.plus.Response;
import com.android.volley.plus.error.VolleyError;
import com.priridex.fabric.R;
import com.priridex.fabric.module.consult.misc.ConsultPelManager;

public final class AllocateDoctorErrorListener
  implements Response.ErrorListener
{
  public final InstantActivity activity;

  public AllocateDoctorErrorListener(InstantActivity activity)
  {
    this.activity = activity;
  }

  @Override
  public void onErrorResponse(VolleyError volleyError)
  {
    activity.instantView.setVisibility(View.GONE);
    activity.progressBarContainer.setVisibility(View.GONE);
    activity.doctorNotFoundView.setVisibility(View.VISIBLE);
    // A missing networkResponse means no HTTP status came back, so it falls into the generic
    // branch.
    if (volleyError.networkResponse == null || 404 != volleyError.networkResponse.statusCode) {
      activity.doctorNotFoundTitle.setText(R.string.something_went_wrong);
      activity.doctorNotFoundMessage.setVisibility(View.GONE);
    } else {
      // health plans service
      if (activity.serviceId != 14) {
        activity.doctorNotFoundTitle.setText(R.string.doctor_not_found_title);
        activity.doctorNotFoundMessage.setText(R.string.doctor_not_found_message_refund);
      } else {
        activity.doctorNotFoundTitle.setText(R.string.health_plans_doctor_not_found_title);
        activity.doctorNotFoundMessage.setText(R.string.health_plans_doctor_not_found_desc);
      }
      ConsultPelManager.trackConsultAskViewed("On Demand", "Pinging Failed", -1.0F);
      ConsultPelManager.trackPingingScreenViewed(activity.problemId, false);
    }
    activity.preferenceUtils.remove("consult_instant_start_time");
    activity.preferenceUtils.remove("consult_instant_transaction_id");
  }

}
