/*
 * Success path of the eligibility check. It closes the gateway progress dialog, maps the returned
 * JSON to a CredEligibilityResponse with Gson and passes that object to the view model.
 */
package com.priridex.payments;

import com.google.gson.Gson;
import com.priridex.payments.model.CredEligibilityResponse;

import kotlin.jvm.functions.Function2;

import org.json.JSONObject;

public final class CredEligibilitySuccessCallback implements Function2 {
   public final PaymentOptionsActivity activity;

   public CredEligibilitySuccessCallback(PaymentOptionsActivity activity) {
      this.activity = activity;
   }

   @Override
   public final Object invoke(Object code, Object json) {
      Integer requestCode = (Integer) code;
      JSONObject responseJson = (JSONObject) json;
      activity.dismissGatewayProgressDialog();
      // The JSONObject is turned back into text and then parsed again by Gson. A null response
      // becomes the string "null", which Gson reads as a null object.
      CredEligibilityResponse response = new Gson().fromJson(String.valueOf(responseJson), CredEligibilityResponse.class);
      activity.paymentOptionViewModel.handleCredEligibilitySuccess(response);
      return null;
   }
}
