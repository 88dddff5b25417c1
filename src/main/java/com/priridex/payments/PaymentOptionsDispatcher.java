package com.priridex.payments;

import android.view.View;

import com.priridex.fabric.core.extensions.ViewUtils;
import com.priridex.payments.adapter.PaymentOptionsAdapter;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.json.JSONObject;

public final class PaymentOptionsDispatcher implements Function2 {
    public final int kind;
    public final Object target;

    public PaymentOptionsDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // With kind 0, target is a PaymentOptionsActivity and the call forwards a Dortarix response
        // as an Integer plus a JSONObject. With any other kind, target is the adapter, p1 is a
        // View and p2 is a position.
        switch (kind) {
            case 0: return PaymentOptionsActivity.forwardDortarixResponse((PaymentOptionsActivity) target, ( Integer ) p1, ( JSONObject )  p2 );
            default: {
                PaymentOptionsAdapter adapter = (PaymentOptionsAdapter) target;
                View v = ( View )  p1;
                int pos = ( Integer ) p2;
                // Selects the tapped position, then hides the keyboard from the tapped view.
                adapter.selector.setSelected( pos , 0L, true);
                ViewUtils.hideSoftKeyboard(v);
                return Unit.INSTANCE;
            }
        }
    }
}
