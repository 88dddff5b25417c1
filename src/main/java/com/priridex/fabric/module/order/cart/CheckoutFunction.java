package com.priridex.fabric.module.order.cart;

import kotlin.jvm.functions.Function0;

public final class CheckoutFunction implements Function0 {
    public final DrugCartActivity activity;

    public CheckoutFunction(DrugCartActivity drugCartActivity) {
        this.activity = drugCartActivity;
    }

    @Override
    public final Object invoke() {
        // Function0 must return a value, and null is returned once checkout starts.
        activity.cartViewModel.checkout();
        return null;
    }
}
