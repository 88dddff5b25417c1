/*
 * Callbacks the payment details view model receives to leave the screen, either to place the order
 * or to go back to splitting it after expiry.
 */
package com.priridex.fabric.module.order.paymentdetails;

import androidx.annotation.NonNull;

import com.priridex.fabric.module.order.model.Orders.Order;

public interface PaymentDetailsNavigator {
    void placeOrder(@NonNull Order order, boolean isCheckoutNeeded, boolean isRedeemed);

    void handleSplitExpiry();
}
