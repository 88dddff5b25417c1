/*
 * Waits for a retail UHID, then requests order pricing with a coupon, using the order, summary,
 * coupon code and plus flags captured by applyOrderCoupon. With a UHID it stamps the order, builds
 * the payment details request from the summary and hands it to the payment helper, whose listeners
 * report back into the repository. A null UHID short-circuits to a null summary.
 */
package com.priridex.fabric.offers.repository;

import androidx.lifecycle.Observer;

import com.priridex.fabric.module.order.model.Orders;
import com.priridex.fabric.module.order.model.PaymentSummary;

public final class PaymentDetailsObserver implements Observer<String> {
    public final OffersRepository repository;
    public final Orders.Order order;
    public final PaymentSummary summary;
    public final String couponCode;
    public final boolean healthPlan;
    public final boolean subscription;

    public PaymentDetailsObserver(OffersRepository offersRepository, Orders.Order order,
                           PaymentSummary summary, String couponCode,
                           boolean healthPlan, boolean subscription) {
        this.repository = offersRepository;
        this.order = order;
        this.summary = summary;
        this.couponCode = couponCode;
        this.healthPlan = healthPlan;
        this.subscription = subscription;
    }

    @Override
    public void onChanged(final String uhid) {
        if (uhid != null) {

            order.setSubscriptionUhid(uhid);

            // The UHID is read back from the order after being set, so the payload uses the value
            // just stored.
            String getPaymentDetailsUrl = summary.generatePaymentDetailsPayload(order,
                    couponCode, healthPlan, subscription, order.getSubscriptionUhid());

            order.setIsHealthPlanUser(healthPlan);
            order.setIsSubscriptionUser(subscription);

            repository.paymentRequestHelper.getPaymentDetails(getPaymentDetailsUrl,
                    new PaymentSummaryListener(repository),
                    new VolleyErrorListener(repository));
        } else {
            repository.paymentSummaryLiveData.setValue(null);
        }
    }
}
