/*
 * Receives a priced payment summary from the payment helper and publishes it on the repository's
 * summary LiveData.
 */
package com.priridex.fabric.offers.repository;

import com.android.volley.plus.Response;
import com.priridex.fabric.module.order.model.PaymentSummary;

public final class PaymentSummaryListener implements Response.Listener<PaymentSummary> {

    public final OffersRepository repository;

    public PaymentSummaryListener(OffersRepository repository) {
        this.repository = repository;
    }

    @Override
    public void onResponse(PaymentSummary paymentSummary) {

        // Only an accepted coupon is saved, using the code echoed in the order details, under the
        // order coupon key that saveCouponType uses for type 1.
        if (paymentSummary.couponSuccess) {
            String couponCode = paymentSummary.paymentOrderDetails.coupon.couponCode;
            repository.preferenceUtils.set("coupon_code", couponCode);
        }

        repository.paymentSummaryLiveData.setValue(paymentSummary);
    }
}
