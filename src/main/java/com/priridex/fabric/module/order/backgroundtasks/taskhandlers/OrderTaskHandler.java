/*
 * Runs order background work on a worker thread, choosing a path by the incoming Intent's action:
 * fetch all orders, sync addresses, or post an automated-reorder snooze. The injected
 * IPlusRepository supplies request headers for the order and address calls. The snooze path
 * instead reads its order id and token from preferences and runs its request through a
 * RequestTickle, reading the response directly.
 */
package com.priridex.fabric.module.order.backgroundtasks.taskhandlers;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.android.volley.plus.NetworkResponse;
import com.android.volley.plus.Request;
import com.android.volley.plus.RequestTickle;
import com.android.volley.plus.toolbox.VolleyTickle;
import com.google.gson.Gson;
import com.priridex.fabric.core.interfaces.plus.IPlusRepository;
import com.priridex.fabric.core.utils.NotificationUtils;
import com.priridex.fabric.core.utils.PreferenceUtils;
import com.priridex.fabric.module.order.misc.JsonParamRequest;
import com.priridex.fabric.module.order.misc.OrderApiActions;
import com.priridex.fabric.module.order.model.AutomatedReorderSnooze;

import dagger.hilt.android.AndroidEntryPoint;

import javax.inject.Inject;

@AndroidEntryPoint
public final class OrderTaskHandler extends HiltIntentServiceBase {

    public static final String TYPE_ORDER_HANDLER = "type_order_handler";

    public static final String TAG_GET_ALL_ORDERS = "tag_get_all_orders";
    public static final String TAG_GET_ADDRESSES = "tag_get_addresses";
    public static final String TAG_AUTOMATED_REORDER_NOTIFICATION = "tag_automated_reorder_notification";

    public static final int JOB_ID = 3636003;

    @Inject public IPlusRepository plusRepository;

    @Override
    public final void onCreate() {
        super.onCreate();
    }

    @Override
    public final void onHandleWork(@NonNull Intent intent) {
        // Switching on a null String would throw a NullPointerException, so Intents without an
        // action are dropped here.
        if (intent.getAction() == null) {
            return;
        }
        Context appContext = getApplicationContext();
        switch (intent.getAction()) {
            case TAG_GET_ALL_ORDERS:
                Bundle bundle = intent.getExtras();
                // The orders fetch needs the caller's extras; an Intent without extras does
                // nothing for this action.
                if (bundle != null) {
                    OrderApiActions.getAllOrders(appContext, bundle, plusRepository.getOrderHeaders());
                }
                break;

            case TAG_AUTOMATED_REORDER_NOTIFICATION:
                PreferenceUtils preferenceUtils = new PreferenceUtils(appContext);
                String orderUuid =  preferenceUtils.getStringPreference("automated_reorder_order_uuid");

                // An empty or missing stored uuid means no snooze is pending, so nothing is sent.
                if (TextUtils.isEmpty(orderUuid)) {
                    return;
                }

                AutomatedReorderSnooze snooze = new AutomatedReorderSnooze(orderUuid,
                        NotificationUtils.getRegistrationId(appContext),
                        "Android");

                // The stored profile token is passed as the request's headers argument.
                String headers = preferenceUtils.getStringPreference("profile_token");

                Class clazz = AutomatedReorderSnooze.class;
                // POST the snooze as JSON
                JsonParamRequest request = new JsonParamRequest<>(Request.Method.POST,
                        "https://orders.example/api/v1/reorders/notifications/snoozes", clazz, headers,
                        new Gson().toJson(snooze), null, null);

                RequestTickle requestTickle = VolleyTickle.newRequestTickle(appContext, null);
                requestTickle.add(request);
                // The response comes back from start() itself rather than through a listener, so
                // its status can be checked on the next line.
                NetworkResponse response = requestTickle.start();

                // Only status 200 clears the stored uuid. A null response or any other status
                // leaves it in place, so the next run of this action sends the same snooze again.
                if (response != null && 200 == response.statusCode) {
                    preferenceUtils.remove("automated_reorder_order_uuid");
                }
                break;

            case TAG_GET_ADDRESSES:
                OrderApiActions.syncAddress(appContext, VolleyTickle.newRequestTickle(appContext, null),
                        plusRepository.getOrderHeaders());
                break;
        }
    }
}
