/*
 * Error path of the eligibility check that CredEligibilityRunnable starts: it closes the gateway
 * progress dialog and then lets the view model handle the error.
 */
package com.priridex.payments;

import kotlin.jvm.functions.Function2;

public final class CredEligibilityErrorCallback implements Function2 {
   public final PaymentOptionsActivity activity;

   public CredEligibilityErrorCallback(PaymentOptionsActivity activity) {
      this.activity = activity;
   }

   @Override
   public final Object invoke(Object code, Object message) {
      Integer status = (Integer) code;
      String response = (String) message;
      // The dialog is dismissed first, so no gateway progress indicator is left on screen during
      // the view model's handling.
      activity.dismissGatewayProgressDialog();
      activity.paymentOptionViewModel.handleCredEligibilityError();
      return null;
   }
}
