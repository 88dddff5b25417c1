package com.priridex.payments.card;

import android.app.Activity;
import android.content.Intent;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.json.JSONObject;

/**
 * Two-argument callback taking a payment mode and a JSON response, passed on to the activity as an
 * activity result.
 */
public final class DebitCreditResultListener implements Function2 {
    public final DebitCreditInputActivity activity;

    public DebitCreditResultListener(DebitCreditInputActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        Integer paymentMode = (Integer) p0;
        JSONObject response = (JSONObject) p1;

        Intent intent = new Intent();
        // A null response throws here at toString.
        intent.putExtra("response", response.toString());
        // The payment mode serves as the request code, and the JSON travels as a string under
        // "response".
        activity.onActivityResult(paymentMode, Activity.RESULT_OK, intent);

        return Unit.INSTANCE;
    }
}
