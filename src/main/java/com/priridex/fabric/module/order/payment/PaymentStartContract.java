package com.priridex.fabric.module.order.payment;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.priridex.fabric.module.order.view.BaseView;
import com.priridex.payments.model.PaymentResponseObject;
import com.priridex.payments.model.PaymentWebResponse;

public interface PaymentStartContract {

    interface View extends BaseView {

        /**
         * Set activity in failure state.
         * This is will be the case when the payment fails after animation has been shown.
         */
        void setFailureState();

        /**
         * Set/reset progress state
         *
         * @param active       true if progress, false otherwise
         * @param confirmation true if confirmation, false otherwise
         */
        void setProgress(boolean active, boolean confirmation);

        /**
         * Show failure animation.
         * This will be shown only for the first time.
         */
        void showFailureAnimation();

        /**
         * Payment Progress should be terminated if internet not available, showing retry dialog
         */
        void showNoInternetView();

        /**
         * Payment confirmed, going to PaymentSuccessActivity
         */
        void showPaymentSuccess();

        /**
         * Send request to HomeNavigator#startPayment
         */
        void startPayment(@NonNull PaymentResponseObject paymentResponseObject);
    }

    interface Presenter {

        /**
         * Handle payment response from sdk
         */
        void handlePaymentResponse(@Nullable PaymentWebResponse paymentWebResponse);

        /**
         * called on retry click, either when network was not available or some other reason
         */
        void onPaymentRetryClicked();

        /**
         * Retrieving data from activity on rotation
         *
         * @param savedInstanceState the bundle retrieved from {@link android.app.Activity#onCreate(Bundle)}
         */
        void onRestoreInstance(@Nullable Bundle savedInstanceState);

        /**
         * Handle data that needs to be retained on activity stop/rotation
         *
         * @param outState the bundle processed by {@link android.app.Activity#onSaveInstanceState(Bundle)}
         */
        void onSavedInstance(@NonNull Bundle outState);

        /**
         * Bootstrapping the process
         */
        void start();
    }
}
