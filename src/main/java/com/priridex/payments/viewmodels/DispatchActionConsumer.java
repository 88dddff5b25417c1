/*
 * RxJava consumer that passes each value it receives, together with the stored action, to
 * PaymentOptionsViewModel.dispatchCreateOrderError.
 */
package com.priridex.payments.viewmodels;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;

public final class DispatchActionConsumer implements Consumer {

    public final Function1 action;

    public DispatchActionConsumer(Function1 action) {
        this.action = action;
    }

    @Override
    public void accept(Object throwable) {
        PaymentOptionsViewModel.dispatchCreateOrderError(
                throwable,
                action
        );
    }

}
