package com.priridex.payments;

import android.view.View;

import com.priridex.fabric.core.extensions.ViewUtils;
import com.priridex.payments.adapter.PaymentOptionsAdapter;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PaymentOptionsStringDispatcher implements Function2 {
    public final int kind;
    public final Object target;

    public PaymentOptionsStringDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // With kind 0, the call forwards a Dortarix error as an Integer code plus a String message.
        // With other kinds, it selects adapter position p2 and hides the keyboard for view p1.
        switch (kind) {
            case 0: return PaymentOptionsActivity.forwardDortarixError((PaymentOptionsActivity) target, ( Integer ) p1, ( String )  p2 );
            default: {
                PaymentOptionsAdapter adapter = (PaymentOptionsAdapter) target;
                View v = ( View )  p1;
                int pos = ( Integer ) p2;
                adapter.selector.setSelected( pos , 0L, true);
                ViewUtils.hideSoftKeyboard(v);
                return Unit.INSTANCE;
            }
        }
    }
}
