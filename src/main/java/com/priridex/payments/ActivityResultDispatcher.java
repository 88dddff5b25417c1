/*
 * Adapts two-argument Kotlin callbacks to one of two screens, chosen by kind. Kind 0 hands an
 * Integer and a JSONObject to the payment options screen's Dortarix response handler. Any other
 * kind treats the activity as the card input screen and turns an error string into a cancelled
 * activity result.
 */
package com.priridex.payments;

import android.app.Activity;
import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;

import com.priridex.payments.card.DebitCreditInputActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.json.JSONObject;

public final class ActivityResultDispatcher implements Function2 {
    public final int kind;
    public final AppCompatActivity activity;

    public ActivityResultDispatcher(AppCompatActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // The casts follow kind, so a kind paired with the wrong activity type throws
        // ClassCastException before any work is done.
        switch (kind) {
            case 0: return PaymentOptionsActivity.forwardDortarixResponse((PaymentOptionsActivity) activity, ( Integer ) p1, ( JSONObject )  p2 );
            default: {
                DebitCreditInputActivity inputActivity = (DebitCreditInputActivity) activity;
                int requestCode = ( Integer ) p1;
                String error = ( String )  p2;
                // Report the Dortarix error as a cancelled result.
                Intent data = new Intent();
                data.putExtra("dortarix_error", error);
                // The card screen receives a cancelled result carrying the dortarix_error extra.
                inputActivity.onActivityResult(requestCode, Activity.RESULT_CANCELED, data);
                // Unit is returned because the Kotlin function type needs a value, even though the
                // result is delivered through onActivityResult.
                return Unit.INSTANCE;
            }
        }
    }
}
