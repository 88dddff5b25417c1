/*
 * Places an order by posting it synchronously to the order server. On a 200 response it writes the
 * returned orders into the content provider and clears cart, coupon and prescription-upload state.
 * placeOrder reads the order and a ResultReceiver from a Bundle, derives the order status from its
 * prescription, payment and record data, and reports one result code through the receiver. After a
 * success it hands image and health-record uploads to OrderService along with the returned order
 * UUIDs, and the flag it writes is read by isOrderPlaced and reset by clear().
 */
package com.priridex.fabric.module.order.data;

import android.content.ContentProviderOperation;
import android.content.ContentValues;
import android.content.Context;
import android.content.OperationApplicationException;
import android.os.Bundle;
import android.os.RemoteException;
import android.os.ResultReceiver;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.collection.ArrayMap;

import com.android.volley.plus.DefaultRetryPolicy;
import com.android.volley.plus.NetworkResponse;
import com.android.volley.plus.Request;
import com.android.volley.plus.RequestTickle;
import com.android.volley.plus.toolbox.VolleyTickle;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.priridex.fabric.core.interfaces.plus.IPlusRepository;
import com.priridex.fabric.core.phr.client.healthdrive.HealthDriveFileRecord;
import com.priridex.fabric.core.phr.client.healthdrive.HealthDriveRayRecord;
import com.priridex.fabric.core.phr.client.upload.PrescriptionIdentifier;
import com.priridex.fabric.core.utils.LogUtils;
import com.priridex.fabric.core.utils.NetworkUtils;
import com.priridex.fabric.core.utils.PreferenceUtils;
import com.priridex.fabric.core.utils.StringUtils;
import com.priridex.fabric.module.order.OrderApplication;
import com.priridex.fabric.module.order.OrderService;
import com.priridex.fabric.module.order.misc.JsonParamRequest;
import com.priridex.fabric.module.order.misc.OrderUtils;
import com.priridex.fabric.module.order.misc.SlotCountDownTimer;
import com.priridex.fabric.module.order.model.Addresses;
import com.priridex.fabric.module.order.model.Drugs;
import com.priridex.fabric.module.order.model.OrderAddress;
import com.priridex.fabric.module.order.model.Orders;
import com.priridex.fabric.module.order.model.RayPrescription;
import com.priridex.fabric.module.order.newhome.MissingDrugsManager;
import com.priridex.fabric.module.order.utils.RxUploadStateRetentionHelper;

import dagger.hilt.android.qualifiers.ApplicationContext;

import java.util.ArrayList;
import java.util.Iterator;

import javax.inject.Inject;

public final class PlaceOrderHelper {
    public final Context context;
    public final PreferenceUtils preferenceUtils;
    public final OrderPreferences orderPreferences;
    public final IPlusRepository plusRepository;
    /**
     * Built here around the same PreferenceUtils rather than injected, and cleared at the end of
     * any attempt that gets past the request, parsing and batch steps without returning early.
     */
    public final RxUploadStateRetentionHelper retentionHelper;

    @Inject
    public PlaceOrderHelper(@NonNull @ApplicationContext Context context,
                     @NonNull PreferenceUtils preferenceUtils,
                     @NonNull OrderPreferences orderPreferences,
                     @NonNull IPlusRepository plusRepository) {
        this.context = context;
        this.preferenceUtils = preferenceUtils;
        this.orderPreferences = orderPreferences;
        this.plusRepository = plusRepository;
        retentionHelper = new RxUploadStateRetentionHelper(preferenceUtils);
    }

    /**
     * Resets the placed flag and blanks the stored UUID, so isOrderPlaced reads false until a
     * later successful placeOrder sets the flag again.
     */
    public final void clear() {
        preferenceUtils.set("is_order_placed", Boolean.FALSE);
        preferenceUtils.set("order_uuid", "");
    }

    public final String getOrderUuid() {
        return preferenceUtils.getStringPreference("order_uuid");
    }

    public final boolean isOrderPlaced() {
        return preferenceUtils.getBooleanPreference("is_order_placed");
    }

    /**
     * Expects the order under parcel_order and a ResultReceiver under result_receiver. With a null
     * bundle or either value missing, it returns without sending anything. Every other path ends
     * with exactly one send on the receiver.
     */
    public final void placeOrder(@Nullable Bundle bundle) {

        if (bundle != null) {
            final Orders.Order orderToPlace = bundle.getParcelable("parcel_order");
            // The stored order source replaces the order's own only when the preferences mark it
            // valid and it is non-empty. A prescription-upload order overwrites it further down
            // anyway.
            if (orderToPlace != null && orderPreferences.isOrderSourceValid()
                    && !StringUtils.isEmptyString(orderPreferences.getOrderSource())) {
                orderToPlace.setOrderSource(orderPreferences.getOrderSource());
            }

            final ResultReceiver resultReceiver = bundle.getParcelable("result_receiver");

            if (orderToPlace == null || resultReceiver == null) {
                return;
            }

            int responseCode;
            Bundle bundleToSend = null;

            /*
             * Upload the order to the server.
             */

            final PreferenceUtils preferenceUtils = this.preferenceUtils;

            // Only orders that are not prescription uploads need a live delivery slot. The
            // application object holds the slot timer, and it is cancelled once the server returns
            // 200.
            if (!orderToPlace.isPrescriptionUploadOrder()) {

                OrderApplication orderApplication = OrderApplication.instance;
                SlotCountDownTimer orderSlotCountDownTimer = orderApplication.getOrderSlotTimer();

                // the delivery slot is missing or has expired
                if (orderSlotCountDownTimer == null || orderSlotCountDownTimer.isFinished()) {
                    resultReceiver.send(312, null);
                    return;
                }

            }

            final ArrayList<PrescriptionIdentifier> prescriptionIdentifierList =
                    orderToPlace.getPrescriptionIdentifierList();
            // Stays true only when the order has no prescription paths or identifiers and no ray
            // or file records. It is sent as is_extra_records with the health-record upload.
            boolean shouldParseHrFromPrescription = false;
            final ArrayList<String> prescriptionPathList = orderToPlace.getPrescriptionPathList();
            // The status starts as INITIATED and each later check may overwrite it, so the last
            // matching rule wins. For example, an order with one prescription path, ONLINE payment
            // and one file record becomes NASCENT, stays NASCENT, then ends as INITIATED.
            orderToPlace.setOrderStatus("INITIATED");

            if ((prescriptionPathList != null && !prescriptionPathList.isEmpty())
                    ||
                    (prescriptionIdentifierList != null && !prescriptionIdentifierList.isEmpty())) {
                orderToPlace.setOrderStatus("NASCENT");
            } else {
                shouldParseHrFromPrescription = true;
            }

            if (orderToPlace.isDeferredOrder()) {
                orderToPlace.setOrderStatus("NASCENT");
            }

            // Attached prescription image ids move the status back to INITIATED, even for a
            // deferred order or one with local prescription paths.
            if (orderToPlace.getPrescriptionImagesIds() != null
                    && !orderToPlace.getPrescriptionImagesIds().isEmpty()) {
                orderToPlace.setOrderStatus("INITIATED");
            }

            if ("ONLINE".equals(orderToPlace.getPaymentMode())) {
                orderToPlace.setOrderStatus("NASCENT");
            }

            final ArrayList<HealthDriveRayRecord> rayRecordList =
                    orderToPlace.getRayRecordList();

            // Each ray record becomes a RayPrescription built from its prescription id and source.
            // Like file records, ray records also turn off the health-record parsing flag.
            if (rayRecordList != null && !rayRecordList.isEmpty()) {
                shouldParseHrFromPrescription = false;
                ArrayList<RayPrescription> rayPrescriptions = new ArrayList<>();
                for (HealthDriveRayRecord rayRecord : rayRecordList) {
                    rayPrescriptions.add(new RayPrescription(rayRecord.prescriptionId,
                            rayRecord.source));
                }
                orderToPlace.setRayPrescriptionIdList(rayPrescriptions);
                orderToPlace.setOrderStatus("INITIATED");
            }

            final ArrayList<HealthDriveFileRecord> fileRecordList = orderToPlace.getFileRecordList();

            if (fileRecordList != null && !fileRecordList.isEmpty()) {
                shouldParseHrFromPrescription = false;
                orderToPlace.setHealthRecordList(OrderUtils.getHealthRecords(fileRecordList));
                orderToPlace.setOrderStatus("INITIATED");
            }

            // A prescription-upload order overrides every earlier status and also the order
            // source, setting both to NASCENT_PU. The same flag chooses the upload endpoint below.
            if (orderToPlace.isPrescriptionUploadOrder()) {
                orderToPlace.setOrderStatus("NASCENT_PU");
                orderToPlace.setOrderSource("NASCENT_PU");
            }

            String url = orderToPlace.isPrescriptionUploadOrder() ?
                    "https://pharmacy.example/api/v1/prescriptionuploadorders"
                    : "https://pharmacy.example/api/v2/orders";

            ArrayMap extraMap = new ArrayMap<>();

            IPlusRepository plusRepository = this.plusRepository;
            // The request body is the string returned by the order's toString(), and the headers
            // come from the Plus repository.
            JsonParamRequest<Orders.Order> placeOrderRequest =
                    new JsonParamRequest<>(
                            Request.Method.POST, url, Orders.Order.class,
                            orderToPlace.toString(), null, null,
                            plusRepository.getOrderHeaders());

            // start() hands back the NetworkResponse itself, so the calling thread waits for the
            // whole round trip before any result is sent.
            RequestTickle rt = VolleyTickle.newRequestTickle(context, null);
            // 30 s timeout, no retries
            placeOrderRequest.setRetryPolicy(new DefaultRetryPolicy(30000, 0, 0));
            placeOrderRequest.setShouldCache(false);
            placeOrderRequest.setHeaders(extraMap);
            rt.add(placeOrderRequest);

            NetworkResponse networkResponse = null;

            RxUploadStateRetentionHelper retentionHelper = this.retentionHelper;

            // Any exception from the request is logged and reported as 421. This return also skips
            // the retention cleanup at the end.
            try {
                networkResponse = rt.start();
            } catch (Exception e) {
                LogUtils.logException(e);
                resultReceiver.send(421, null);
                return;
            }

            // Only status 200 counts as success. Any other status, or a null response, falls
            // through to the error branch.
            if (networkResponse != null && networkResponse.statusCode == 200) {
                OrderApplication orderApplication = OrderApplication.instance;
                // The slot timer is cancelled before parsing, so it stays cancelled even if the
                // parsing or database steps below fail.
                orderApplication.cancelOrderSlotTimer();
                String response = VolleyTickle.parseResponse(networkResponse);

                int lastAddressId;
                Gson gson = new Gson();
                Orders parsedOrder;
                try {
                    parsedOrder = gson.fromJson(response, Orders.class);
                } catch (JsonSyntaxException jse) {
                    // response is not in required format
                    LogUtils.logException(jse);
                    resultReceiver.send(421, null);
                    return;
                }

                // The placed flag and the cleared source attribution are written before the local
                // database is updated, so they remain set even if the batch below fails and 421 is
                // sent.
                preferenceUtils.set("is_order_placed", Boolean.TRUE);
                orderPreferences.clearOrderSourceAttribution();

                // This is the local id of the last used address, or -1 when none is stored. It
                // selects which address row receives the server-side id.
                lastAddressId = preferenceUtils.getIntegerPreference("pref_last_address_id", -1);

                ContentValues values;
                OrderAddress serverReturnedAddress = null;

                ArrayList<ContentProviderOperation> operations = new ArrayList<>();
                String uuid;
                ArrayList<String> orderUuidArrayList = new ArrayList<>();

                // Each returned order adds its own database operations and UUID.
                // serverReturnedAddress is overwritten on every pass, so with several orders only
                // the last order's address id is written.
                for (Orders.Order order : parsedOrder.orders) {
                    ArrayList<ContentProviderOperation> ops =
                            OrderUtils.generateOrderDatabaseOperations(order);
                    operations.addAll(ops);

                    serverReturnedAddress = order.getAddress();
                    uuid = order.getOrderUuid();
                    orderUuidArrayList.add(uuid);
                }

                // If the response has no orders, or the last order has a null address, no address
                // update is queued.
                if (serverReturnedAddress != null) {
                    values = new ContentValues();
                    values.put("address_id",
                            serverReturnedAddress.id);
                    operations.add(ContentProviderOperation.newUpdate(Addresses.Address.CONTENT_URI)
                            .withSelection("_id = ? ",
                                    new String[]{String.valueOf(lastAddressId)})
                            .withValues(values).build());
                }

                // Every drug row marked as in the cart is reset within the same applyBatch call as
                // the new order rows.
                values = new ContentValues();
                values.put("is_in_cart", "0");
                operations.add(ContentProviderOperation
                        .newUpdate(Drugs.Drug.getContentUri())
                        .withSelection("is_in_cart = ? ", new String[]{"1"})
                        .withValues(values)
                        .build());

                //Perform batch operation.
                try {
                    // The coupon code is blanked only after applyBatch returns without an
                    // exception.
                    context.getContentResolver()
                            .applyBatch("com.priridex.fabric.provider.data", operations);
                    //clear the coupon code saved in the preference
                    preferenceUtils.set("coupon_code", "");
                } catch (RemoteException e) {
                    LogUtils.logException(e);
                    resultReceiver.send(421, null);
                    return;
                } catch (OperationApplicationException e) {
                    LogUtils.logException(e);
                    resultReceiver.send(421, null);
                    return;
                }

                // The whole parsed Orders object goes back under parcel_orders, not just the first
                // order, and it is sent with code 234.
                bundleToSend = new Bundle();
                bundleToSend.putParcelable("parcel_orders", parsedOrder);
                responseCode = 234;

                // The receiver hears about the result before the missing-drugs list, retention
                // data and stored health records are cleared, and before any upload starts.
                resultReceiver.send(responseCode, bundleToSend);

                MissingDrugsManager.clearDrugs(context);

                retentionHelper.clearRxUploadRetentionData();

                // clear the stored health records
                orderPreferences.set("health_records_list_key", "");

                // Image upload is queued whenever the path list is non-null, even if it is empty.
                // The order UUIDs link each upload to the orders just created.
                if (orderToPlace.getPrescriptionPathList() != null){
                    Bundle imageData = new Bundle();
                    imageData.putStringArrayList("order_uuid_list", orderUuidArrayList);
                    imageData.putBoolean("is_extra_photos", false);
                    imageData.putStringArrayList("bundle_prescription_path_list",
                            orderToPlace.getPrescriptionPathList());
                    imageData.putBoolean("is_prescription_upload_order",
                            orderToPlace.isPrescriptionUploadOrder());
                    OrderService.uploadImages(context, imageData);
                }

                // The health-record upload runs only for a non-empty identifier list, and it uses
                // that list after the filtering below.
                if (orderToPlace.getPrescriptionIdentifierList() != null && !orderToPlace
                        .getPrescriptionIdentifierList().isEmpty()) {

                    // The filtering runs only when the order also has image ids. Removal goes
                    // through the iterator, so no ConcurrentModificationException occurs during
                    // the walk, and the shortened list is then set back on the order.
                    if (orderToPlace.getPrescriptionImagesIds() != null) {
                        ArrayList<PrescriptionIdentifier> prescriptionIdentifierArrayList =
                                orderToPlace.getPrescriptionIdentifierList();

                        Iterator<PrescriptionIdentifier> iterator =
                                prescriptionIdentifierArrayList.iterator();

                        while (iterator.hasNext()) {
                            String uri = iterator.next().baseIdentifier;
                            if (uri.startsWith(
                                    "https://pharmacy.example")) {
                                // drop identifiers that already point to the server
                                iterator.remove();
                            }
                        }
                        orderToPlace.setPrescriptionIdentifierList(
                                prescriptionIdentifierArrayList);
                    }
                    Bundle healthRecordData = new Bundle();
                    healthRecordData.putParcelableArrayList(
                            "bundle_prescription_identifier_list",
                            orderToPlace.getPrescriptionIdentifierList());
                    healthRecordData.putString("patient_name",
                            orderToPlace.getAddress().addresseeName);
                    healthRecordData.putStringArrayList("order_uuid_list", orderUuidArrayList);
                    healthRecordData.putBoolean("is_extra_records", shouldParseHrFromPrescription);

                    OrderService.uploadRecord(context, healthRecordData);
                }
            } else {
                // The error branch sends 421 whether or not a response arrived. Only when a
                // response exists does the bundle carry the server's error message and the HTTP
                // status under response_code; otherwise the bundle is null.
                if (networkResponse != null) {
                    NetworkUtils.parseResponse(networkResponse);
                    //the server answered with an error status
                    responseCode = 421;
                    bundleToSend = new Bundle();
                    bundleToSend.putString("error_message",
                            OrderUtils.getErrorData(networkResponse, "error"));
                    bundleToSend.putInt("response_code", networkResponse.statusCode);
                } else {
                    //no response was received
                    responseCode = 421;
                }
                resultReceiver.send(responseCode, bundleToSend);
            }
            // Runs after the success branch and after any error status. It does not run after the
            // early returns above, which leave the retention data in place.
            retentionHelper.clearRxUploadRetentionData();

        }
    }

}
