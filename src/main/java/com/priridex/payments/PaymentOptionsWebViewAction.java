/*
 * Adapts a four-argument Kotlin callback to PaymentUtils.openWebView for the payment options
 * screen. It casts the arguments to a gateway request, an analytics bundle, an amount and a
 * signature, and passes null as the last parameter.
 */
package com.priridex.payments;

import android.os.Bundle;

import com.priridex.payments.model.GatewayRequest;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;

public final class PaymentOptionsWebViewAction implements Function4 {
    public final PaymentOptionsActivity activity;

    public PaymentOptionsWebViewAction(PaymentOptionsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object request, Object analyticsBundle, Object amount, Object signature) {
        PaymentUtils.openWebView(activity, (GatewayRequest) request, (Bundle) analyticsBundle, (String) amount, (String) signature, null);
        return Unit.INSTANCE;
    }
}
