/*
 * A no-argument callback that shows a short toast saying the order could not be confirmed. It
 * returns null because Function0 must return an Object.
 */
package com.priridex.fabric.module.order.track;

import android.widget.Toast;

import kotlin.jvm.functions.Function0;

public final class ConfirmOrderFailureCallback implements Function0 {
  public final OrderTrackActivityOld activity;

  public ConfirmOrderFailureCallback(OrderTrackActivityOld activity) {
    this.activity = activity;
  }

  @Override
  public Object invoke() {
    Toast.makeText(activity, "Failed to confirm order", Toast.LENGTH_SHORT).show();
    return null;
  }
}
