/*
 * Volley success callback that stores the parsed page in MultiClinicCenter.centres before calling
 * setCentresResponse, which reads that field.
 */
package com.priridex.fabric.establishment.AllCenter;

import com.android.volley.plus.Response;
import com.priridex.fabric.entity.MCECentres;

@SuppressWarnings("rawtypes")
public final class MultiClinicResponseListener implements Response.Listener {

  public final MultiClinicCenter multiClinicCenter;

  public MultiClinicResponseListener(MultiClinicCenter multiClinicCenter) {
    this.multiClinicCenter = multiClinicCenter;
  }

  @Override
  public void onResponse(Object response) {
    // The raw listener receives an Object, which is cast to MCECentres, the class the request
    // parses into.
    multiClinicCenter.centres = (MCECentres) response;
    multiClinicCenter.setCentresResponse();
  }
}
