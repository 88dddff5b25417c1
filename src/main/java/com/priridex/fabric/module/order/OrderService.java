/*
 * Runs order-related server work inside a service. Static starter methods pack arguments into an
 * Intent tagged with an action string, and onHandleIntent dispatches on that action to
 * OrderApiActions, PlaceOrderHelper, the PHR helper or inline Volley requests. Each upload action
 * first enters the foreground under the shared notification id 232, then records its order uuids
 * in the static activeUploadOrderUuids list for as long as the work runs. Prescription images are
 * POSTed one file at a time, and the orders are then PATCHed with the returned image data through
 * submitPrescriptionImages, which can chain into initiateOrder to mark the orders INITIATED.
 * Results reach the UI as local "rx_upload_complete_event" broadcasts, which carry a FAILED extra
 * when something goes wrong.
 */
package com.priridex.fabric.module.order;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ServiceInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.collection.ArrayMap;
import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.android.volley.plus.NetworkResponse;
import com.android.volley.plus.Request;
import com.android.volley.plus.RequestTickle;
import com.android.volley.plus.toolbox.VolleyTickle;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonSyntaxException;
import com.priridex.fabric.core.interfaces.phr.IPhrHelper;
import com.priridex.fabric.core.interfaces.plus.IPlusRepository;
import com.priridex.fabric.core.interfaces.root.IBackgroundTaskHelper;
import com.priridex.fabric.core.notification.template.BaseTemplate;
import com.priridex.fabric.core.phr.client.healthdrive.HealthDriveRayRecord;
import com.priridex.fabric.core.utils.DeviceUtils;
import com.priridex.fabric.core.utils.FirebaseAnalyticsManager;
import com.priridex.fabric.core.utils.LogUtils;
import com.priridex.fabric.core.utils.PreferenceUtils;
import com.priridex.fabric.module.order.data.OrderPreferences;
import com.priridex.fabric.module.order.data.PlaceOrderHelper;
import com.priridex.fabric.module.order.misc.ImageUploadRequest;
import com.priridex.fabric.module.order.misc.JsonParamRequest;
import com.priridex.fabric.module.order.misc.OrderApiActions;
import com.priridex.fabric.module.order.misc.OrderUtils;
import com.priridex.fabric.network.SupportHurlStack;
import com.priridex.fabric.module.order.misc.UploadStatusMapper;
import com.priridex.fabric.module.order.model.Orders;
import com.priridex.fabric.module.order.model.PrescriptionImages;
import com.priridex.fabric.module.order.model.RayPrescription;
import com.priridex.fabric.module.order.track.OrderTrackIntermediateActivity;
import com.priridex.order.R;

import dagger.hilt.android.AndroidEntryPoint;

import java.util.ArrayList;
import java.util.Map;

import javax.inject.Inject;

@AndroidEntryPoint
public class OrderService extends BaseOrderService implements IPhrHelper.OrderSelfUploadCallback {
    /**
     * The action strings are public so that callers can build intents for this service. No starter
     * method in this class builds PLACE_ORDER or AUTOMATED_REORDER_SNOOZE intents; onHandleIntent
     * only matches them.
     */
    public static final String CANCEL_ORDER = "com.priridex.fabric.action.CANCEL_ORDER";

    public static final String PLACE_ORDER = "com.priridex.fabric.action.PLACE_ORDER";

    public static final String AUTOMATED_REORDER_SNOOZE = "com.priridex.fabric.action.AUTOMATED_REORDER_SNOOZE";

    public static final String SUBMIT_CANCEL_ORDER_REASON = "com.priridex.fabric.action.SUBMIT_CANCEL_ORDER_REASON";

    /**
     * Sentinel used as the getIntExtra default for DELETE_ADDRESS. An id equal to -99 is treated
     * as absent, and no delete call is made for it.
     */
    public static final int DEFAULT_ADDRESS_ID = -99;

    /**
     * Used only by UPLOAD_RECORD, which passes it the whole intent bundle.
     */
    @Inject public IPhrHelper phrHelper;

    /**
     * Starts the background task that follows an automated-reorder snooze.
     */
    @Inject public IBackgroundTaskHelper backgroundTaskHelper;

    /**
     * Injected preference store, written only in the snooze branch. PLACE_ORDER builds its own
     * PreferenceUtils instead.
     */
    @Inject public PreferenceUtils preferenceUtils;

    /**
     * Supplies the request headers for every order API call made in this class.
     */
    @Inject public IPlusRepository plusRepository;

    /**
     * Application context captured in onCreate. It is null until onCreate has run, and every
     * request, notification and broadcast here goes through it.
     */
    public Context appContext;

    /**
     * Static, so isUploadServiceRunningFor can be answered without a service instance. It is an
     * ArrayList, so the same uuid can appear more than once; remove drops one occurrence and
     * removeAll drops every occurrence. onCreate replaces the list with a new empty one.
     */
    public static ArrayList<String> activeUploadOrderUuids = new ArrayList<>();

    public OrderService() {
    }

    /**
     * Does nothing for a null context. The id travels as the "extra_address_id" extra and is read
     * back with getIntExtra.
     */
    public static void deleteAddress(Context context, Integer addressId) {
        if (context == null) {
            return;
        }
        Intent intent = new Intent(context, OrderService.class);
        intent.setAction("com.priridex.fabric.action.DELETE_ADDRESS");
        intent.putExtra("extra_address_id", addressId);
        context.startService(intent);
    }

    /**
     * Triggers an address sync. The handler builds its own RequestTickle for the OrderApiActions
     * call.
     */
    public static void getAddresses(Context context) {
        if (context == null) {
            return;
        }
        Intent intent = new Intent(context, OrderService.class);
        intent.setAction("com.priridex.fabric.action.GET_ADDRESSES");
        context.startService(intent);
    }

    /**
     * Unlike the upload starters, the caller's bundle is nested under the "bundle" extra rather
     * than merged into the intent extras. The handler skips the call when that nested bundle is
     * missing.
     */
    public static void getAllOrders(Context context, Bundle bundle) {
        if (context == null) {
            return;
        }
        Intent intent = new Intent(context, OrderService.class);
        intent.setAction("com.priridex.fabric.action.GET_ALL_ORDER");
        intent.putExtra("bundle", bundle);
        context.startService(intent);
    }

    /**
     * Same nesting as getAllOrders. A missing nested bundle means no request is made.
     */
    public static void getOrder(Context context, Bundle bundle) {
        if (context == null) {
            return;
        }
        Intent intent = new Intent(context, OrderService.class);
        intent.setAction("com.priridex.fabric.action.GET_ORDER");
        intent.putExtra("bundle", bundle);
        context.startService(intent);
    }

    /**
     * Started as a foreground service, so the handler must call startForeground, which it does
     * once the extras are present. It reads "order_uuid_list", "bundle_prescription_path_list",
     * "is_extra_photos" and "is_prescription_upload_order" from the merged extras.
     */
    public static void uploadImages(Context context, Bundle bundle) {
        Intent intent = new Intent(context, OrderService.class);
        intent.putExtras(bundle);
        intent.setAction("com.priridex.fabric.action.IMAGE_UPLOAD");
        ContextCompat.startForegroundService(context, intent);
    }

    /**
     * Requires "order_uuid_list" in the extras for tracking. The rest of the bundle is passed
     * unchanged to phrHelper.createSelfUploadRecord.
     */
    public static void uploadRecord(Context context, Bundle bundle) {
        Intent intent = new Intent(context, OrderService.class);
        intent.putExtras(bundle);
        intent.setAction("com.priridex.fabric.action.UPLOAD_RECORD");
        ContextCompat.startForegroundService(context, intent);
    }

    /**
     * Reads "order_uuid", "is_extra_records" and the two parcelable lists
     * "bundle_file_record_list" and "bundle_ray_record_list".
     */
    public static void uploadRecordDirect(Context context, Bundle bundle) {
        Intent intent = new Intent(context, OrderService.class);
        intent.putExtras(bundle);
        intent.setAction("com.priridex.fabric.action.UPLOAD_RECORD_DIRECT");
        ContextCompat.startForegroundService(context, intent);
    }

    /**
     * Wraps a single uuid. The handler turns it into a one-element list for the instance
     * initiateOrder(ArrayList).
     */
    public static void initiateOrder(Context context, String orderUuid) {
        Intent intent = new Intent(context, OrderService.class);
        intent.putExtra("order_uuid", orderUuid);
        intent.setAction("com.priridex.fabric.action.INITIATE_ORDER");
        ContextCompat.startForegroundService(context, intent);
    }

    /**
     * Extras are merged and forwarded unchanged to OrderApiActions.syncDeprecatedDrugs.
     */
    public static void syncDeprecatedDrugs(Context context, Bundle bundle) {
        if (context == null) {
            return;
        }
        Intent intent = new Intent(context, OrderService.class);
        intent.putExtras(bundle);
        intent.setAction("com.priridex.fabric.action.sync_deprecated_drugs");
        context.startService(intent);
    }

    /**
     * Reads "order_uuid", the parcelable "bundle_prescription_images" and "is_extra_photos". It
     * always calls submitPrescriptionImages with isPrescriptionUploadOrder set to false.
     */
    public static void patchOrderWithImages(Context context, Bundle bundle) {
        Intent intent = new Intent(context, OrderService.class);
        intent.putExtras(bundle);
        intent.setAction("com.priridex.fabric.action.IMAGE_PATCH");
        ContextCompat.startForegroundService(context, intent);
    }

    /**
     * Nested under "bundle" like getOrder. Here, though, a null nested bundle is still passed on
     * to OrderApiActions.cancelOrder.
     */
    public static void cancelOrder(Context context, Bundle bundle) {
        Intent intent = new Intent(context, OrderService.class);
        intent.putExtra("bundle", bundle);
        intent.setAction(CANCEL_ORDER);
        context.startService(intent);
    }

    public static void submitCancelReason(Context context, String orderUuid, String cancelReason) {
        Intent intent = new Intent(context, OrderService.class);
        intent.putExtra("order_uuid", orderUuid);
        intent.putExtra("cancel_order_reason", cancelReason);
        intent.setAction(SUBMIT_CANCEL_ORDER_REASON);
        context.startService(intent);
    }

    /**
     * Reports whether the uuid appears in the static list, compared with equals. It is true only
     * between the add and remove around an upload branch in onHandleIntent.
     */
    public static boolean isUploadServiceRunningFor(String orderUuid) {
        return activeUploadOrderUuids.contains(orderUuid);
    }

    /**
     * All foreground work shares this builder, which posts on the
     * "notification.channel.running_services" channel with the given message.
     */
    public final Notification createForegroundNotification(String message) {
        BaseTemplate baseTemplate = new BaseTemplate(appContext, message, null, null, true, null);
        return baseTemplate.makeNotification("notification.channel.running_services");
    }

    /**
     * Sends one PATCH to the multi-orders endpoint, with a JSON array holding a PrescriptionImages
     * entry for each uuid. The returned NetworkResponse is read right away, so the call completes
     * before the method continues.
     */
    public final void submitPrescriptionImages(ArrayList<String> orderUuidList,
            PrescriptionImages prescriptionImages, boolean isExtraPhoto,
            boolean isPrescriptionUploadOrder) {
        ArrayList<Object> multiOrdersWithImage = new ArrayList<>();
        for (String orderUuid : orderUuidList) {
            // Each uuid gets its own PrescriptionImages built from the shared image data, so every
            // order in the array carries the same images.
            PrescriptionImages tempPrescriptionImages = new PrescriptionImages(orderUuid,
                    prescriptionImages);
            multiOrdersWithImage.add(tempPrescriptionImages);
        }

        Request request =
                new JsonParamRequest<>(Request.Method.PATCH, "https://pharmacy.example/api/v2/multi/orders", Orders.class,
                        new Gson().toJson(multiOrdersWithImage), null, null, plusRepository.getOrderHeaders());
        RequestTickle requestTickle = VolleyTickle.newRequestTickle(appContext, null);
        requestTickle.add(request);
        NetworkResponse networkResponse = requestTickle.start();

        // Only status 200 counts as success. A null response or any other status falls into the
        // failure broadcast.
        if (networkResponse != null && networkResponse.statusCode == 200) {
            // Extra photos and prescription-upload orders stop after the PATCH. Otherwise, for
            // example with two uuids, a 200 response and both flags false, initiateOrder marks
            // both orders INITIATED in a single request.
            if (!isExtraPhoto && !isPrescriptionUploadOrder) {
                initiateOrder(orderUuidList);
            }
        } else {
            // This failure broadcast carries no order_uuid extra, so a receiver cannot tell which
            // order failed.
            Intent intent = new Intent("rx_upload_complete_event");
            intent.putExtra("FAILED", true);
            LocalBroadcastManager.getInstance(appContext).sendBroadcast(intent);
        }
    }

    /**
     * Only the first uuid becomes the tap target, and an empty list throws
     * IndexOutOfBoundsException at get(0). The notification id and the PendingIntent request code
     * both come from the current time cast to int, so repeated failures post separate
     * notifications instead of replacing one another.
     */
    @Override
    public final void handleFailedUpload(ArrayList<String> orderUuidList) {
        String orderUuid = orderUuidList.get(0);
        String notificationTitle = appContext.getString(R.string.upload_failed_title);
        String notificationMessage = appContext.getString(R.string.upload_failed_message);

        // The builder starts without a channel, and setChannelId below assigns
        // "notification.channel.delivery_status".
        NotificationCompat.Builder builder =
                new NotificationCompat.Builder(appContext, (String) null).setSmallIcon(
                        R.drawable.ic_status_bar_logo).setColor(
                        ContextCompat.getColor(appContext, R.color.dusk_blue))
                        .setContentTitle(notificationTitle).setContentText(notificationMessage);

        builder.setAutoCancel(true);
        builder.setChannelId("notification.channel.delivery_status");
        Bitmap largeIconBitmap = BitmapFactory.decodeResource(appContext.getResources(),
                R.drawable.ic_launcher);
        builder.setLargeIcon(largeIconBitmap);

        // Tapping opens OrderTrackIntermediateActivity for the failed order, flagged as coming
        // from a notification.
        Intent trackIntent = OrderTrackIntermediateActivity.newInstance(this, orderUuid, "");
        trackIntent.putExtra("is_from_notification", true);
        // FLAG_UPDATE_CURRENT refreshes the extras of a matching PendingIntent. FLAG_IMMUTABLE
        // satisfies the explicit-mutability requirement of newer Android releases.
        PendingIntent contentIntent = PendingIntent.getActivity(appContext,
                (int) System.currentTimeMillis(), trackIntent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        builder.setContentIntent(contentIntent);

        NotificationManager notificationManager =
                (NotificationManager) appContext.getSystemService(NOTIFICATION_SERVICE);
        notificationManager.notify((int) System.currentTimeMillis(), builder.build());

        // The analytics event records the delivery-status channel name.
        FirebaseAnalyticsManager trackEvent =
                new FirebaseAnalyticsManager(FirebaseAnalytics.getInstance(this));
        trackEvent.trackAlertNotificationInitiated("notification.channel.delivery_status");
    }

    /**
     * super.onCreate() runs first so that Hilt injection completes before anything else. Replacing
     * the static list drops any uuids left by an earlier instance in the same process.
     */
    @Override
    public final void onCreate() {
        super.onCreate();
        this.appContext = getApplicationContext();
        activeUploadOrderUuids = new ArrayList<>();
    }

    /**
     * A null intent or null action is ignored. Actions that match no case do nothing.
     */
    @Override
    public final void onHandleIntent(Intent intent) {

        if (intent == null) {
            return;
        }

        final Bundle bundle = intent.getExtras();
        final String action = intent.getAction();

        if (action == null) {
            return;
        }

        // Only GET_ADDRESSES assigns this variable. The upload branches create their own tickles.
        RequestTickle requestTickle;
        switch (action) {
            case "com.priridex.fabric.action.sync_deprecated_drugs":
                final Bundle extras = intent.getExtras();
                OrderApiActions.syncDeprecatedDrugs(appContext, extras, plusRepository.getOrderHeaders());
                break;
            // Foreground is entered before the uuid is tracked and before any network call. The
            // data-sync service type is passed only when DeviceUtils.hasT() is true.
            case "com.priridex.fabric.action.IMAGE_PATCH":
                if (bundle != null) {
                    if (DeviceUtils.hasT()) {
                        startForeground(232,
                                createForegroundNotification(appContext.getResources()
                                        .getString(R.string.notification_prescription_upload_msg)), ServiceInfo.FOREGROUND_SERVICE_TYPE_DATA_SYNC);
                    } else {
                        startForeground(232,
                                createForegroundNotification(appContext.getResources()
                                        .getString(R.string.notification_prescription_upload_msg)));
                    }
                    String orderUuid = bundle.getString("order_uuid");
                    // While the PATCH runs, isUploadServiceRunningFor returns true for this uuid.
                    activeUploadOrderUuids.add(orderUuid);
                    PrescriptionImages prescriptionImages =
                            bundle.getParcelable("bundle_prescription_images");
                    boolean isExtraPhoto = bundle.getBoolean("is_extra_photos");

                    // Without parcelable images no request is sent, but the uuid is still removed
                    // from tracking below.
                    if (prescriptionImages != null) {
                        ArrayList<String> orderUuidList = new ArrayList<>();
                        orderUuidList.add(orderUuid);
                        submitPrescriptionImages(orderUuidList, prescriptionImages, isExtraPhoto,
                                false);
                    }
                    activeUploadOrderUuids.remove(orderUuid);
                }
                break;
            case CANCEL_ORDER:
                // Arguments are read from the nested "bundle" extra written by cancelOrder.
                Bundle cancelArgs = intent.getBundleExtra("bundle");
                OrderApiActions.cancelOrder(cancelArgs, appContext, plusRepository.getOrderHeaders());
                break;
            case "com.priridex.fabric.action.GET_ORDER":
                Bundle orderArgs = intent.getBundleExtra("bundle");
                if (orderArgs != null) {
                    OrderApiActions.getOrder(appContext, orderArgs, plusRepository.getOrderHeaders());
                }
                break;
            case "com.priridex.fabric.action.GET_ALL_ORDER":
                Bundle allOrdersArgs = intent.getBundleExtra("bundle");
                if (allOrdersArgs != null) {
                    OrderApiActions.getAllOrders(appContext, allOrdersArgs, plusRepository.getOrderHeaders());
                }
                break;
            case "com.priridex.fabric.action.GET_ADDRESSES":
                // The tickle is built from getBaseContext() and handed to syncAddress along with
                // the headers.
                requestTickle = VolleyTickle.newRequestTickle(getBaseContext(), null);
                OrderApiActions.syncAddress(appContext, requestTickle, plusRepository.getOrderHeaders());
                break;
            case "com.priridex.fabric.action.DELETE_ADDRESS":
                // A missing extra yields -99, and that value skips the delete.
                int addressId = intent.getIntExtra("extra_address_id", DEFAULT_ADDRESS_ID);
                if (addressId != DEFAULT_ADDRESS_ID) {
                    OrderApiActions.deleteAddress(appContext, addressId, plusRepository.getOrderHeaders());
                }
                break;
            // Uploads each prescription file in turn, collects the image objects the server
            // returns, and then PATCHes all listed orders with them.
            case "com.priridex.fabric.action.IMAGE_UPLOAD":
                if (bundle != null) {
                    if (DeviceUtils.hasT()) {
                        startForeground(232,
                                createForegroundNotification(appContext.getResources()
                                        .getString(R.string.notification_prescription_upload_msg)), ServiceInfo.FOREGROUND_SERVICE_TYPE_DATA_SYNC);
                    } else {
                        startForeground(232,
                                createForegroundNotification(appContext.getResources()
                                        .getString(R.string.notification_prescription_upload_msg)));
                    }
                    // This list is used only for tracking. The same key is read again below into
                    // the list that is sent with the PATCH.
                    ArrayList<String> orderUuidList = bundle.getStringArrayList("order_uuid_list");
                    activeUploadOrderUuids.addAll(orderUuidList);

                    ArrayList<String> orderUuid = bundle.getStringArrayList("order_uuid_list");
                    ArrayList<String> prescriptionPaths =
                            bundle.getStringArrayList("bundle_prescription_path_list");

                    // Both the uuid list and the path list must be non-empty before any upload is
                    // attempted.
                    if (!orderUuid.isEmpty() && prescriptionPaths != null && !prescriptionPaths.isEmpty()) {

                        // "is_extra_photos" defaults to true when absent, so by default the orders
                        // are not initiated after the PATCH.
                        final boolean isExtraPhotos = bundle.getBoolean("is_extra_photos", true);
                        final boolean isPrescriptionUploadOrder =
                                bundle.getBoolean("is_prescription_upload_order", false);

                        // The device id goes into the multipart "identifier" field of every image
                        // upload.
                        String deviceName = DeviceUtils.getDeviceId(appContext);

                        ArrayList<PrescriptionImages.PrescriptionImage> images = new ArrayList<>();

                        for (String path : prescriptionPaths) {

                            // Each request carries three parts: the identifier, the file at the
                            // given path under "image", and the type "prescription".
                            ImageUploadRequest<?> request =
                                    new ImageUploadRequest<>(Request.Method.POST, "https://pharmacy.example/api/v1/images",
                                            null, null, null,
                                            PrescriptionImages.PrescriptionImage.class, plusRepository.getOrderHeaders());
                            request.addMultipartParam("identifier", "text/plain",
                                    deviceName);
                            request.addFile("image", path);
                            request.addMultipartParam("type", "text/plain",
                                    "prescription");

                            // Each multipart upload gets its own SupportHurlStack-backed tickle.
                            // The PATCH calls pass null instead.
                            RequestTickle requestTickle2 = VolleyTickle.newRequestTickle(appContext,
                                    new SupportHurlStack());
                            requestTickle2.add(request);
                            NetworkResponse networkResponse = requestTickle2.start();

                            // A failed upload, meaning a non-200 status or a null response, is
                            // skipped without retry. With three paths where the second returns
                            // 500, images ends up with two entries, and the PATCH still runs.
                            if (networkResponse != null && networkResponse.statusCode == 200) {
                                String fileResonse = VolleyTickle.parseResponse(networkResponse);

                                // An unparsable response body is logged, and that image is left
                                // out.
                                try {
                                    images.add(new Gson().fromJson(fileResonse,
                                            PrescriptionImages.PrescriptionImage.class));
                                } catch (JsonSyntaxException e) {
                                    LogUtils.logException(e);
                                }
                            }
                        }

                        // Even when images is empty, submitPrescriptionImages still sends the
                        // PATCH.
                        PrescriptionImages prescriptionImages = new PrescriptionImages();
                        prescriptionImages.prescriptionImages = images;

                        submitPrescriptionImages(orderUuid, prescriptionImages, isExtraPhotos,
                                isPrescriptionUploadOrder);
                    }
                    // removeAll clears every occurrence of each listed uuid from the shared list.
                    activeUploadOrderUuids.removeAll(orderUuidList);
                }
                break;
            case "com.priridex.fabric.action.UPLOAD_RECORD":
                if (bundle != null) {
                    if (DeviceUtils.hasT()) {
                        startForeground(232,
                                createForegroundNotification(appContext.getResources()
                                        .getString(R.string.notification_prescription_upload_msg)), ServiceInfo.FOREGROUND_SERVICE_TYPE_DATA_SYNC);
                    } else {
                        startForeground(232,
                                createForegroundNotification(appContext.getResources()
                                        .getString(R.string.notification_prescription_upload_msg)));
                    }
                    // These uuids are tracked only while createSelfUploadRecord runs in this call,
                    // and they are removed as soon as it returns.
                    ArrayList<String> orderUuidList = bundle.getStringArrayList("order_uuid_list");
                    activeUploadOrderUuids.addAll(orderUuidList);
                    // The service is passed both as the context and as the
                    // OrderSelfUploadCallback.
                    phrHelper.createSelfUploadRecord(bundle, this, this);

                    activeUploadOrderUuids.removeAll(orderUuidList);
                }
                break;
            // Attaches existing health-drive records to one order through a direct PATCH, without
            // uploading any files.
            case "com.priridex.fabric.action.UPLOAD_RECORD_DIRECT":
                if (bundle != null) {
                    if (DeviceUtils.hasT()) {
                        startForeground(232,
                                createForegroundNotification(appContext.getResources()
                                        .getString(R.string.notification_prescription_upload_msg)), ServiceInfo.FOREGROUND_SERVICE_TYPE_DATA_SYNC);
                    } else {
                        startForeground(232,
                                createForegroundNotification(appContext.getResources()
                                        .getString(R.string.notification_prescription_upload_msg)));
                    }
                    // A raw list that is passed unchanged to OrderUtils.getHealthRecords.
                    ArrayList healthDriveFileRecordList =
                            bundle.getParcelableArrayList("bundle_file_record_list");
                    ArrayList<HealthDriveRayRecord> healthDriveRayRecordList =
                            bundle.getParcelableArrayList("bundle_ray_record_list");
                    boolean isExtraRecords = bundle.getBoolean("is_extra_records");
                    String orderUuid = bundle.getString("order_uuid");

                    // The order is marked in UploadStatusMapper, and Orders.Order.CONTENT_URI is
                    // notified so that observers of that URI re-query while the upload is in
                    // progress.
                    UploadStatusMapper.get().add(orderUuid);
                    appContext.getContentResolver()
                            .notifyChange(Orders.Order.CONTENT_URI, null);
                    activeUploadOrderUuids.add(orderUuid);

                    Orders.Order order = new Orders.Order();
                    // A PATCH is only built when at least one record list has entries. Otherwise
                    // the mark is cleared and a completion broadcast is sent without a request.
                    if ((healthDriveRayRecordList != null && !healthDriveRayRecordList.isEmpty())
                            || (healthDriveFileRecordList != null && !healthDriveFileRecordList.isEmpty())) {
                        // Each ray record becomes a RayPrescription built from its prescriptionId
                        // and source.
                        if (healthDriveRayRecordList != null && !healthDriveRayRecordList.isEmpty()) {
                            ArrayList<RayPrescription> rayList = new ArrayList<>();
                            for (HealthDriveRayRecord rayRecord : healthDriveRayRecordList) {
                                rayList.add(new RayPrescription(rayRecord.prescriptionId,
                                        rayRecord.source));
                            }
                            order.setRayPrescriptionIdList(rayList);
                        }

                        // File records are converted by OrderUtils.getHealthRecords and set as the
                        // order's health record list.
                        if (healthDriveFileRecordList != null && !healthDriveFileRecordList.isEmpty()) {
                            order.setHealthRecordList(
                                    OrderUtils.getHealthRecords(healthDriveFileRecordList));
                        }

                        // This map stays empty and is passed to setHeaders once the request has
                        // been built with the repository headers.
                        Map<String, String> params = new ArrayMap<>();

                        /** endPoint */
                        String ordersEndPoint = "/orders/uuid/" + orderUuid;

                        Request request = new JsonParamRequest<>(Request.Method.PATCH, "https://pharmacy.example/api/v1" + ordersEndPoint, Orders.Order.class,
                                order.toString(), null, null, plusRepository.getOrderHeaders());
                        RequestTickle requestTickle2 = VolleyTickle.newRequestTickle(appContext, null);
                        request.setHeaders(params);
                        requestTickle2.add(request);
                        NetworkResponse networkResponse = null;

                        // A NullPointerException from start() is logged and leaves networkResponse
                        // null, which sends control to the failure branch.
                        try {
                            networkResponse = requestTickle2.start();
                        } catch (NullPointerException exception) {
                            LogUtils.logException(exception);
                        }

                        Intent completeIntent = new Intent("rx_upload_complete_event");
                        if (networkResponse != null && networkResponse.statusCode == 200) {
                            // On success, the order is initiated unless "is_extra_records" was
                            // set.
                            if (!isExtraRecords) {
                                ArrayList<String> orderUuidList = new ArrayList<>();
                                orderUuidList.add(orderUuid);
                                initiateOrder(orderUuidList);
                            }
                        } else {
                            // On failure, a delivery-status notification is posted and the
                            // completion broadcast is flagged FAILED.
                            ArrayList<String> orderUuidList = new ArrayList<>();
                            orderUuidList.add(orderUuid);
                            handleFailedUpload(orderUuidList);
                            completeIntent.putExtra("FAILED", true);
                        }
                        // The UploadStatusMapper mark is cleared before the broadcast is sent, so
                        // receivers already see it removed.
                        UploadStatusMapper.get().remove(orderUuid);
                        LocalBroadcastManager.getInstance(appContext).sendBroadcast(completeIntent);
                    } else {
                        // With no records to attach, the mark is cleared and a plain completion
                        // broadcast without FAILED is sent.
                        UploadStatusMapper.get().remove(orderUuid);
                        LocalBroadcastManager.getInstance(appContext)
                                .sendBroadcast(new Intent("rx_upload_complete_event"));
                    }
                    // Tracking is removed on every path through this branch, whether it succeeded,
                    // failed or had no records.
                    activeUploadOrderUuids.remove(orderUuid);
                }
                break;
            // The extras come from the static initiateOrder(Context, String) starter, which puts
            // "order_uuid".
            case "com.priridex.fabric.action.INITIATE_ORDER":
                if (bundle != null) {
                    if (DeviceUtils.hasT()) {
                        startForeground(232,
                                createForegroundNotification(appContext.getResources()
                                        .getString(R.string.notification_prescription_upload_msg)), ServiceInfo.FOREGROUND_SERVICE_TYPE_DATA_SYNC);
                    } else {
                        startForeground(232,
                                createForegroundNotification(appContext.getResources()
                                        .getString(R.string.notification_prescription_upload_msg)));
                    }
                    // A null uuid is still added to tracking and sent in the request.
                    String orderUuid = bundle.getString("order_uuid");
                    activeUploadOrderUuids.add(orderUuid);
                    ArrayList<String> orderUuidList = new ArrayList<>();
                    orderUuidList.add(orderUuid);
                    initiateOrder(orderUuidList);
                    activeUploadOrderUuids.remove(orderUuid);
                }
                break;
            case SUBMIT_CANCEL_ORDER_REASON:
                // Both extras come from submitCancelReason and are forwarded as read, including
                // null values.
                String orderUuid = intent.getStringExtra("order_uuid");
                String cancelReason = intent.getStringExtra("cancel_order_reason");
                OrderApiActions.submitCancelOrderReason(appContext, orderUuid, cancelReason, plusRepository.getOrderHeaders());
                break;
            // Unlike the upload actions, this branch enters the foreground even when the bundle is
            // null and uses the "placing order" message. The bundle is passed to placeOrder
            // unchecked.
            case PLACE_ORDER:
                if (DeviceUtils.hasT()) {
                    startForeground(232,
                            createForegroundNotification(appContext.getResources()
                                    .getString(R.string.notification_placing_order_msg)), ServiceInfo.FOREGROUND_SERVICE_TYPE_DATA_SYNC);
                } else {
                    startForeground(232,
                            createForegroundNotification(appContext.getResources()
                                    .getString(R.string.notification_placing_order_msg)));
                }
                // The helper gets a new PreferenceUtils and OrderPreferences built on appContext,
                // not the injected preferenceUtils field.
                PlaceOrderHelper helper =
                        new PlaceOrderHelper(appContext, new PreferenceUtils(appContext),
                                new OrderPreferences(appContext), plusRepository);
                helper.placeOrder(bundle);
                break;
            // Needs a non-empty "order_uuid". Otherwise nothing is cancelled, stored or started.
            case AUTOMATED_REORDER_SNOOZE:
                if (bundle != null) {
                    String reorderOrderUuid = bundle.getString("order_uuid");
                    if (!TextUtils.isEmpty(reorderOrderUuid)) {
                        NotificationManager notificationManager =
                                (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
                        // Notification id 256 is cancelled. The uuid is then stored under
                        // "automated_reorder_order_uuid" before startTask is called.
                        notificationManager.cancel(256);
                        preferenceUtils.set("automated_reorder_order_uuid",
                                reorderOrderUuid);
                        backgroundTaskHelper.startTask(appContext, "type_order_handler",
                                "tag_automated_reorder_notification");
                    }
                }
                break;
        }
    }

    /**
     * Marks every listed order INITIATED in one PATCH to the multi-orders endpoint. For ["a", "b"]
     * the body is
     * [{"order_status":"INITIATED","order_uuid":"a"},{"order_status":"INITIATED","order_uuid":"b"}].
     */
    @Override
    public final void initiateOrder(ArrayList<String> orderUuidList) {

        JsonArray jsonElements = new JsonArray();
        for (String orderUuid : orderUuidList) {
            JsonObject jsonObject = new JsonObject();
            jsonObject.addProperty("order_status", "INITIATED");
            jsonObject.addProperty("order_uuid", orderUuid);
            jsonElements.add(jsonObject);
        }
        Map<String, String> params = new ArrayMap<>();
        params.put("order_status", "INITIATED");
        Request request =
                new JsonParamRequest<>(Request.Method.PATCH, "https://pharmacy.example/api/v2/multi/orders", Orders.class,
                        jsonElements.toString(), null, null, plusRepository.getOrderHeaders());
        RequestTickle requestTickle = VolleyTickle.newRequestTickle(appContext, null);
        requestTickle.add(request);
        NetworkResponse networkResponse = requestTickle.start();
        // On status 200, one completion broadcast is sent per uuid, each carrying that uuid. On
        // any other outcome nothing is broadcast.
        if (networkResponse != null && networkResponse.statusCode == 200) {
            for (String orderUuid : orderUuidList) {
                Intent completeIntent = new Intent("rx_upload_complete_event");
                completeIntent.putExtra("order_uuid", orderUuid);
                LocalBroadcastManager.getInstance(appContext).sendBroadcast(completeIntent);
            }
        }
    }
}
