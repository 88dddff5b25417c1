/*
 * An observer shared by two screens that picks its behaviour from the type code given at
 * construction. Code 0 treats the owner as an OrderTrackActivityOld, starts online payment for the
 * emitted Order and logs a payment event. Any other code treats the owner as a
 * VerificationFailureActivity and opens the service desk with RX tags. The activity passed in must
 * match the code, or the cast throws ClassCastException.
 */
package com.priridex.fabric.module.order.track;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Observer;

import com.priridex.fabric.module.order.payment.PaymentStartActivity;
import com.priridex.fabric.module.order.track.data.model.Order;
import com.priridex.fabric.module.order.verificationfailure.VerificationFailureActivity;

import java.util.ArrayList;
import java.util.Arrays;

public final class OrderActionObserver implements Observer {
  public final int observerType;

  public final AppCompatActivity activity;

  public OrderActionObserver(AppCompatActivity activity, int observerType) {
    this.observerType = observerType;
    this.activity = activity;
  }

  @Override
  public void onChanged(Object o) {
    switch (this.observerType) {
      case 0: {
        // Start online payment for the order
        OrderTrackActivityOld orderTrackActivity = (OrderTrackActivityOld) activity;
        Order order = (Order) o;
        // The payment screen takes a list of order ids; here the list holds only this order's
        // uuid.
        ArrayList<String> orderIds = new ArrayList<>();
        orderIds.add(order.orderUuid);
        PaymentStartActivity.start(orderTrackActivity, orderIds);
        orderTrackActivity.eventTracker.sendPaymentEvent(order, "online");
        return;
      }
      default: {
        // Open the service desk for a failed verification
        VerificationFailureActivity verificationFailureActivity = (VerificationFailureActivity) activity;
        Bundle bundle = new Bundle();
        // Tags travel as one string in the array's toString form, giving [Order_queries,
        // Rx_order].
        bundle.putString("tags", Arrays.toString(new String[]{"Order_queries", "Rx_order"}));
        bundle.putString("context", verificationFailureActivity.getClass().getCanonicalName());
        bundle.putString("transaction_id", "");
        bundle.putString("transaction_type", "RX");
        verificationFailureActivity.serviceDeskManager.openServiceDesk(bundle);
        return;
      }
    }
  }
}
