/*
 * Routes the wallet eligibility result. A successful response goes to the view model. An
 * unsuccessful one skips wallet handling and repopulates the payment details from the stored
 * request response.
 */
package com.priridex.payments;

import com.priridex.payments.model.UserWalletEligibility;

import io.reactivex.functions.Consumer;

public final class WalletEligibilityConsumer implements Consumer {
   public final PaymentOptionsActivity activity;

   public WalletEligibilityConsumer(PaymentOptionsActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void accept(Object result) {
      UserWalletEligibility eligibility = (UserWalletEligibility) result;
      // An unsuccessful result is not raised as an error; it falls back to the normal payment
      // details.
      if (eligibility.isSuccessful()) {
         activity.paymentOptionViewModel.handleUserEligibilityApiSuccess(eligibility);
      } else {
         activity.populatePaymentDetails(activity.paymentRequestResponse);
      }
   }
}
