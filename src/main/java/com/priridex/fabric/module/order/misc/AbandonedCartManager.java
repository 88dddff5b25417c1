/*
 * Reports the drugs still marked as in the cart to the abandoned-cart endpoint, and schedules or
 * cancels the reminder notification through OrderWorker. requestAbandonedCartNotification queries
 * cart rows from the drug content provider, posts them with the device registration id and the
 * order headers, and stores the server's notificationDelay under a preference key. It does the
 * query and the request synchronously on the calling thread. showReminderNotification reads that
 * stored delay, or 30 if none was saved, and enqueues the reminder, so a successful report changes
 * the delay used by later reminders.
 */
package com.priridex.fabric.module.order.misc;

import android.content.Context;
import android.database.Cursor;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.android.volley.plus.NetworkResponse;
import com.android.volley.plus.Request;
import com.android.volley.plus.RequestTickle;
import com.android.volley.plus.toolbox.VolleyTickle;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.priridex.fabric.core.interfaces.plus.IPlusRepository;
import com.priridex.fabric.core.utils.LogUtils;
import com.priridex.fabric.core.utils.NotificationUtils;
import com.priridex.fabric.core.utils.PreferenceUtils;
import com.priridex.fabric.module.order.model.AbandonedCartRequestEntity;
import com.priridex.fabric.module.order.model.AbandonedCartResponseEntity;
import com.priridex.fabric.module.order.model.Drugs;
import com.priridex.fabric.module.order.sync.OrderWorker;

import dagger.hilt.android.qualifiers.ApplicationContext;

import java.util.ArrayList;

import javax.inject.Inject;

public final class AbandonedCartManager {

    public static final String ABANDONED_CART_PURPOSE = "abandoned_cart";

    @NonNull
    public final Context context;
    public final PreferenceUtils preferenceUtils;
    @NonNull
    public final IPlusRepository repository;

    @Inject
    public AbandonedCartManager(@NonNull @ApplicationContext Context cxt,
                                PreferenceUtils preferenceUtils,
                                @NonNull IPlusRepository repository) {
        this.context = cxt;
        this.preferenceUtils = preferenceUtils;
        this.repository = repository;
    }

    /**
     * Cancels the reminder that showReminderNotification enqueued, using the application context
     * as when it was scheduled.
     */
    public final void cancelNotification() {
        OrderWorker.cancelAbandonedCartNotification(context.getApplicationContext());
    }

    /**
     * Any failure before the response is parsed, such as an empty cart, a null or non-200
     * response, or a body Gson cannot parse, leaves the stored interval unchanged.
     */
    public final void requestAbandonedCartNotification() {
        Cursor cursor = context.getContentResolver().query(Drugs.Drug.getContentUri(), null,
                "is_in_cart=?", new String[]{"1"}, null);

        // Stays null unless the cursor has at least one row, which is how an empty cart is
        // detected below.
        ArrayList<AbandonedCartRequestEntity.AbandonedDrug> abandonedDrugs = null;
        try {
            if (cursor != null && cursor.moveToFirst()) {
                abandonedDrugs = new ArrayList<>();
                // Column indexes are looked up once, outside the loop, because they are the same
                // for every row.
                int colPriridexId = cursor.getColumnIndex("priridex_id");
                int colQuantity = cursor.getColumnIndex("quantity");
                do {
                    String priridexId = cursor.getString(colPriridexId);
                    int quantity = cursor.getInt(colQuantity);
                    AbandonedCartRequestEntity.AbandonedDrug drug = new AbandonedCartRequestEntity.AbandonedDrug();
                    // priridex_id is stored as text. A null or non-numeric value throws
                    // NumberFormatException, and the whole report is dropped.
                    drug.id = Integer.parseInt(priridexId);
                    // The quantity travels as text, so a stored 2 is sent as "2".
                    drug.quantity = String.valueOf(quantity);
                    abandonedDrugs.add(drug);
                } while (cursor.moveToNext());
            }
        } finally {
            // Runs even when parsing a row throws, so the cursor is closed before the exception
            // leaves the method.
            if (cursor != null && !cursor.isClosed()) {
                cursor.close();
            }
        }

        if (abandonedDrugs == null) {
            return;
        }

        AbandonedCartRequestEntity abandonedCartRequestEntity = new AbandonedCartRequestEntity();
        abandonedCartRequestEntity.cart = abandonedDrugs;
        abandonedCartRequestEntity.deviceRegId = NotificationUtils.getRegistrationId(context);
        abandonedCartRequestEntity.deviceType = "Android";

        // method 1 is POST
        JsonParamRequest<AbandonedCartResponseEntity> request = new JsonParamRequest<>(Request.Method.POST,
                "https://api.pharmacy.example/api/v1/abandonedcart", AbandonedCartResponseEntity.class,
                new Gson().toJson(abandonedCartRequestEntity), null, null, repository.getOrderHeaders());

        // start() returns the NetworkResponse directly instead of calling a listener, so the check
        // below is the only failure handling.
        RequestTickle requestTickle = VolleyTickle.newRequestTickle(context, null);
        requestTickle.add(request);

        NetworkResponse response;
        // Only an exact 200 is accepted, so a 201 or 204 is treated like a failure.
        if ((response = requestTickle.start()) == null || response.statusCode != 200) {
            return;
        }

        AbandonedCartResponseEntity responseEntity;
        try {
            responseEntity = new Gson().fromJson(VolleyTickle.parseResponse(response), AbandonedCartResponseEntity.class);
        } catch (JsonSyntaxException e) {
            LogUtils.logException(e);
            return;
        }

        // Gson returns null for an empty body, and this check guards the field read below.
        if (responseEntity == null) {
            return;
        }

        // showReminderNotification reads this key as its scheduling interval.
        preferenceUtils.set("abandoned_cart_notif_interval",
                responseEntity.notificationDelay);
    }

    public final void showReminderNotification() {
        // Scheduling is skipped while the device has no registration id.
        String registrationId = NotificationUtils.getRegistrationId(context);
        if (TextUtils.isEmpty(registrationId)) {
            return;
        }

        // Before any successful report the key is unset, so the reminder is enqueued with 30.
        int interval = preferenceUtils.getIntegerPreference(
                "abandoned_cart_notif_interval", 30);

        OrderWorker.enqueueAbandonedCartNotification(context.getApplicationContext(),
                interval);
    }
}
