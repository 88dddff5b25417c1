/*
 * Turns ResultReceiver callbacks, run on the given Handler's thread, into calls on a
 * GetOrderResultListener. Result code 768 counts as success and passes on the "parcel_order"
 * parcelable. Every other code is a failure that carries the "error_message" string. A null bundle
 * gives a null order or message, and with no listener the result is ignored.
 */
package com.priridex.fabric.module.order.misc;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.os.ResultReceiver;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.priridex.fabric.module.order.model.Orders;

@SuppressLint("ParcelCreator")
public class GetOrderResultReceiver extends ResultReceiver {

    private final GetOrderResultListener mListener;

    public GetOrderResultReceiver(@NonNull Handler handler,@Nullable GetOrderResultListener listener) {
        super(handler);
        mListener = listener;
    }

    @Override
    public void onReceiveResult(int resultCode, Bundle resultData) {
        if (mListener == null) {
            return;
        }

        Orders.Order order;
        String errorMessage;
        switch (resultCode) {
            // 768 signals a successfully fetched order
            case 768:
                order = resultData != null ? resultData.getParcelable("parcel_order")
                        : null;
                mListener.onGetOrderSuccess(order);
                break;

            default:
                errorMessage = resultData != null ? resultData.getString("error_message")
                        : null;
                mListener.onGetOrderFailure(errorMessage);
        }
    }

    public interface GetOrderResultListener {

        void onGetOrderSuccess(@Nullable Orders.Order order);

        void onGetOrderFailure(@Nullable String message);
    }
}
