/*
 * Routes a LiveData change to one of three screens, picked by the caseId given at construction.
 * The target must be of the type that case casts to, or onChanged throws ClassCastException.
 */
package com.priridex.fabric.consult.connect.chat;

import androidx.core.util.Pair;
import androidx.lifecycle.Observer;

import com.priridex.fabric.module.order.track.OrderTrackActivityOld;
import com.priridex.fabric.module.order.track.data.model.Order;
import com.priridex.fabric.module.order.verificationfailure.VerificationFailureActivity;
import com.priridex.order.R;

import java.util.ArrayList;

public final class ChatLiveDataSwitchObserver implements Observer {
  public final int caseId;
  public final Object target;

  public ChatLiveDataSwitchObserver(Object target, int caseId) {
    this.caseId = caseId;
    this.target = target;
  }

  @Override
  public final void onChanged(Object value) {
    switch (caseId) {
      case 0:
        ChatFragment fragment = (ChatFragment) this.target;
        // The emitted value is ignored; any change just refreshes the fragment's view state.
        fragment.updateViewState();
        return;
      case 1:
        OrderTrackActivityOld orderTrackActivityOld = (OrderTrackActivityOld) this.target;
        Order order = (Order) value;
        // Shows a progress message first, then calls makeOrderCod on the view model and sends a
        // "cod" payment event for the emitted order.
        orderTrackActivityOld.orderViewModel.showProgressDialog.setValue(
            orderTrackActivityOld.getString(R.string.convert_order_to_cod_msg));
        orderTrackActivityOld.orderViewModel.makeOrderCod();
        orderTrackActivityOld.eventTracker.sendPaymentEvent(order, "cod");
        return;
      default:
        VerificationFailureActivity verificationFailureActivity =
            (VerificationFailureActivity) this.target;
        Pair pair = (Pair) value;
        // Expects a Pair of an ArrayList and an Integer; a null pair or either null half does
        // nothing.
        if (!(pair == null || pair.first == null || pair.second == null)) {
          verificationFailureActivity.galleryHelper.start(
              verificationFailureActivity, (Integer) pair.second, (ArrayList) pair.first, true);
          return;
        }
        return;
    }
  }
}
