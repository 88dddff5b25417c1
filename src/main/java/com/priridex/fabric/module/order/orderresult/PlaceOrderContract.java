/*
 * Contract between the place-order screen and its presenter: View lists the states and navigations
 * the presenter can trigger plus two error codes, and Presenter lists the lifecycle, state-saving,
 * back and retry hooks the activity forwards.
 */
package com.priridex.fabric.module.order.orderresult;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.priridex.fabric.module.order.model.Orders;
import com.priridex.fabric.module.order.view.BaseView;

public interface PlaceOrderContract {

    interface View extends BaseView {

        /**
         * Codes for failedOrderView's first argument; PlaceOrderActivity leaves the error text
         * unchanged for other values.
         */
        int ERROR_NO_INTERNET = 1;
        int ERROR_SOMETHING_WRONG = 2;

        void showOrderSuccessView();

        void showDeferredOrderView();

        void showPlacingOrderView();

        void goToSplitScreen(Orders.Order order);

        void goToPaymentSummary();

        /**
         * errorMessage may be null; with ERROR_SOMETHING_WRONG a null or empty one is replaced by
         * a stock message.
         */
        void failedOrderView(int errorType, @Nullable String errorMessage);

        void goToOrderTrack(@Nullable Orders list, String orderUuid, boolean isOnlinePayment);

        void goToMyOrders(Orders orders, boolean isOnlinePayment);
    }

    interface Presenter {

        void bindView(PlaceOrderContract.View view);

        void unBindView();

        void start();

        void saveInstanceState(@NonNull Bundle outState);

        void restoreInstanceState(@Nullable Bundle savedInstanceState);

        void onBackPressed();

        void retry();
    }
}
