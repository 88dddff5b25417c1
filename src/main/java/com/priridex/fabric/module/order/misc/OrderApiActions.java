/*
 * Static methods call a pharmacy REST API for orders, addresses, drugs and an upgrade check, and
 * copy the results into local storage. Each call adds one request to a Volley RequestTickle and
 * blocks on start(). A 200 response is parsed with Gson and written to the content provider
 * through batched operations, a bulk insert or an update, followed by notifyChange on the affected
 * URI. Callers get outcomes as ResultReceiver codes, looked up under bundle keys that differ per
 * method. PreferenceUtils is shared state: syncAddress stores the coordinates that
 * syncDeprecatedDrugs puts in its query, and cancelOrder calls getOrder to re-read the order it
 * just cancelled.
 */
package com.priridex.fabric.module.order.misc;

import android.content.ContentProviderOperation;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.OperationApplicationException;
import android.database.Cursor;
import android.os.Bundle;
import android.os.RemoteException;
import android.os.ResultReceiver;
import android.text.TextUtils;
import android.util.SparseIntArray;

import androidx.collection.ArrayMap;

import com.android.volley.plus.NetworkResponse;
import com.android.volley.plus.Request;
import com.android.volley.plus.RequestTickle;
import com.android.volley.plus.toolbox.VolleyTickle;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.priridex.fabric.core.network.PriridexGsonRequest;
import com.priridex.fabric.core.utils.LogUtils;
import com.priridex.fabric.core.utils.NetworkUtils;
import com.priridex.fabric.core.utils.PreferenceUtils;
import com.priridex.fabric.module.order.model.Addresses;
import com.priridex.fabric.module.order.model.Addresses.Address;
import com.priridex.fabric.module.order.model.DrugOrder;
import com.priridex.fabric.module.order.model.Drugs;
import com.priridex.fabric.module.order.model.Drugs.Drug;
import com.priridex.fabric.module.order.model.Orders;
import com.priridex.fabric.module.order.model.PharmaUpgrade;

import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Blocking API calls for orders, addresses and drugs. Each one builds a request, runs it
 * synchronously and mirrors successful results into the content provider under
 * "com.priridex.fabric.provider.data".
 */
public class OrderApiActions {

    /**
     * Fetches one page of orders and stores all of them in a single batch. The bundle must be
     * non-null because it is read before any check. The receiver gets 768 with the count or 654 on
     * failure.
     */
    public static void getAllOrders(Context context, Bundle bundle,
                                    Map<String, String> headers) {
        // The receiver is read before the context check so that every exit, including a null
        // context, can report a result.
        ResultReceiver receivers = (ResultReceiver) bundle
                .getParcelable("bundle_result_receiver");

        if (context == null) {
            sendOrderCountResult(receivers, false, 0);
            return;
        }

        int orderPage = bundle.getInt(
                "order_page",
                -99);

        // With no "order_limit" in the bundle, the request asks for 5 orders.
        int orderLimit = bundle.getInt(
                "order_limit",
                5);

        // "running" is forwarded only when it is non-empty; a missing or empty value leaves the
        // parameter out entirely.
        String running = bundle.getString("order_running");
        String profileToken = new PreferenceUtils(context)
                .getStringPreference("profile_token");

        Map<String, String> params = new ArrayMap<String, String>();
        params.put("with_track_card",
                "true");
        params.put("with_payment_details",
                "true");
        params.put(
                "limit",
                String.valueOf(orderLimit));

        // The filter is sent under the array-style key "order_status[]", and only when the bundle
        // holds that key.
        if (bundle.containsKey("order_status")) {
            String orderFilter = bundle
                    .getString("order_status");
            params.put("order_status[]", orderFilter);
        }

        // -99 means no page was requested
        if (orderPage != -99) {
            params.put("page",
                    String.valueOf(orderPage));
        }

        if (!TextUtils.isEmpty(running)) {
            params.put("running", running);
        }

        // The profile token is passed to the request constructor, while the caller's headers are
        // added on top by setExtraHeaders.
        PriridexGsonRequest<Orders> orderRequest =
                new PriridexGsonRequest<Orders>(
                        Request.Method.GET,
                        "https://pharmacy.example/api/v1/orders", Orders.class,
                        profileToken, params, null, null);

        orderRequest.setExtraHeaders(headers);
        // Each call builds its own tickle, and start() blocks until the single queued request
        // returns its NetworkResponse.
        RequestTickle tickle = VolleyTickle.newRequestTickle(context, null);

        tickle.add(orderRequest);
        NetworkResponse networkResponse = null;
        try {
            // Only NullPointerException is caught here; any other exception from start()
            // propagates to the caller and nothing is sent to the receiver.
            networkResponse = tickle.start();
        } catch (NullPointerException exception) {
            sendOrderCountResult(receivers, false, 0);
            LogUtils.logException(exception);
            return;
        }

        // Only HTTP 200 counts as success. A null response or any other status takes the else
        // branch and reports failure with count 0.
        if (networkResponse != null
                && networkResponse.statusCode == HttpURLConnection.HTTP_OK) {
            String response = VolleyTickle.parseResponse(networkResponse);
            Orders orders = null;
            try {
                orders = new Gson().fromJson(response, Orders.class);
            } catch (JsonSyntaxException e) {
                LogUtils.logException(e);
                sendOrderCountResult(receivers, false, 0);
                return;
            }
            ArrayList<ContentProviderOperation> operations = new ArrayList<>();

            // An empty or missing order list is reported as success with count 0. Nothing is
            // written, so orders already stored stay in place.
            if (orders == null || orders.orders == null || orders.orders.size() == 0) {
                sendOrderCountResult(receivers, true, 0);
                return;
            }

            // Operations for every order go into one list so that applyBatch runs once for the
            // whole page.
            for (int index = 0; index < orders.orders.size(); index++) {
                operations.addAll(OrderUtils
                        .generateOrderDatabaseOperations(orders.orders
                                .get(index)));
            }

            try {
                context.getContentResolver()
                        .applyBatch(
                                "com.priridex.fabric.provider.data",
                                operations);
                // The notification goes to the order view join URI, so observers of the joined
                // view reload after the batch.
                context.getContentResolver().notifyChange(
                        OrderUtils.getOrderViewJoinUri(), null);
            } catch (RemoteException | OperationApplicationException e) {
                // A failed batch is only logged, and the receiver still gets success with the
                // server's count below.
                LogUtils.logException(e);
            }
            // The reported number is orders.count as parsed from the response, not
            // orders.orders.size(). For example, a page of 5 with count 12 sends 12.
            sendOrderCountResult(receivers, true, orders.count);
        } else {
            NetworkUtils.parseResponse(networkResponse);
            sendOrderCountResult(receivers, false, 0);
        }

    }

    /**
     * Does nothing when the receiver is null. Success sends 768 with the count under
     * "bundle_order_count", for example send(768, {bundle_order_count=3}). Failure sends 654 with
     * no data.
     */
    public static void sendOrderCountResult(ResultReceiver receiver, boolean result,
                                            int count) {
        if (receiver == null) {
            return;
        }
        if (result) {
            // Send the new order count
            Bundle bundleCount = new Bundle();
            bundleCount.putInt(
                    "bundle_order_count", count);
            receiver.send(768, bundleCount);
        } else {
            // An error occurred
            receiver.send(654, null);
        }
    }

    /**
     * Uses the same 768/654 codes as sendOrderCountResult but forwards the caller's bundle on both
     * paths, so failure can carry an error message and either bundle may be null.
     */
    public static void sendBundleResult(ResultReceiver receiver,
                                        boolean result, Bundle bundle) {
        if (receiver == null) {
            return;
        }
        if (result) {
            receiver.send(768, bundle);
        } else {
            receiver.send(654,
                    bundle);
        }
    }

    /**
     * Uses the caller's tickle and sends no profile token. It asks the update endpoint with
     * version "9" and stores 10 under "dose_upgrade_version" only when the parsed response has
     * status true. Every failure returns silently, with nothing stored and nothing reported.
     */
    public static void syncPharmaUpgrade(Context context,
                                         RequestTickle requestTickle, Map<String, String> headers) {
        if (context == null) {
            return;
        }
        Class responseClass = PharmaUpgrade.class;
        Map<String, String> parameters = new ArrayMap<>();
        parameters.put("version", "9");
        PriridexGsonRequest<PharmaUpgrade> pharmaUpgradePriridexGsonRequest = new PriridexGsonRequest<PharmaUpgrade>(
                Request.Method.GET,
                "https://pharmacy.example/api/v1/update", responseClass,
                null, parameters, null, null);

        pharmaUpgradePriridexGsonRequest.setExtraHeaders(headers);
        requestTickle.add(pharmaUpgradePriridexGsonRequest);
        NetworkResponse networkResponse = null;

        try {
            // Unlike getAllOrders, every exception from start() is caught here, so a failed call
            // never reaches the caller.
            networkResponse = requestTickle.start();
        } catch (Exception e) {
            LogUtils.logException(e);
            return;
        }

        if (networkResponse == null
                || networkResponse.statusCode != HttpURLConnection.HTTP_OK) {
            return;
        }
        String response = VolleyTickle.parseResponse(networkResponse);
        PharmaUpgrade pharmaUpgrade = null;
        try {
            pharmaUpgrade = new Gson().fromJson(response, PharmaUpgrade.class);
        } catch (JsonSyntaxException e) {
            LogUtils.logException(e);
            return;
        }
        // A missing body or status false leaves the stored preference as it was.
        if (pharmaUpgrade != null && pharmaUpgrade.status) {
            PreferenceUtils preferenceUtils = new PreferenceUtils(context);
            preferenceUtils.set("dose_upgrade_version", 10);
        }
    }

    /**
     * Sends DELETE to addresses/{addressId} with empty parameters and no profile token. The
     * response is not read and local address rows are not touched; syncAddress replaces the whole
     * table when it runs. Exceptions are logged only.
     */
    public static void deleteAddress(Context context, int addressId,
                                     Map<String, String> headers) {
        if (context == null) {
            return;
        }

        Map<String, String> params = new ArrayMap<String, String>();

        Class responseClass = Addresses.Address.class;

        PriridexGsonRequest<Addresses.Address> addressPriridexGsonRequest =
                new PriridexGsonRequest<Addresses.Address>(
                        Request.Method.DELETE,
                        "https://pharmacy.example/api/v1/addresses/"
                                + addressId, responseClass, null,
                        params, null, null);

        addressPriridexGsonRequest.setExtraHeaders(headers);
        RequestTickle requestTickle = VolleyTickle.newRequestTickle(context,
                null);
        requestTickle.add(addressPriridexGsonRequest);
        try {
            requestTickle.start();
        } catch (Exception e) {
            LogUtils.logException(e);
        }
    }

    /**
     * Replaces the local address table with the server's list, using the caller's tickle. The
     * availability flag ends up true only when rows were actually inserted. Network or parse
     * failures return before anything is deleted, so the old rows survive those.
     */
    public static void syncAddress(Context context, RequestTickle requestTickle,
                                   Map<String, String> headers) {
        if (context == null) {
            return;
        }

        Map<String, String> params = new ArrayMap<String, String>();

        Class responseClass = Addresses.Address.class;
        PriridexGsonRequest<Addresses.Address> addressPriridexGsonRequest =
                new PriridexGsonRequest<Addresses.Address>(
                        Request.Method.GET,
                        "https://pharmacy.example/api/v1/addresses", responseClass,
                        null, params, null, null);
        addressPriridexGsonRequest.setExtraHeaders(headers);
        requestTickle.add(addressPriridexGsonRequest);
        NetworkResponse networkResponse = null;
        try {
            networkResponse = requestTickle.start();
        } catch (Exception e) {
            LogUtils.logException(e);
            return;
        }

        if (networkResponse == null
                || networkResponse.statusCode != HttpURLConnection.HTTP_OK) {
            return;
        }
        String response = VolleyTickle.parseResponse(networkResponse);
        Addresses addressItem = null;

        try {
            addressItem = new Gson().fromJson(response, Addresses.class);
        } catch (JsonSyntaxException e) {
            LogUtils.logException(e);
            return;
        }

        /**
         * Empty all address table and then insert all the fresh address in
         */
        context.getContentResolver().delete(Addresses.Address.CONTENT_URI,
                null, null);
        // The availability flag is cleared right after the wipe so that it stays false on every
        // early return below.
        PreferenceUtils preferenceUtils = new PreferenceUtils(context);
        preferenceUtils.set("is_address_avialable",
                Boolean.FALSE);

        // A null or empty server list ends here, leaving the table empty and the flag false.
        if (addressItem == null || addressItem.addressList == null
                || addressItem.addressList.isEmpty()) {
            return;
        }
        List<ContentValues> values = new ArrayList<ContentValues>();
        // Each address becomes one ContentValues holding the columns named in
        // ADDRESS_COLUMNS_NAMES.
        for (Address address : addressItem.addressList) {
            ContentValues contentValues = address
                    .getContentValues(Address.AddressColumns.ADDRESS_COLUMNS_NAMES);
            values.add(contentValues);

        }
        // The last element of the server list is treated as the most recent address. With 3
        // addresses its index is 2, and its geoLat and geoLong are kept as strings via
        // String.valueOf.
        int lastIndex = addressItem.addressList.size() - 1;
        String mostRecentLatitude = String.valueOf(addressItem.addressList
                .get(lastIndex).geoLat);
        String mostRecentLongitude = String.valueOf(addressItem.addressList
                .get(lastIndex).geoLong);

        if (values.isEmpty()) {
            return;
        }
        ContentValues[] contentValues = values.toArray(new ContentValues[values
                .size()]);
        // bulkInsert returns the number of rows the provider reports as inserted.
        int count = context.getContentResolver().bulkInsert(
                Address.CONTENT_URI, contentValues);
        // If the provider reports zero inserted rows, the flag stays false and the stored
        // coordinates keep their previous values.
        if (count <= 0) {
            return;
        }
        context.getContentResolver()
                .notifyChange(Address.CONTENT_URI, null);
        // The flag and coordinates are written only after a successful insert. syncDeprecatedDrugs
        // reads these coordinates back for its drug query.
        preferenceUtils = new PreferenceUtils(context);
        preferenceUtils.set("is_address_avialable",
                Boolean.TRUE);
        // Remember the location of the most recent address
        preferenceUtils.set("pref_last_latitude",
                mostRecentLatitude);
        preferenceUtils.set("pref_last_longitude",
                mostRecentLongitude);
    }

    /**
     * Fetches one order by UUID, stores it and returns it to the receiver found under
     * "get_order_result_receiver". A null bundle returns without any report, because the receiver
     * lives inside it.
     */
    public static void getOrder(Context context, Bundle bundle,
                                Map<String, String> headers) {
        if (bundle == null) {
            return;
        }
        ResultReceiver resultReceiver = bundle
                .getParcelable("get_order_result_receiver");
        String orderUuid = bundle.getString("order_uuid");

        // A missing context or UUID is reported as 654 with a null bundle.
        if (context == null || TextUtils.isEmpty(orderUuid)) {
            sendBundleResult(resultReceiver, false, null);
            return;
        }

        String profileToken = new PreferenceUtils(context)
                .getStringPreference("profile_token");

        String urlParams = "/orders/uuid/" + orderUuid;

        Map<String, String> params = new ArrayMap<String, String>();

        params.put("with_payment_details", "true");
        params.put("with_track_card", "true");

        PriridexGsonRequest<Orders.Order> orderRequest =
                new PriridexGsonRequest<Orders.Order>(
                        Request.Method.GET,
                        "https://pharmacy.example/api/v1" + urlParams,
                        Orders.Order.class, profileToken, params,
                        null, null);
        orderRequest.setExtraHeaders(headers);
        RequestTickle tickle = VolleyTickle.newRequestTickle(context, null);

        tickle.add(orderRequest);
        NetworkResponse networkResponse = null;
        try {
            // All exceptions are caught here, and the receiver is told 654.
            networkResponse = tickle.start();
        } catch (Exception e) {
            LogUtils.logException(e);
            sendBundleResult(resultReceiver, false, null);
            return;
        }

        // This branch is also reached with a null response, which is passed to both helpers as is.
        // The bundle carries whatever getErrorData extracts under the "error" name, keyed as
        // "error_message".
        if (networkResponse == null
                || networkResponse.statusCode != HttpURLConnection.HTTP_OK) {
            // Pass the server's error message back
            NetworkUtils.parseResponse(networkResponse);
            Bundle b = new Bundle();
            b.putString("error_message",
                    OrderUtils.getErrorData(networkResponse,
                            "error"));
            sendBundleResult(resultReceiver, false, b);
            return;
        }

        String response = VolleyTickle.parseResponse(networkResponse);
        Orders.Order order = null;
        try {
            order = new Gson().fromJson(response, Orders.Order.class);
        } catch (JsonSyntaxException e) {
            LogUtils.logException(e);
            sendBundleResult(resultReceiver, false, null);
            return;
        }

        // A JSON body of null parses to a null order, which is reported as failure rather than
        // stored.
        if (order == null) {
            sendBundleResult(resultReceiver, false, null);
            return;
        }

        // Add the order
        ArrayList<ContentProviderOperation> cpo = OrderUtils
                .generateOrderDatabaseOperations(order);
        // A failed batch is only logged, and the receiver still gets the parsed order below.
        try {
            context.getContentResolver()
                    .applyBatch(
                            "com.priridex.fabric.provider.data",
                            cpo);
            context.getContentResolver().notifyChange(
                    OrderUtils.getOrderViewJoinUri(), null);
        } catch (RemoteException | OperationApplicationException e) {
            LogUtils.logException(e);
        }

        Bundle b = new Bundle();
        // The receiver gets the parsed order itself as a Parcelable under "parcel_order", with
        // code 768.
        b.putParcelable("parcel_order", order);
        sendBundleResult(resultReceiver, true, b);
    }

    /**
     * Asks the server to set the order to CANCELLED with a PATCH. It reports 989 on success or 990
     * on failure to the receiver under "cancel_order_result_receiver". On success it also marks
     * the local row cancelled and re-fetches the order.
     */
    public static void cancelOrder(Bundle bundle, Context context, Map<String, String> headers) {
        if (bundle == null) {
            return;
        }
        ResultReceiver cancelReceiver = bundle.getParcelable("cancel_order_result_receiver");
        String orderUuid = bundle.getString("order_uuid");

        // The receiver is required here because both branches below call send on it without a null
        // check. Missing input is still reported as 990 whenever a receiver exists.
        if (context == null || cancelReceiver == null || TextUtils.isEmpty(orderUuid)) {
            if (cancelReceiver != null) {
                cancelReceiver.send(990, null);
            }
            return;
        }


        String profileToken = new PreferenceUtils(context)
                .getStringPreference("profile_token");

        String urlParams = "/orders/uuid/" + orderUuid;

        Map<String, String> params = new ArrayMap<>();
        params.put("order_status", "CANCELLED");

        PriridexGsonRequest<Orders.Order> orderRequest =
                new PriridexGsonRequest<Orders.Order>(
                        Request.Method.PATCH,
                        "https://pharmacy.example/api/v1" + urlParams,
                        Orders.Order.class, profileToken, params,
                        null, null);
        orderRequest.setExtraHeaders(headers);
        RequestTickle tickle = VolleyTickle.newRequestTickle(context, null);

        tickle.add(orderRequest);
        NetworkResponse networkResponse = null;
        try {
            // An exception leaves networkResponse null, which falls into the else branch, so the
            // receiver gets 990.
            networkResponse = tickle.start();
        } catch (Exception e) {
            LogUtils.logException(e);
        }

        if (networkResponse != null
                && networkResponse.statusCode == HttpURLConnection.HTTP_OK) {
            ContentValues contentValues = new ContentValues();
            contentValues.put("order_status", "CANCELLED");

            // The local row is updated before the re-fetch, so observers see CANCELLED even if the
            // getOrder call below fails.
            context.getContentResolver().update(Orders.Order.CONTENT_URI, contentValues,
                    "order_uuid = ?",
                    new String[]{orderUuid});
            // 989 is sent before the refresh. The bundle built for getOrder has no
            // "get_order_result_receiver", so getOrder's own result goes nowhere.
            cancelReceiver.send(989, null);
            Bundle data = new Bundle();
            data.putString("order_uuid", orderUuid);
            getOrder(context, data, headers);
        } else {
            NetworkUtils.parseResponse(networkResponse);
            cancelReceiver.send(990, null);
        }
    }

    /**
     * Collects drug ids with quantities, then requests drugsync for those ids plus the stored
     * coordinates. Matching drugs are inserted as cart rows with their quantity. With data it
     * reads the drugs of data's order; with null data it reads the current cart. The receiver,
     * present only when data is given, gets 312 on success or 213 on failure. context is
     * dereferenced on both paths, so it must be non-null.
     */
    public static void syncDeprecatedDrugs(Context context, Bundle data, Map<String, String> headers) {
        ResultReceiver receiver = null;
        String orderUuid;
        Cursor cursor;
        // Map each drug id to its quantity to match the synced drugs later
        SparseIntArray sparseIntArray = new SparseIntArray();
        if (data != null) {
            orderUuid = data.getString("order_uuid");
            receiver = data.getParcelable("result_receiver");
            ContentResolver contentResolver = context.getContentResolver();
            cursor = contentResolver.query(DrugOrder.CONTENT_URI,
                    new String[]{"drug_id", "quantity"}, "order_uuid=?", new String[]{orderUuid}, null);
            if (cursor != null && cursor.moveToFirst()) {
                do {
                    // drug_id is read as text and parsed. Non-numeric ids are logged and skipped.
                    // For duplicate ids, put replaces the entry, so the last row's quantity wins.
                    String id = cursor.getString(cursor.getColumnIndex("drug_id"));
                    int qty = cursor.getInt(cursor.getColumnIndex("quantity"));
                    try {
                        sparseIntArray.put(Integer.valueOf(id), qty);
                    } catch (NumberFormatException ex) {
                        LogUtils.logException(ex);
                    }
                }
                while (cursor.moveToNext());
            }
        } else {
            ContentResolver contentResolver = context.getContentResolver();
            cursor = contentResolver.query(
                    Drug.getContentUri(), null,
                    "is_in_cart=?", new String[]{"1"}, null);
            if (cursor != null && cursor.moveToFirst()) {
                do {
                    // In the cart branch priridex_id is read as an int directly, so no parse step
                    // is needed.
                    int id = cursor
                            .getInt(cursor.getColumnIndex("priridex_id"));
                    int qty = cursor.getInt(cursor.getColumnIndex("quantity"));
                    sparseIntArray.put(id, qty);
                }
                while (cursor.moveToNext());
            }
        }

        // One cursor variable holds whichever query ran, so a single close covers both branches.
        if (cursor != null && !cursor.isClosed()) {
            cursor.close();
        }

        // With no ids to sync the method returns without notifying the receiver, even when one was
        // supplied.
        if (sparseIntArray.size() == 0) {
            return;
        }

        String profileToken = new PreferenceUtils(context)
                .getStringPreference("profile_token");

        String urlFormat = "?";
        String urlParams = "drug_ids[]=";

        String queryUri = "https://pharmacy.example/api/v1/drugsync"
                + urlFormat;
        StringBuilder drugIds = new StringBuilder();

        // SparseIntArray keeps keys ascending, so ids 12 and 7 give
        // "?drug_ids[]=7&drug_ids[]=12&latitude=…&longitude=…". The trailing "&" from the loop is
        // followed directly by the latitude parameter.
        for (int i = 0; i < sparseIntArray.size(); i++) {
            drugIds.append(urlParams).append(sparseIntArray.keyAt(i)).append(
                    "&");
        }

        PreferenceUtils preferenceUtils = new PreferenceUtils(context);
        String mLatitude = preferenceUtils.getStringPreference(
                "pref_last_latitude");
        String mLongitude = preferenceUtils.getStringPreference(
                "pref_last_longitude");

        drugIds.append("latitude=")
                .append(mLatitude)
                .append("&longitude=")
                .append(mLongitude);

        queryUri += drugIds.toString();

        Class responseClass = Drugs.class;
        // The parameter map stays empty because the whole query string is already built into the
        // URL.
        Map<String, String> parameters = new ArrayMap<String, String>();

        PriridexGsonRequest<Drugs> drugsPriridexGsonRequest = new PriridexGsonRequest<Drugs>(
                Request.Method.GET,
                queryUri, responseClass,
                profileToken, parameters, null, null);

        drugsPriridexGsonRequest.setExtraHeaders(headers);

        RequestTickle requestTickle = VolleyTickle.newRequestTickle(context, null);
        requestTickle.add(drugsPriridexGsonRequest);
        NetworkResponse networkResponse = null;
        try {
            // Only NullPointerException is caught; it leaves networkResponse null, which the check
            // below treats as failure.
            networkResponse = requestTickle.start();
        } catch (NullPointerException e) {
            LogUtils.logException(e);
        }

        // Every failure path sends 213, but only when a receiver exists.
        if (networkResponse == null
                || networkResponse.statusCode != HttpURLConnection.HTTP_OK) {
            if (receiver == null) {
                return;
            }

            receiver.send(213, null);
            return;
        }
        String response = VolleyTickle.parseResponse(networkResponse);
        Drugs drugsItem = null;

        try {
            drugsItem = new Gson().fromJson(response, Drugs.class);
        } catch (JsonSyntaxException e) {
            LogUtils.logException(e);
            if (receiver == null) {
                return;
            }
            receiver.send(213, null);
            return;
        }
        // A missing drugs list is treated as failure. An empty list counts as success and writes
        // nothing.
        if (drugsItem == null || drugsItem.drugs == null) {
            if (receiver == null) {
                return;
            }
            receiver.send(213, null);
            return;
        }

        List<ContentProviderOperation> cpo = new ArrayList<>();
        if (!drugsItem.drugs.isEmpty()) {
            for (int index = 0; index < drugsItem.drugs.size(); index++) {
                Drug drug = drugsItem.drugs.get(index);

                // Drugs returned for ids that were not requested are skipped.
                if (sparseIntArray.indexOfKey(drug.priridexId) < 0) {
                    continue;
                }

                int quantity = sparseIntArray
                        .get(drug.priridexId);
                // Ids whose stored quantity is zero or less are not re-added. For example, with
                // {7→2, 12→0}, drug 7 is inserted with quantity 2 and drug 12 is skipped.
                if (quantity <= 0) {
                    continue;
                }

                ContentValues contentValues = drug
                        .getContentValues(Drug.DrugColumns.DrugColumnsNames);
                // Marking rows with is_in_cart "1" matches the selection used by the cart branch
                // above, so a later call with null data picks these rows up.
                contentValues.put("is_in_cart", "1");
                contentValues.put("quantity",
                        sparseIntArray.get(drug.priridexId));
                ContentProviderOperation contentProviderOperation = ContentProviderOperation
                        .newInsert(Drug.getContentUri())
                        .withValues(contentValues).build();
                cpo.add(contentProviderOperation);
            }

            try {
                // The cast holds because cpo was created as an ArrayList. A failed batch is only
                // logged, and 312 is still sent below.
                context.getContentResolver()
                        .applyBatch(
                                "com.priridex.fabric.provider.data",
                                (ArrayList<ContentProviderOperation>) cpo);
                context.getContentResolver().notifyChange(
                        Drug.getContentUri(), null);
            } catch (RemoteException | OperationApplicationException e) {
                LogUtils.logException(e);
            }
        }

        if (receiver == null) {
            return;
        }
        receiver.send(312, null);
    }

    /**
     * Sends the customer's cancellation reason in a PATCH to the order. The call is
     * fire-and-forget: the response is not read, nothing is stored, no receiver is told, and
     * exceptions are only logged. Empty input returns before any request is made.
     */
    public static void submitCancelOrderReason(Context context, String orderUUID,
                                               String cancelledReason, Map<String, String> headers) {
        if (context == null || TextUtils.isEmpty(orderUUID) || TextUtils.isEmpty(cancelledReason)) {
            return;
        }

        String profileToken = new PreferenceUtils(context)
                .getStringPreference("profile_token");

        String urlParams = "/orders/uuid/" + orderUUID;

        Map<String, String> params = new ArrayMap<>();
        params.put("customer_cancelled_reason", cancelledReason);

        PriridexGsonRequest<Orders.Order> orderRequest =
                new PriridexGsonRequest<Orders.Order>(
                        Request.Method.PATCH,
                        "https://pharmacy.example/api/v1" + urlParams,
                        Orders.Order.class, profileToken, params,
                        null, null);
        orderRequest.setExtraHeaders(headers);
        RequestTickle tickle = VolleyTickle.newRequestTickle(context, null);

        tickle.add(orderRequest);
        try {
            tickle.start();
        } catch (Exception e) {
            LogUtils.logException(e);
        }
    }
}
