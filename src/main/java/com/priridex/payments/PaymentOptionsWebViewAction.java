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
    public final Object invoke(Object p1, Object p2, Object p3, Object p4) {
        PaymentUtils.openWebView(activity, (GatewayRequest) p1, (Bundle) p2, (String) p3, (String) p4, null);
        return Unit.INSTANCE;
    }
}
