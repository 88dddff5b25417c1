/*
 * Adapts a Kotlin one-argument callback to the activity's progress dialog toggle by unboxing the
 * Boolean and returning toggleProgressDialog's result.
 */
package com.priridex.payments;

import kotlin.jvm.functions.Function1;

public final class BooleanResultHandler implements Function1 {
   public final PaymentOptionsActivity activity;

   public BooleanResultHandler(PaymentOptionsActivity activity) {
      this.activity = activity;
   }

   @Override
   public final Object invoke(Object value) {
      // Unboxing a null value here would throw a NullPointerException.
      boolean show = (Boolean) value;
      return activity.toggleProgressDialog(show);
   }
}
