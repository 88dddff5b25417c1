/*
 * Turns the result codes that an order placement sends back into calls on one OrderResultListener.
 * ORDER_SLOT_EXPIRED calls onSlotExpired. Any code other than success, including unknown ones,
 * calls onOrderFailure with "error_message" and "response_code" from the bundle. Success calls
 * onOrderSuccess only when the bundle holds a "parcel_orders" Orders. Results that arrive with no
 * listener set are dropped.
 */
package com.priridex.fabric.module.order.data;

import android.os.Bundle;
import android.os.Handler;
import android.os.ResultReceiver;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.priridex.fabric.module.order.model.Orders;

public class OrderResultReceiver extends ResultReceiver {

    public final static int ORDER_RESULT_SUCCESS = 234;
    public final static int ORDER_RESULT_FAILURE = 421;
    public final static int ORDER_SLOT_EXPIRED = 312;

    /**
     * Creates a receiver whose results are delivered on a Handler of the current thread.
     */
    public OrderResultReceiver() {
        // new Handler() binds to the constructing thread's Looper, so that thread must have one.
        super(new Handler());
    }

    /**
     * The only receiver of results; setListener replaces it, and null turns delivery off.
     */
    private OrderResultListener mListener;

    public void setListener(OrderResultListener listener) {
        mListener = listener;
    }

    @Override
    public void onReceiveResult(int resultCode, Bundle bundle) {
        if (mListener == null) {
            return;
        }
        if (resultCode == ORDER_SLOT_EXPIRED) {
            mListener.onSlotExpired();
        } else if (resultCode != ORDER_RESULT_SUCCESS) {
            String errorMessage = null;
            int responseCode = -1;
            if (bundle != null) {
                errorMessage = bundle.getString("error_message");
                // Bundle.getInt returns 0 when the key is missing, so a bundle without
                // "response_code" reports 0, while a null bundle reports -1.
                responseCode = bundle.getInt("response_code");
            }
            mListener.onOrderFailure(errorMessage, responseCode);
        } else {
            final Orders orders;
            if (bundle != null) {
                orders = (Orders) bundle.getParcelable("parcel_orders");
            } else {
                orders = null;
            }
            if (orders != null) {
                mListener.onOrderSuccess(orders);
            } else {
                // A success code without Orders is reported as a failure with null message and -1,
                // so onOrderSuccess always gets a non-null Orders.
                mListener.onOrderFailure(null, -1);
            }
        }
    }

    public interface OrderResultListener {
        void onOrderSuccess(@NonNull Orders orders);
        void onOrderFailure(@Nullable String errorMessage, int responseCode);
        void onSlotExpired();
    }
}
