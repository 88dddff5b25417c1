/*
 * A base activity for the order flow that keeps the current Orders.Order and carries it across
 * recreation. It writes the order into the saved-state bundle under "parcel_order" and reads it
 * back in onCreate. Subclasses must implement the two BaseListener callbacks.
 */
package com.priridex.fabric.module.order.flow;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.priridex.fabric.core.common.CompatActivity;
import com.priridex.fabric.module.order.OrderApplication;
import com.priridex.fabric.module.order.misc.BaseListener;
import com.priridex.fabric.module.order.model.Orders;

public abstract class BaseActivity extends CompatActivity implements BaseListener {
    /**
     * Starts as an empty Order, so getOrder has a value before any setOrder call or restore.
     */
    public Orders.Order order = new Orders.Order();

    public final void clearDeliveryTimings()
    {
        // Goes through the static OrderApplication.instance, so that field must be set before this
        // is called.
        OrderApplication.instance.cancelOrderSlotTimer();
    }

    /**Activity APIs**/
    public final Orders.Order getOrder() {
        return order;
    }

    public final void setOrder(Orders.Order order) {
        this.order = order;
    }

    /**Saving instance state**/
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            // Replaces the default Order with the saved one; Bundle.getParcelable returns null
            // when the key is missing, which leaves order null in that case.
            order = savedInstanceState.getParcelable("parcel_order");
        }
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        // Uses the same key that onCreate reads back; the method is final, so subclasses cannot
        // change how the order is saved.
        outState.putParcelable("parcel_order", order);
        super.onSaveInstanceState(outState);
    }


    /**Base Listener**/
    @Override
    public abstract void onPrescriptionAdded();

    @Override
    public abstract void onDeliveryDetailsAdded();



}
