/*
 * Reports a network failure to the activity with fixed reason and status strings, then returns
 * Kotlin's Unit as a zero-argument function must.
 */
package com.priridex.payments;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class NetworkErrorCallback implements Function0 {
   public final PaymentOptionsActivity activity;

   public NetworkErrorCallback(PaymentOptionsActivity activity) {
      this.activity = activity;
   }

   @Override
   public final Object invoke() {
      activity.reportFailure("network error", "failure");
      return Unit.INSTANCE;
   }
}
