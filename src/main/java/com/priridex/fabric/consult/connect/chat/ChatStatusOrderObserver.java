/*
 * LiveData observer dispatched by caseId: case 0 refreshes a ChatFragment's view state, and any
 * other caseId asks an OrderTrackActivityOld's view model to confirm the order.
 */
package com.priridex.fabric.consult.connect.chat;

import androidx.lifecycle.Observer;

import com.priridex.fabric.module.order.track.ConfirmOrderFailureCallback;
import com.priridex.fabric.module.order.track.OrderTrackActivityOld;

public final class ChatStatusOrderObserver implements Observer {
  public final int caseId;
  public final Object target;

  public ChatStatusOrderObserver(Object target, int caseId) {
    this.caseId = caseId;
    this.target = target;
  }

  @Override
  public final void onChanged(Object value) {
    switch (caseId) {
      case 0:
        ChatFragment fragment = (ChatFragment) this.target;
        fragment.updateViewState();
        return;
      default:
        OrderTrackActivityOld orderTrackActivityOld = (OrderTrackActivityOld) this.target;
        // The emitted value is not used; the failure callback is bound to the same activity.
        orderTrackActivityOld.orderViewModel.confirmOrder(
            new ConfirmOrderFailureCallback(orderTrackActivityOld));
        return;
    }
  }
}
