/*
 * A single RxJava Consumer shared by two subscriptions; its kind code picks which static handler
 * receives each emitted value together with the stored callback.
 */
package com.priridex.feature.consult.video;

import com.priridex.payments.viewmodels.PaymentOptionsViewModel;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;

public final class DispatchConsumer implements Consumer {

    public final int kind;

    public final Function1 callback;

    public DispatchConsumer(final Function1 callback, final int kind) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public final void accept(final Object value) {
        // Kind 0 goes to the video start-time handler; any other value, not just 1, goes to the
        // cancel-order error handler.
        switch (this.kind) {
            case 0:
                VideoConsultViewModel.dispatchStartTimeResponse(value, this.callback);
                break;
            default:
                PaymentOptionsViewModel.dispatchCancelOrderError(value, this.callback);
                break;
        }
    }
}
