/*
 * An Rx success consumer for the saved-cards request. It casts the emitted item to SavedCards and
 * hands it to the view model, which decides what happens next.
 */
package com.priridex.payments;

import com.priridex.payments.model.SavedCards;

import io.reactivex.functions.Consumer;

public final class SavedCardsSuccessHandler implements Consumer {
   public final PaymentOptionsActivity activity;

   public SavedCardsSuccessHandler(PaymentOptionsActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void accept(Object result) {
      SavedCards savedCards = (SavedCards) result;
      activity.paymentOptionViewModel.handleRequestSavedCardsApiSuccess(savedCards);
   }
}
