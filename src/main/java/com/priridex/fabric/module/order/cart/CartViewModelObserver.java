package com.priridex.fabric.module.order.cart;

import androidx.annotation.Nullable;

import com.priridex.fabric.module.order.model.Orders;

/**
 * The cart's side of OrderCartManager: told when rebuilding a cart from an order failed, or when
 * the order's drugs have been written to the cart.
 */
public interface CartViewModelObserver extends OrderCartManager.CartViewModelCallback {

    void onOrderLoadFailed();

    void onDrugsUpdated(@Nullable Orders.Order order);
}
