package com.priridex.fabric.module.order.cart;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CheckoutFunction implements Function0<Unit> {
    public final DrugCartActivity activity;

    public CheckoutFunction(DrugCartActivity drugCartActivity) {
        this.activity = drugCartActivity;
    }

    @Override
    public final Unit invoke() {
        // Function0 must return a value, and Unit is returned once checkout starts.
        activity.cartViewModel.checkout();
        return Unit.INSTANCE;
    }
}
