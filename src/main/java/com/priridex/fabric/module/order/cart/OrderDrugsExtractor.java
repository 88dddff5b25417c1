/*
 * Rx mapping step that turns a tracked Order into its drugs list.
 */
package com.priridex.fabric.module.order.cart;

import com.priridex.fabric.module.order.track.data.model.Order;

import io.reactivex.functions.Function;

public final class OrderDrugsExtractor implements Function {

    @Override
    public final Object apply(Object order) {
        return ((Order) order).drugs;
    }
}
