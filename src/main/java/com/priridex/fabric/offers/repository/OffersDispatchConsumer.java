/*
 * Dispatches an RxJava success value by an int tag fixed at construction, casting the stored
 * target to match that tag. A target whose class does not match its tag fails with a
 * ClassCastException on the first emission.
 */
package com.priridex.fabric.offers.repository;

import com.priridex.fabric.offers.models.Offers;
import com.priridex.payments.PaymentOptionsActivity;

import io.reactivex.functions.Consumer;

// Shared consumer: type 0 delivers offers to a repository, any other type refreshes a payment options screen.
public final class OffersDispatchConsumer implements Consumer {

    public final int type;
    public final Object target;

    public OffersDispatchConsumer(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object value) {
        switch (this.type) {
            case 0:
                OffersRepository offersRepository = (OffersRepository) this.target;
                Offers offers = (Offers) value;
                offersRepository.offersLiveData.setValue(offers);
                return;
            default:
                PaymentOptionsActivity paymentOptionsActivity = (PaymentOptionsActivity) this.target;
                // Any nonzero tag lands here. The emitted value is ignored, and the screen
                // re-renders from its own stored payment response.
                paymentOptionsActivity.populatePaymentDetails(paymentOptionsActivity.paymentRequestResponse);
                return;
        }
    }
}
