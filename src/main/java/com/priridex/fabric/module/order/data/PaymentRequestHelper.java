/*
 * Queues the two payment calls: creating an online-payment transaction for a list of order UUIDs,
 * and fetching a payment summary. Both send a JsonParamRequest by POST, with the order headers
 * from plusRepository passed into the constructor. Both are queued on OrderApplication under TAG,
 * which groups them under one tag in the shared queue.
 */
package com.priridex.fabric.module.order.data;

import androidx.annotation.NonNull;

import com.android.volley.plus.Request;
import com.android.volley.plus.Response;
import com.priridex.fabric.core.interfaces.plus.IPlusRepository;
import com.priridex.fabric.module.order.OrderApplication;
import com.priridex.fabric.module.order.misc.JsonParamRequest;
import com.priridex.fabric.module.order.model.PaymentSummary;
import com.priridex.fabric.module.order.payment.PaymentTransaction;

import java.util.ArrayList;

import javax.inject.Inject;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class PaymentRequestHelper {

    public final static String TAG = "PaymentRequestHelper";
    public final IPlusRepository plusRepository;

    @Inject
    public PaymentRequestHelper(@NonNull IPlusRepository plusRepository) {
        this.plusRepository = plusRepository;
    }

    /**
     * Wraps the UUIDs in order as {"order_uuid_array": [...]}; for example, ["a","b"] becomes
     * {"order_uuid_array":["a","b"]}. An empty list still sends an empty array. The JSON is
     * serialized to a string before the request is built.
     */
    public final void generatePaymentTransaction(
            @NonNull final ArrayList<String> orderUuidArray,
            @NonNull final Response.Listener<PaymentTransaction> listener,
            @NonNull final Response.ErrorListener errorListener
    ) throws JSONException {
        final JSONArray jsonArray = new JSONArray();
        for (String orderUuid : orderUuidArray) {
            jsonArray.put(orderUuid);
        }
        final JSONObject jsonObject = new JSONObject();
        jsonObject.put("order_uuid_array", jsonArray);

        final JsonParamRequest<PaymentTransaction> request =
                new JsonParamRequest<>(
                        Request.Method.POST,
                        "https://orders.example/api/v1/onlinepayments/transactions",
                        PaymentTransaction.class,
                        jsonObject.toString(),
                        listener,
                        errorListener,
                        plusRepository.getOrderHeaders()
                );
        OrderApplication.getInstance().addToRequestQueue(request, TAG);
    }

    public final void getPaymentDetails(
            @NonNull String paymentRequestUuid,
            @NonNull Response.Listener<PaymentSummary> listener,
            @NonNull Response.ErrorListener errorListener
    ) {
        // The payment request UUID is passed as the body string exactly as given, not wrapped in a
        // JSON object.
        final JsonParamRequest<PaymentSummary> summaryRequest =
                new JsonParamRequest<>(
                        Request.Method.POST,
                        "https://orders.example/api/v1/payments/details",
                        PaymentSummary.class,
                        paymentRequestUuid,
                        listener,
                        errorListener,
                        plusRepository.getOrderHeaders()
                );
        OrderApplication.getInstance().addToRequestQueue(summaryRequest, TAG);
    }
}
