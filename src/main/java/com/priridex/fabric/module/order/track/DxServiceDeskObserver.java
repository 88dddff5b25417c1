/*
 * An observer that ignores the emitted value and opens the service desk. It passes a bundle that
 * names this activity's class as the context and sets the transaction type to DX.
 */
package com.priridex.fabric.module.order.track;

import android.os.Bundle;

import androidx.lifecycle.Observer;

public final class DxServiceDeskObserver implements Observer {
  public final OrderTrackActivityOld orderTrackActivity;

  public DxServiceDeskObserver(OrderTrackActivityOld orderTrackActivity) {
    this.orderTrackActivity = orderTrackActivity;
  }

  @Override
  public void onChanged(Object o) {
    // A new bundle is built on every change, so each open request carries its own arguments.
    Bundle bundle = new Bundle();
    bundle.putString("context", orderTrackActivity.getClass().getCanonicalName());
    bundle.putString("transaction_id", "");
    bundle.putString("transaction_type", "DX");
    orderTrackActivity.serviceDeskManager.openServiceDesk(bundle);
  }
}
