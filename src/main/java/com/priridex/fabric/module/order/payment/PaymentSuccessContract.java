/*
 * Splits the success screen into an animating view and a presenter bound, started and unbound by
 * it.
 */
package com.priridex.fabric.module.order.payment;

public interface PaymentSuccessContract {
    interface View {
        void showAnimation();
    }

    interface Presenter {
        void bindView(View view);

        void start();

        void unBindView();
    }

}
