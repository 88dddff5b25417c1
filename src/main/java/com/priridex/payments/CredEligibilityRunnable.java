/*
 * Starts the eligibility check through the Dortarix helper on whatever thread runs it. It reads
 * the client auth token from the customer response, builds the request JSON from the activity's
 * final amount and the payment's gateway reference id and phone, and passes it to process with the
 * eligibility request code. Results come back through CredEligibilitySuccessCallback or
 * CredEligibilityErrorCallback, and each event from the helper is forwarded to the activity's
 * onCreditEvent.
 */
package com.priridex.payments;

import com.priridex.payments.dortarix.DortarixHelper;
import com.priridex.payments.model.CustomerResponse;
import com.priridex.payments.model.PaymentRequestResponse;

import org.json.JSONObject;

public final class CredEligibilityRunnable implements Runnable {
   public final PaymentOptionsActivity activity;
   /**
    * The constructor sets both captured responses, and run reads them each time it executes.
    */
   public final CustomerResponse $customerResponse;
   public final PaymentRequestResponse.Response $paymentResponse;

   public CredEligibilityRunnable(PaymentOptionsActivity activity, CustomerResponse customerResponse, PaymentRequestResponse.Response paymentResponse) {
      this.activity = activity;
      $customerResponse = customerResponse;
      $paymentResponse = paymentResponse;
   }

   @Override
   public final void run() {
      // This chain has no null guard, so a missing customer or dortarix section throws here.
      String clientAuthToken = $customerResponse.getCustomer().getDortarix().getClientAuthToken();
      DortarixHelper dortarixHelper = activity.dortarixHelper;
      // The amount goes into the request as the text form that String.valueOf gives for
      // finalAmount's type.
      String amount = String.valueOf(activity.finalAmount);
      PaymentRequestResponse.Response paymentResponse = $paymentResponse;
      JSONObject credEligibilityJSONObject = dortarixHelper.getCredEligibilityJSONObject(amount, clientAuthToken,
              paymentResponse.gatewayRefId, paymentResponse.userPhone);
      // Each run creates new callback objects bound to the same activity. The
      // paymentRequestResponse passed here is the activity's field, which is separate from the
      // response captured in this runnable.
      activity.dortarixHelper.process(activity, DortarixHelper.CredPayConstants.REQUEST_CODE_DORTARIX_CRED_ELIGIBILITY, credEligibilityJSONObject, new CredEligibilitySuccessCallback(activity),
              new CredEligibilityErrorCallback(activity), activity.paymentRequestResponse,
              event -> PaymentOptionsActivity.onCreditEvent(activity, event));
   }
}
