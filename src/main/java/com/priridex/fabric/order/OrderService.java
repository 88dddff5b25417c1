/*
 * Runs order-related network work for prescriptions and health records on the IntentService worker
 * thread, one queued intent at a time, fed by five static starters that each pack extras and an
 * action string. Image uploads post each local file, store one row per path in the
 * prescription-image provider, then PATCH the order with the uploaded image list and, unless the
 * photos are extras, PATCH the order status to INITIATED. Record uploads either run a self-upload
 * task, sync its unsynced files and PATCH the order with the resulting health record, or PATCH the
 * order directly from ready-made file and ray records. The static activeOrderIds list, guarded by
 * the class lock, lets other code ask whether an image upload or patch for an order is running.
 * Results reach listeners through local broadcasts with the rx_upload_complete_event action.
 */
package com.priridex.fabric.order;

import android.app.IntentService;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v4.util.ArrayMap;
import android.text.TextUtils;

import com.android.volley.plus.toolbox.VolleyTickle;
import com.android.volley.plus.NetworkResponse;
import com.android.volley.plus.RequestTickle;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.priridex.fabric.entity.appointment.Records;
import com.priridex.fabric.entity.pharma.HealthRecord;
import com.priridex.fabric.entity.pharma.Orders;
import com.priridex.fabric.entity.pharma.PrescriptionImageId;
import com.priridex.fabric.entity.pharma.PrescriptionImages;
import com.priridex.fabric.entity.pharma.RayPrescription;
import com.priridex.fabric.misc.LoginUtils;
import com.priridex.fabric.misc.AppConfig;
import com.priridex.fabric.misc.AppUtils;
import com.priridex.fabric.misc.AppLogger;
import com.priridex.fabric.misc.AuthenticatedJsonRequest;
import com.priridex.fabric.order.request.MultipartUploadRequest;
import com.priridex.fabric.order.request.HttpStackProvider;
import com.priridex.fabric.order.request.ApiRequest;
import com.priridex.fabric.order.request.OrderAnalytics;
import com.priridex.fabric.order.healthdrive.HealthDriveFileRecord;
import com.priridex.fabric.order.healthdrive.HealthDriveRayRecord;
import com.priridex.fabric.order.healthdrive.SelfUploadTask;
import com.priridex.fabric.order.upload.PrescriptionIdentifier;
import com.priridex.fabric.phr.misc.PhrUtils;
import com.priridex.fabric.phr.selfUpload.model.SelfUploadRecord;

import java.util.ArrayList;
import java.util.Calendar;

public class OrderService extends IntentService {
    /**
     * Set in onCreate before any intent is handled; every handler below reads the profile token
     * and builds its request queues from it.
     */
    private Context appContext;

    /**
     * Static so isOrderInProgress works without a service instance; every read and write takes the
     * OrderService.class lock because callers run on threads other than the worker.
     */
    private static ArrayList<String> activeOrderIds = new ArrayList<>();

    /**
     * Converts the id to its decimal string before the lookup, so 42 matches the entry "42" added
     * in onHandleIntent; it answers false after the service is recreated, since onCreate replaces
     * the list.
     */
    public static boolean isOrderInProgress(int orderId) {
        synchronized (OrderService.class) {
            return activeOrderIds.contains(String.valueOf(orderId));
        }
    }

    /**
     * Queues an upload of the paths in bundle_prescription_path_list; the bundle also needs
     * orderid and may carry is_extra_photos, which uploadPrescriptionImages reads with a default
     * of true.
     */
    public static void startImageUpload(Context context, Bundle bundle) {
        Intent intent = new Intent(context, OrderService.class);
        intent.putExtras(bundle);
        intent.setAction("com.priridex.fabric.action.IMAGE_UPLOAD");
        context.startService(intent);
    }

    /**
     * Queues a PATCH of an already uploaded PrescriptionImages parcel under
     * bundle_prescription_images; here is_extra_photos is read with no default, so a missing flag
     * is false and the order is also marked INITIATED.
     */
    public static void startImagePatch(Context context, Bundle bundle) {
        Intent intent = new Intent(context, OrderService.class);
        intent.putExtras(bundle);
        intent.setAction("com.priridex.fabric.action.IMAGE_PATCH");
        context.startService(intent);
    }

    /**
     * Only the order id travels, so this path just sets the order status to INITIATED.
     */
    public static void initiateOrder(Context context, int orderId) {
        Intent intent = new Intent(context, OrderService.class);
        intent.putExtra("orderid", orderId);
        intent.setAction("com.priridex.fabric.action.INITIATE_ORDER");
        context.startService(intent);
    }

    /**
     * Expects bundle_prescription_identifier_list plus orderid, patient_name and is_extra_records.
     */
    public static void startRecordUpload(Context context, Bundle bundle) {
        Intent intent = new Intent(context, OrderService.class);
        intent.putExtras(bundle);
        intent.setAction("com.priridex.fabric.action.UPLOAD_RECORD");
        context.startService(intent);
    }

    /**
     * Expects bundle_file_record_list and bundle_ray_record_list; either may be absent and is then
     * passed on as null.
     */
    public static void startDirectRecordUpload(Context context, Bundle bundle) {
        Intent intent = new Intent(context, OrderService.class);
        intent.putExtras(bundle);
        intent.setAction("com.priridex.fabric.action.UPLOAD_RECORD_DIRECT");
        context.startService(intent);
    }

    public OrderService() {
        super("OrderService");
    }

    @Override
    public void onCreate() {
        super.onCreate();
        appContext = getApplicationContext();
        // Each new service instance starts with an empty list, dropping any ids left by an earlier
        // instance.
        synchronized (OrderService.class) {
            activeOrderIds = new ArrayList<>();
        }
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        if (intent != null) {
            final Bundle extras = intent.getExtras();
            final String action = intent.getAction();
            switch (action) {
                case "com.priridex.fabric.action.IMAGE_UPLOAD":
                    if (extras != null) {
                        // getInt with no default gives 0 when orderid is missing, so 0 is tracked
                        // even though uploadPrescriptionImages then skips the work because its own
                        // read defaults to -99.
                        int orderId = extras.getInt("orderid");
                        synchronized (OrderService.class) {
                            activeOrderIds.add(String.valueOf(orderId));
                        }
                        uploadPrescriptionImages(extras);
                        // Removal waits until the upload, the patch and any status change have
                        // finished, because each request queue's start() returns only with its
                        // response.
                        synchronized (OrderService.class) {
                            activeOrderIds.remove(String.valueOf(orderId));
                        }
                    }
                    break;
                case "com.priridex.fabric.action.IMAGE_PATCH":
                    if (extras != null) {
                        int orderId = extras.getInt("orderid");
                        synchronized (OrderService.class) {
                            activeOrderIds.add(String.valueOf(orderId));
                        }
                        PrescriptionImages prescriptionImages = extras.getParcelable("bundle_prescription_images");
                        boolean isExtraPhotos = extras.getBoolean("is_extra_photos");
                        // A missing parcel skips the PATCH, but the id is still removed below.
                        if (prescriptionImages != null) {
                            patchOrderImages(orderId, prescriptionImages, isExtraPhotos, false);
                        }
                        synchronized (OrderService.class) {
                            activeOrderIds.remove(String.valueOf(orderId));
                        }
                    }
                    break;
                case "com.priridex.fabric.action.INITIATE_ORDER":
                    if (extras != null) {
                        int orderId = extras.getInt("orderid");
                        // Not tracked in activeOrderIds, so isOrderInProgress stays false during
                        // this call.
                        markOrderInitiated(orderId);
                    }
                    break;
                case "com.priridex.fabric.action.UPLOAD_RECORD":
                    if (extras != null) {
                        uploadPrescriptionIdentifiers(extras);
                    }
                    break;
                case "com.priridex.fabric.action.UPLOAD_RECORD_DIRECT":
                    if (extras != null) {
                        ArrayList<HealthDriveFileRecord> fileRecords = extras.getParcelableArrayList("bundle_file_record_list");
                        ArrayList<HealthDriveRayRecord> rayRecords = extras.getParcelableArrayList("bundle_ray_record_list");
                        boolean isExtraRecords = extras.getBoolean("is_extra_records");
                        int orderId = extras.getInt("orderid");
                        submitDirectRecordOrder(fileRecords, rayRecords, isExtraRecords, orderId);
                    }
                    break;
            }
        }
    }

    /**
     * Uploads each path as its own multipart request, one after another, and detects failures by
     * comparing list sizes. Example: three paths where the second gets a non-200 reply give two
     * entries in uploadedImageList, three provider rows, and hasFailed = true for the PATCH.
     */
    private void uploadPrescriptionImages(Bundle extras) {
        // -99 marks a missing order id; with it, or with a null or empty path list, nothing is
        // uploaded, stored or patched and no broadcast is sent.
        int orderId = extras.getInt("orderid", -99);
        ArrayList<String> prescriptionImages = extras.getStringArrayList("bundle_prescription_path_list");
        if (orderId != -99 && prescriptionImages != null && !prescriptionImages.isEmpty()) {
            boolean isExtraPhotos = extras.getBoolean("is_extra_photos", true);
            String profileToken = LoginUtils.getString(appContext, "profile_token");
            String identifier = AppUtils.getIdentifier(appContext);

            ArrayList<PrescriptionImages.PrescriptionImage> uploadedImageList = new ArrayList<>();
            RequestTickle requestQueue;
            NetworkResponse networkResponse;
            MultipartUploadRequest<PrescriptionImages.PrescriptionImage> uploadRequest;

            ContentValues imageDbValue;
            // Collects one ContentValues per path so the provider is written once, after all
            // uploads.
            ArrayList bulkDataList = new ArrayList<>();

            for (String localImagePath : prescriptionImages) {
                // A row is stored for every local path; only successful uploads get priridex_id, url
                // and is_uploaded = 1.
                imageDbValue = new ContentValues();

                imageDbValue.put("order_id", orderId);
                imageDbValue.put("local_path", localImagePath);
                imageDbValue.put("type", "prescription");


                // method 1 is POST
                uploadRequest = new MultipartUploadRequest<>(
                        1,
                        "https://api.example/api/v1" + "/images",
                        null,
                        null,
                        null,
                        PrescriptionImages.PrescriptionImage.class,
                        profileToken
                );
                uploadRequest.addStringPart("identifier", "text/plain", identifier);
                uploadRequest.addStringPart("order_id", "text/plain", String.valueOf(orderId));
                uploadRequest.addFilePart("image", localImagePath);
                uploadRequest.addStringPart("type", "text/plain", "prescription");

                // A fresh queue per image; start() hands back the response of the single request
                // just added, or null.
                requestQueue = VolleyTickle.newRequestTickle(appContext, new HttpStackProvider());
                requestQueue.add(uploadRequest);
                networkResponse = requestQueue.start();
                // Only status 200 counts; any other code, a null response or a body Gson rejects
                // leaves the row with is_uploaded unset and keeps the image out of the PATCH list.
                if (networkResponse != null && networkResponse.statusCode == 200) {
                    String jsonStr = VolleyTickle.parseResponse(networkResponse);
                    try {
                        PrescriptionImages.PrescriptionImage prescriptionImage = new Gson().fromJson(jsonStr, PrescriptionImages.PrescriptionImage.class);
                        imageDbValue.put("priridex_id", prescriptionImage.id);
                        imageDbValue.put("url", prescriptionImage.url);
                        imageDbValue.put("is_uploaded", 1);
                        uploadedImageList.add(prescriptionImage);
                    } catch (JsonSyntaxException e) {
                        e.printStackTrace();
                    }

                }

                // remove any duplicate rows if any
                getContentResolver().delete(
                        PrescriptionImageId.CONTENT_URI,
                        "order_id = ? AND local_path = ? ",
                        new String[]{String.valueOf(orderId), String.valueOf(localImagePath)}
                );

                // Because the old row for the same order and path was deleted just above and the
                // new one goes in with the batch, a retried upload replaces its row instead of
                // adding a second one.
                bulkDataList.add(imageDbValue);
            }

            // bulkInsert takes an array, and the single notifyChange afterwards lets observers
            // refresh once for the whole batch.
            ContentValues[] imageDbArray = (ContentValues[]) bulkDataList.toArray(new ContentValues[bulkDataList.size()]);
            getContentResolver().bulkInsert(PrescriptionImageId.CONTENT_URI, imageDbArray);
            getContentResolver().notifyChange(PrescriptionImageId.CONTENT_URI, null);

            PrescriptionImages uploadedImages = new PrescriptionImages();
            uploadedImages.prescriptionImages = uploadedImageList;
            // The last argument is true when at least one path failed to upload, which forces a
            // FAILED broadcast even if the PATCH succeeds.
            patchOrderImages(
                orderId,
                uploadedImages,
                isExtraPhotos,
                (uploadedImageList.size() != prescriptionImages.size())
            );
        }
    }

    /**
     * Sends the image list as the JSON body of a PATCH to the order; on a 200 reply every
     * prescription-image row of the order gets is_patched = 1, including rows whose image failed
     * to upload. failed joins the caller's flag with this PATCH's outcome.
     */
    private void patchOrderImages(final int orderId, PrescriptionImages prescriptionImages,
                                  boolean isExtraPhotos, final boolean hasFailed) {
        boolean failed = hasFailed;
        String profileToken = LoginUtils.getString(appContext, "profile_token");
        String path = "/orders/" + orderId;

        // method 7 is PATCH
        ApiRequest<Orders.Order> request = new ApiRequest<>(
                7,
                "https://api.example/api/v1" + path,
                Orders.Order.class,
                profileToken,
                new Gson().toJson(prescriptionImages),
                null,
                null
        );

        RequestTickle requestQueue = VolleyTickle.newRequestTickle(appContext);
        requestQueue.add(request);

        NetworkResponse networkResponse = requestQueue.start();
        if (networkResponse != null && networkResponse.statusCode == 200) {
            ContentValues cv = new ContentValues();
            cv.put("is_patched", 1);
            getContentResolver().update(
                    PrescriptionImageId.CONTENT_URI,
                    cv,
                    "order_id = ?",
                    new String[]{String.valueOf(orderId)}
            );
        } else {
            failed = true;
        }

        // The failure broadcast carries FAILED and no order id; success sends nothing here and
        // leaves the completion broadcast to markOrderInitiated.
        if (failed) {
            Intent orderCompleteIntent = new Intent("rx_upload_complete_event");
            orderCompleteIntent.putExtra("FAILED", true);
            LocalBroadcastManager.getInstance(appContext).sendBroadcast(orderCompleteIntent);
        }

        // Runs whether or not uploads or the PATCH failed, so a non-extra batch can get both a
        // FAILED broadcast and an order-id broadcast.
        if (!isExtraPhotos) {
            markOrderInitiated(orderId);
        }
    }

    /**
     * PATCHes order_status INITIATED with the profile token and a client-version header; only a
     * 200 reply sends rx_upload_complete_event carrying orderid, and any other outcome sends
     * nothing.
     */
    private void markOrderInitiated(final int orderId) {
        String path = "/orders/" + orderId;
        String profileToken = LoginUtils.getString(appContext, "profile_token");

        final ArrayMap<String, String> headers = new ArrayMap<>();
        headers.put("X-PROFILE-TOKEN", profileToken);
        headers.put("CLIENT-VERSION",
                "Android-" + OrderAnalytics.getAppVersion(appContext));

        // set order-status payload
        ArrayMap<String, String> orderPayload = new ArrayMap<>();
        orderPayload.put("order_status", "INITIATED");

        // method 7 is PATCH
        AuthenticatedJsonRequest<Orders.Order> request = new AuthenticatedJsonRequest<>(
                7,
                "https://api.example/api/v1" + path,
                Orders.Order.class,
                profileToken,
                orderPayload,
                null,
                null
        );
        // Headers are set on the request itself, on top of the profile token passed to the
        // constructor.
        request.setHeaders(headers);


        RequestTickle requestQueue = VolleyTickle.newRequestTickle(appContext);
        requestQueue.add(request);

        NetworkResponse networkResponse = requestQueue.start();
        if (networkResponse != null && networkResponse.statusCode == 200) {
            Intent orderCompleteIntent = new Intent("rx_upload_complete_event");
            orderCompleteIntent.putExtra("orderid", orderId);
            LocalBroadcastManager.getInstance(appContext).sendBroadcast(orderCompleteIntent);
        }
    }

    /**
     * Only identifiers with uploadState 0 go to the self-upload task; if none qualify, an empty
     * path list is still handed on. The record is dated today with Calendar, whose months start at
     * zero, so a day in March passes 2 as the month.
     */
    private void uploadPrescriptionIdentifiers(Bundle extras) {
        ArrayList<PrescriptionIdentifier> pidList = extras.getParcelableArrayList("bundle_prescription_identifier_list");
        if (pidList != null && !pidList.isEmpty()) {

            ArrayList<String> readyToUploadPrescriptions = new ArrayList<String>();
            for (PrescriptionIdentifier pid : pidList) {
                if (pid.uploadState == 0) {
                    readyToUploadPrescriptions.add(pid.localPath);
                }
            }

            Calendar calendar = Calendar.getInstance();
            int year = calendar.get(Calendar.YEAR);
            int month = calendar.get(Calendar.MONTH);
            int day = calendar.get(Calendar.DAY_OF_MONTH);

            SelfUploadRecord record = new SelfUploadRecord(
                    PhrUtils.RECORD_TYPE.PRESCRIPTION,
                    extras.getString("patient_name", ""),
                    year,
                    month,
                    day,
                    "image/jpeg",
                    "order"
            );

            record.filePaths = readyToUploadPrescriptions;
            SelfUploadTask selfUploadTask = new SelfUploadTask(appContext, record);
            // The local record id returned by the upload ties the stored files to the sync and
            // submit steps that follow.
            Long localRecordId = Long.valueOf(selfUploadTask.upload().getLocalRecordId());
            processUnsyncedFiles(localRecordId, extras.getInt("orderid"),
                    extras.getBoolean("is_extra_records"));
        }
    }

    /**
     * Selects the files of that local record that are neither synced nor soft-deleted, hands the
     * cursor to AppConfig.syncFiles, closes it here, then submits whatever is synced by then.
     */
    private void processUnsyncedFiles(Long localRecordId, int orderId, boolean isExtraRecords) {
        String columns[] = {
                "_id",
                "priridex_id",
                "created_at",
                Records.Record.File.FileColumns.MODIFIED_AT,
                "file_type",
                Records.Record.File.FileColumns.LOCAL_RECORD_ID,
                Records.Record.File.FileColumns.RECORD_ID,
                Records.Record.File.FileColumns.GROUP_ID,
                Records.Record.File.FileColumns.IMAGEPATH,
                Records.Record.File.FileColumns.PATIENT_NAME,
                "clinic_name",
                Records.Record.File.FileColumns.IS_SYNCED,
                Records.Record.File.FileColumns.DOCTOR_NAME,
                Records.Record.File.FileColumns.PAGE_NO,
                Records.Record.File.FileColumns.CAPTURE_TIME,
                Records.Record.File.FileColumns.MIME_TYPE,
                Records.Record.File.FileColumns.FILE_NAME,
        };
        String order = null;
        String selection = Records.Record.File.FileColumns.IS_SYNCED + " = ? AND " +
                Records.Record.File.FileColumns.SOFT_DELETED + " = ? AND " +
                Records.Record.File.FileColumns.LOCAL_RECORD_ID + " = ?";

        String selectionArgs[] = {"0", "0", String.valueOf(localRecordId)};

        Cursor cursor = appContext.getContentResolver().query(Records.Record.File.CONTENT_URI, columns, selection, selectionArgs, order);

        // The cursor is passed even when the query returned null; only a non-null, still-open
        // cursor is closed afterwards.
        new AppConfig(appContext).syncFiles(null, cursor);
        if (cursor != null && !cursor.isClosed()) {
            cursor.close();
        }
        // call record order submit after sync request
        submitHealthRecordOrder(localRecordId, orderId, isExtraRecords);
    }

    /**
     * Reads files of the local record that are now synced (is_synced 1) and not soft-deleted; if
     * none are, the cursor is closed and no request is sent.
     */
    private void submitHealthRecordOrder(Long localRecordId, int orderId, boolean isExtraRecords) {
        String fileColumns[] = {
                Records.Record.File.FileColumns.RECORD_ID,
                "file_id",
                Records.Record.File.FileColumns.SOURCE,
                Records.Record.File.FileColumns.MIME_TYPE,
                "file_type",
        };

        String fileSelection = Records.Record.File.FileColumns.IS_SYNCED + " = ? AND " +
                Records.Record.File.FileColumns.SOFT_DELETED + " = ? AND " +
                Records.Record.File.FileColumns.LOCAL_RECORD_ID + " = ?";

        String fileSelectionArgs[] = {"1", "0", String.valueOf(localRecordId)};
        Cursor cursor = appContext.getContentResolver().query(Records.Record.File.CONTENT_URI, fileColumns,
                fileSelection, fileSelectionArgs, null);


        if (cursor != null && cursor.getCount() > 0) {
            HealthRecord.File file;
            ArrayList<HealthRecord.File> fileList = new ArrayList<>();
            int colFileId = cursor.getColumnIndex("file_id");
            int colRecordId = cursor.getColumnIndex(Records.Record.File.FileColumns.RECORD_ID);
            int colFileSource = cursor.getColumnIndex(Records.Record.File.FileColumns.SOURCE);
            int colFileMimeType = cursor.getColumnIndex(Records.Record.File.FileColumns.MIME_TYPE);
            int colFileType = cursor.getColumnIndex("file_type");
            Long recordId = null;

            while (cursor.moveToNext()) {
                file = new HealthRecord.File();
                // The file id is read as an int and sent as its decimal string.
                file.fileId = String.valueOf(cursor.getInt(colFileId));
                file.mimeType = cursor.getString(colFileMimeType);

                String source = cursor.getString(colFileSource);
                // The literal "order" is the same one passed last to SelfUploadRecord in
                // uploadPrescriptionIdentifiers; it is sent as "self_upload", compared
                // case-insensitively, and any other value goes unchanged.
                if ("order".equalsIgnoreCase(source)) {
                    file.source = "self_upload";
                } else {
                    file.source = source;
                }

                file.recordType = cursor.getString(colFileType);
                // Lower-cased only when present, so a null or empty type is sent as it was read.
                if(!TextUtils.isEmpty(file.recordType)){
                    file.recordType = file.recordType.toLowerCase();
                }
                // Overwritten on each row, so the PATCH names only the record id of the last row
                // read while carrying every file.
                recordId = cursor.getLong(colRecordId);
                fileList.add(file);
            }
            cursor.close();

            if (recordId != null) {
                HealthRecord record = new HealthRecord();
                record.recordId = String.valueOf(recordId);
                record.files = fileList;

                Orders.Order order = new Orders.Order();
                // For a first submission the order is also set to INITIATED in the same PATCH.
                if (!isExtraRecords) {
                    order.setOrderStatus("INITIATED");
                }
                ArrayList<HealthRecord> healthRecordList = new ArrayList<>();
                healthRecordList.add(record);
                order.setHealthRecordList(healthRecordList);

                // An empty parameter map is attached; the order JSON travels as the request body.
                ArrayMap<String, String> stringObjectA = new ArrayMap<>();

                String profileToken = LoginUtils.getString(appContext, "profile_token");

                String path = "/orders/" + orderId;

                // method 7 is PATCH
                ApiRequest<Orders.Order> request = new ApiRequest<>(
                        7,
                        "https://api.example/api/v1" + path,
                        Orders.Order.class,
                        profileToken,
                        order.toString(),
                        null,
                        null
                );

                RequestTickle requestQueue = VolleyTickle.newRequestTickle(appContext);
                request.setParams(stringObjectA);

                requestQueue.add(request);
                // The response is not checked and no broadcast follows; a NullPointerException
                // from start() is logged and swallowed so the worker moves on to the next intent.
                try {
                    requestQueue.start();
                } catch (NullPointerException e) {
                    AppLogger.logException(e);
                }
            }
        } else if (cursor != null) {
            cursor.close();
        }
    }

    /**
     * Builds one PATCH body from whichever lists are present; with both lists null or empty and
     * isExtraRecords true the body carries neither list nor status, yet the request is still sent.
     */
    private void submitDirectRecordOrder(ArrayList<HealthDriveFileRecord> fileRecordList,
                                         ArrayList<HealthDriveRayRecord> rayRecordList,
                                         boolean isExtraRecords,
                                         int orderId) {

        Orders.Order order = new Orders.Order();
        // Each ray record becomes a RayPrescription built from its id and type, in list order.
        if (rayRecordList != null && !rayRecordList.isEmpty()) {
            ArrayList<RayPrescription> rayPrescriptionList = new ArrayList<>();
            RayPrescription rayPrescription;
            for (HealthDriveRayRecord record : rayRecordList) {
                rayPrescription = new RayPrescription(record.id, record.type);
                rayPrescriptionList.add(rayPrescription);
            }
            // add prescription list to order object
            order.setRayPrescriptionIdList(rayPrescriptionList);
        }

        if (fileRecordList != null && !fileRecordList.isEmpty()) {
            order.setHealthRecordList(OrderAnalytics.toHealthRecords(fileRecordList));
        }

        // A first submission also moves the order to INITIATED in this same PATCH, so
        // markOrderInitiated is not called on this path.
        if (!isExtraRecords) {
            order.setOrderStatus("INITIATED");
        }

        ArrayMap<String, String> stringObjectA = new ArrayMap<>();

        String profileToken = LoginUtils.getString(appContext, "profile_token");

        String path = "/orders/" + orderId;

        // method 7 is PATCH
        ApiRequest<Orders.Order> request = new ApiRequest<>(
                7,
                "https://api.example/api/v1" + path,
                Orders.Order.class,
                profileToken,
                order.toString(),
                null,
                null
        );
        RequestTickle requestQueue = VolleyTickle.newRequestTickle(appContext);
        request.setParams(stringObjectA);

        requestQueue.add(request);
        // As in submitHealthRecordOrder, the result is ignored and a NullPointerException is only
        // logged.
        try {
            requestQueue.start();
        } catch (NullPointerException e) {
            AppLogger.logException(e);
        }
    }
}
