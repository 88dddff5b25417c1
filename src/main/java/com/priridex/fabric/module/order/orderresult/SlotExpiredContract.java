/*
 * Contract for the slot-expired flow: the View shows a confirmation dialog, a confirmation screen
 * with a location and pincode availability, loading and error states, and can open the place-order
 * screen; the Presenter takes start, confirm, cancel, cancel-confirmed, retry and back events.
 */
package com.priridex.fabric.module.order.orderresult;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.priridex.fabric.module.order.model.Orders;
import com.priridex.fabric.module.order.view.BaseView;

public class SlotExpiredContract {

    public interface View extends BaseView {

        /**
         * Error codes for showErrorView's first argument.
         */
        int ERROR_NO_INTERNET = 1;
        int ERROR_SOMETHING_WRONG = 2;

        void showConfirmationDialog();

        void displayConfirmationScreen(@NonNull String location, boolean isPincodeAvailable);

        void startPlaceOrderScreen(@NonNull Orders.Order order);

        void showLoadingView();

        void showErrorView(int errorTypeNoInternet, @Nullable String error);
    }

    public interface Presenter {

        void start();

        void onConfirmClicked();

        void onCancelClicked();

        void onCancelConfirmed();

        void onRetryClicked();

        void onBackPressed();
    }
}
