/*
 * An Rx completion action that repopulates the payment details from the activity's stored payment
 * request response.
 */
package com.priridex.payments;

import io.reactivex.functions.Action;

public final class RetryAction implements Action {
   public final PaymentOptionsActivity activity;

   public RetryAction(PaymentOptionsActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void run() {
      activity.populatePaymentDetails(activity.paymentRequestResponse);
   }
}
