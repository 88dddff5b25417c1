package com.priridex.fabric.patientdetails.viewmodels;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;

/**
 * RxJava Consumer that passes each emitted item, with the stored callback, to
 * CouponListViewModel.dispatchSuccess. The raw type leaves value as an untyped Object.
 */
public final class CouponListConsumer implements Consumer {
    public final Function1 function;

    public CouponListConsumer(Function1 function1) {
        this.function = function1;
    }

    @Override
    public final void accept(Object value) {
        CouponListViewModel.dispatchSuccess(value, this.function);
    }
}
