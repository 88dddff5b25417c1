/*
 * Drives the place-order request and maps its outcome onto the view. start() shows an order
 * already marked placed, shows the placing state while a request is pending, sends the order
 * through OrderRequestHelper with this presenter as result listener, or reports no connectivity.
 * Results arrive through onOrderSuccess, onOrderFailure and onSlotExpired, which set the hasError
 * and orderPlaceCalled flags that back handling, start and state saving read. Results that arrive
 * while no view is bound change no screen.
 */
package com.priridex.fabric.module.order.orderresult;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.priridex.fabric.core.utils.DeviceServiceManager;
import com.priridex.fabric.core.utils.LogUtils;
import com.priridex.fabric.module.order.data.OrderRequestHelper;
import com.priridex.fabric.module.order.data.OrderResultReceiver;
import com.priridex.fabric.module.order.data.PlaceOrderHelper;
import com.priridex.fabric.module.order.model.Orders;

import java.net.HttpURLConnection;

public final class PlaceOrderPresenter implements PlaceOrderContract.Presenter,
        OrderResultReceiver.OrderResultListener {

    public final Orders.Order order;
    public final boolean deferredOrder;
    public final DeviceServiceManager deviceServiceManager;
    public final OrderRequestHelper orderRequestHelper;
    public final PlaceOrderHelper placeOrderHelper;
    /**
     * Null between unBindView and the next bindView; the result callbacks check it, while start,
     * retry and onBackPressed expect a bound view.
     */
    @Nullable
    public PlaceOrderContract.View view;
    /**
     * Set when the last attempt failed or had no connectivity; it is what lets back leave the
     * screen.
     */
    public boolean hasError;
    /**
     * True from sending a request until a result comes back.
     */
    public boolean orderPlaceCalled;
    public final OrderResultReceiver orderResultReceiver = new OrderResultReceiver();

    public PlaceOrderPresenter(@NonNull PlaceOrderContract.View view, @NonNull Orders.Order order,
                               boolean isDeferredOrder,
                               @NonNull DeviceServiceManager deviceServiceManager,
                               @NonNull OrderRequestHelper orderRequestHelper,
                               @NonNull PlaceOrderHelper placeOrderHelper) {
        this.view = view;
        this.order = order;
        deferredOrder = isDeferredOrder;

        this.deviceServiceManager = deviceServiceManager;
        this.orderRequestHelper = orderRequestHelper;
        this.placeOrderHelper = placeOrderHelper;
    }

    @Override
    public void bindView(PlaceOrderContract.View view) {
        this.view = view;
    }

    @Override
    public void unBindView() {
        view = null;
    }

    @Override
    public void start() {
        // An order already marked placed wins over a pending request, which wins over sending a
        // new one.
        if (placeOrderHelper.isOrderPlaced()) {
            showPlacedOrderView();

        } else if (orderPlaceCalled) {
            view.showPlacingOrderView();
        } else if (deviceServiceManager.isServiceAvailable(1)) {
            hasError = false;
            orderResultReceiver.setListener(this);
            LogUtils.logBreadcrumbs("Place order called from PlaceOrderPresenter");
            orderRequestHelper.placeOrder(order, orderResultReceiver);
            orderPlaceCalled = true;
        } else {
            hasError = true;
            view.failedOrderView(PlaceOrderContract.View.ERROR_NO_INTERNET, null);
        }
    }

    @Override
    public void onBackPressed() {
        // Only after a failure does back leave the screen; otherwise it is ignored.
        if (hasError) {
            view.goToPaymentSummary();
        }
    }

    @Override
    public void saveInstanceState(@NonNull Bundle outState) {
        outState.putBoolean("extra_error_state", hasError);
        outState.putBoolean("extra_order_place_called", orderPlaceCalled);
    }

    @Override
    public void restoreInstanceState(@Nullable Bundle savedInstanceState) {
        // A null bundle leaves both flags unchanged; missing keys read as false.
        if (savedInstanceState != null) {
            hasError = savedInstanceState.getBoolean("extra_error_state");
            orderPlaceCalled = savedInstanceState
                    .getBoolean("extra_order_place_called");
        }
    }

    @Override
    public void retry() {
        // Unlike start(), retry checks connectivity first and consults isOrderPlaced only when
        // that check fails; it also shows the placing state itself.
        if (deviceServiceManager.isServiceAvailable(1)) {
            hasError = false;
            orderResultReceiver.setListener(this);
            LogUtils.logBreadcrumbs("Place order called from PlaceOrderPresenter retry");
            orderRequestHelper.placeOrder(order, orderResultReceiver);
            orderPlaceCalled = true;
            view.showPlacingOrderView();
        } else {
            if (placeOrderHelper.isOrderPlaced()) {
                showPlacedOrderView();
            } else {
                view.failedOrderView(PlaceOrderContract.View.ERROR_NO_INTERNET, null);

            }
        }
    }

    public final void showPlacedOrderView() {
        if (deferredOrder) {
            view.showDeferredOrderView();
        } else {
            view.showOrderSuccessView();
        }
        view.goToMyOrders(null, false);
    }

    @Override
    public void onOrderSuccess(@NonNull Orders list) {
        // Results with no bound view change nothing, not even the flags.
        if (view == null) {
            return;
        }
        hasError = false;
        orderPlaceCalled = false;
        if (deferredOrder) {
            view.showDeferredOrderView();
        } else {
            view.showOrderSuccessView();
        }
        // Example: two returned orders go to My Orders with the list, one goes to order tracking
        // with its uuid, and an empty list goes to onOrderFailure("", 0), which shows
        // something_broke_msg because the message is empty and 0 is not 410.
        if (list.orders.size() > 1) {
            view.goToMyOrders(list, "ONLINE".equals(order.getPaymentMode()));

        } else if (list.orders.size() == 1) {
            view.goToOrderTrack(list, list.orders.get(0).getOrderUuid(),
                    "ONLINE".equals(order.getPaymentMode()));
        } else {
            onOrderFailure("", 0);
        }
    }

    @Override
    public void onSlotExpired() {
        if (view != null) {
            view.goToSplitScreen(order);
        }
    }

    @Override
    public void onOrderFailure(@Nullable String error, int errorCode) {
        // The flags change even when no view is bound, so saved state records the failure.
        hasError = true;
        orderPlaceCalled = false;

        if (view != null) {
            if (placeOrderHelper.isOrderPlaced()) {
                showPlacedOrderView();
            } else {
                // HTTP 410 Gone counts as an expired slot and sends the user to the split screen
                // with the same order.
                if (errorCode == HttpURLConnection.HTTP_GONE) {
                    onSlotExpired();
                } else
                    view.failedOrderView(PlaceOrderContract.View.ERROR_SOMETHING_WRONG, error);
            }
        }
    }
}
