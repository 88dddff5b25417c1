/*
 * On an error from the Rx chain, repopulates the payment details from the activity's stored
 * request response, so the screen still fills after a failed call.
 */
package com.priridex.payments;

import io.reactivex.functions.Consumer;

public final class RetryOnErrorConsumer implements Consumer {
   public final PaymentOptionsActivity activity;

   public RetryOnErrorConsumer(PaymentOptionsActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void accept(Object throwable) {
      Throwable error = (Throwable) throwable;
      activity.populatePaymentDetails(activity.paymentRequestResponse);
   }
}
