package com.priridex.fabric.patientdetails.viewmodels;

import com.priridex.payments.viewmodels.PaymentOptionsViewModel;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;

/**
 * The selector is fixed at construction, so one instance always routes every item to the same
 * handler.
 */
public final class SwitchConsumer implements Consumer {
    public final Function1 function;
    public final int selector;

    public SwitchConsumer(Function1 function, int selector) {
        this.selector = selector;
        this.function = function;
    }

    @Override
    public final void accept(Object value) {
        // Only 0 is tested. Every other value, including negatives, reaches the default branch.
        // selector 0 serves CouponListViewModel, any other value PaymentOptionsViewModel
        switch (this.selector) {
            case 0:
                CouponListViewModel.dispatchError(value, this.function);
                return;
            default:
                PaymentOptionsViewModel.dispatchCreateOrderSuccess(value, this.function);
                return;
        }
    }
}
