/*
 * Finishes the activity with RESULT_OK once a withdraw-money response arrives. The response
 * payload goes into the result intent under the gateway_response extra, so the screen that started
 * this activity for a result can read it.
 */
package com.priridex.payments;

import android.app.Activity;
import android.content.Intent;

import com.priridex.payments.model.PaymentWithdrawMoneyResponse;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class WithdrawMoneyResultHandler implements Function1 {
   public final PaymentOptionsActivity activity;

   public WithdrawMoneyResultHandler(PaymentOptionsActivity activity) {
      this.activity = activity;
   }

   @Override
   public final Object invoke(Object result) {
      PaymentWithdrawMoneyResponse response = (PaymentWithdrawMoneyResponse) result;
      Intent intent = new Intent();
      intent.putExtra("gateway_response", response.payload);
      // setResult must run before finish, or the caller would not receive this result.
      activity.setResult(Activity.RESULT_OK, intent);
      activity.finish();
      return Unit.INSTANCE;
   }
}
