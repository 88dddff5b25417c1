/*
 * Uploads the files of locally stored health records to the server and marks each record as synced
 * or failed. The work runs on the calling thread, since each request's response is awaited
 * directly. performSyncImpl queries the joined group and record rows, turns each row's group
 * fields into multipart parameters, and sends one upload request per local file. After each
 * successful upload it writes the server URL into the record's detail JSON through
 * updateRecordDetail, and swaps ids starting with "LOCAL" for the server's ids. Files that no
 * longer exist are removed from the record, and a notification is shown for each. The returned
 * SyncStatus carries the server object ids of the records that were uploaded.
 */
package com.priridex.fabric.phr.sync;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.core.app.NotificationCompat;
import androidx.core.app.TaskStackBuilder;
import androidx.core.content.ContextCompat;
import androidx.work.Data;

import com.android.volley.plus.NetworkResponse;
import com.android.volley.plus.Request;
import com.android.volley.plus.RequestTickle;
import com.android.volley.plus.error.AuthFailureError;
import com.android.volley.plus.toolbox.VolleyTickle;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.priridex.fabric.R;
import com.priridex.fabric.core.utils.DeviceUtils;
import com.priridex.fabric.core.utils.FirebaseAnalyticsManager;
import com.priridex.fabric.core.utils.LogUtils;
import com.priridex.fabric.home.aurora.MainActivity;
import com.priridex.fabric.misc.PriridexMultipartRequest;
import com.priridex.fabric.phr.misc.PhrUtils;
import com.priridex.phr.model.SelfuploadResponse;
import com.priridex.phr.model.newtimeline.NewRecord;
import com.priridex.phr.model.newtimeline.RecordGroup;
import com.priridex.phr.sync.SyncStatus;

import java.io.File;
import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.TimeZone;

public final class LocalRecordSyncHelper extends AbstractSyncHelper {

    public LocalRecordSyncHelper(Context context, SyncStatusCommunicator syncStatusCommunicator) {
        super(context, syncStatusCommunicator);
    }

    /**
     * Returns early, before touching the database, when the records feature is off or there is no
     * network; the disabled case gets the same status as a fully successful run. Otherwise it
     * selects every record whose sync_state is not "1". If data carries a non-empty record_id,
     * only that record is selected; for example, "LOCAL_5" gives the selection
     * "newrecord.sync_state != ? AND newrecord.record_id=?" with the args {"1", "LOCAL_5"}.
     * Without a record_id, only rows with data_state '-1' are selected.
     */
    @Override
    public final SyncStatus performSyncImpl(Data data) {
        final Context context = this.context;

        if (!PhrUtils.isRecordEnabled(context)) {
            return new SyncStatus(3); // if the feature is disabled
        }

        // Check for the network connection first
        if (!DeviceUtils.isNetConnected(context)) {
            return new SyncStatus(4, 1);
        }

        // "1" is the sync_state written below after a clean upload, so records that are already
        // synced never come back here.
        String selection = "newrecord.sync_state != ?";
        String[] selectionArgs = {"1"};
        boolean isRecord = false;

        if (data != null) {
            String recordId = data.getString("record_id");
            // A null id is turned into "" so that both null and an empty id fall back to the batch
            // selection below.
            if (recordId == null) {
                recordId = "";
            }
            isRecord = !TextUtils.isEmpty(recordId);
            if (isRecord) {
                selection = selection + " AND newrecord.record_id=?";
                // The whole array is replaced so that the argument order matches the two
                // placeholders.
                selectionArgs = new String[]{"1", recordId};
            }
        }
        if (!isRecord) {
            // without a specific record only the records with data_state -1 are synced
            selection = selection + " AND newrecord.data_state='-1'";
        }

        // counter only counts database changes, and it only decides whether observers are notified
        // at the end; errorCounter decides the returned status.
        int counter = 0;
        int errorCounter = 0;

        // list of all full SYNC record id(s) is returned
        ArrayList<String> recordSyncIdList = new ArrayList<>();

        String groupCreatedAt;
        String priridexId;
        String doctorName;
        String gDate;
        String patientName;
        String clinic_name;
        String groupId;
        String recordType;
        String recordId;

        JsonArray fileArray;
        JsonObject fileObj;
        String fileUrl;
        String clientId;
        String fileName;
        SelfuploadResponse.ResponseData data1;
        String url;

        String mGroupId;
        String mServiceGroupId;
        String mClientId;

        // Update sync_state
        ContentValues contentValues;
        String data_state;

        // Each row of the join is one record together with the columns of its group.
        Cursor cursor = resolver.query(RecordGroup.CONTENT_GROUP_RECORD_JOIN_URI, null,
                selection, selectionArgs, null);

        try {
        if (cursor != null && cursor.moveToFirst()) {
            do {

                // iterate record group
                groupCreatedAt = cursor.getString(cursor.getColumnIndex(RecordGroup.RecordGroupColumn.GROUP_CREATED_AT));
                priridexId = cursor.getString(cursor.getColumnIndex("priridex_id"));
                doctorName = cursor.getString(cursor.getColumnIndex(RecordGroup.RecordGroupColumn.DOCTOR_NAME));
                gDate = cursor.getString(cursor.getColumnIndex(RecordGroup.RecordGroupColumn.DATE));
                patientName = cursor.getString(cursor.getColumnIndex(RecordGroup.RecordGroupColumn.PATIENT_NAME));
                clinic_name = cursor.getString(cursor.getColumnIndex(RecordGroup.RecordGroupColumn.CLINIC_NAME));
                recordType = cursor.getString(cursor.getColumnIndex("record_type"));

                // build multipart request param
                Map<String, String> multipartParams = new HashMap<>();

                if (!TextUtils.isEmpty(recordType)) {
                    multipartParams.put("record_type", recordType.toLowerCase());
                }

                if (!TextUtils.isEmpty(gDate)) {
                    // The stored group date has no time part, so midnight is appended before it is
                    // sent.
                    multipartParams.put("date", gDate + " 00:00:00");
                }

                if (!TextUtils.isEmpty(groupCreatedAt)) {
                    multipartParams.put("created_at", groupCreatedAt);
                }

                if (!TextUtils.isEmpty(patientName)) {
                    multipartParams.put("name", patientName);
                }

                if (!TextUtils.isEmpty(clinic_name)) {
                    multipartParams.put("clinic_name", clinic_name);
                }

                if (!TextUtils.isEmpty(priridexId)) {
                    multipartParams.put("appointment_id", priridexId);
                }

                if (!TextUtils.isEmpty(doctorName)) {
                    multipartParams.put("doctor_name", doctorName);
                }

                // get attached images for record
                String detailJson = cursor.getString(cursor.getColumnIndex("detail"));
                groupId = cursor.getString(cursor.getColumnIndex(RecordGroup.RecordGroupColumn.GROUP_ID));
                recordId = cursor.getString(cursor.getColumnIndex("record_id"));
                // A record added to a group the server already has goes into that group.
                if (!groupId.startsWith("LOCAL")) {
                    multipartParams.put("group_id", groupId);
                }

                // If the detail cannot be parsed or has no "files" array, the row is neither
                // uploaded nor given a new sync_state, so it is selected again on the next run.
                JsonObject jsonDetail = PhrUtils.getAsJsonObject(detailJson);

                if (jsonDetail != null && jsonDetail.has("files")) {
                    fileArray = jsonDetail.getAsJsonArray("files");
                    // object id of the last uploaded file
                    String objectId = "";
                    boolean isFailed = false;
                    for (int fileIndex = 0; fileIndex < fileArray.size(); fileIndex++) {
                        fileObj = fileArray.get(fileIndex).getAsJsonObject();
                        fileUrl = fileObj.get("file_url").getAsString();
                        clientId = fileObj.get("client_id").getAsString();

                        // Files with an empty path, with a path starting with "http" (in any case)
                        // or with no client id are skipped. A server URL therefore marks a file as
                        // already uploaded.
                        if (TextUtils.isEmpty(fileUrl)) {
                            continue;
                        }

                        if (fileUrl.toLowerCase().startsWith("http")) {
                            continue;
                        }

                        if (TextUtils.isEmpty(clientId)) {
                            continue;
                        }

                        // if the file does not exist anymore it is removed from the record
                        File imageFile = new File(fileUrl);
                        // The missing file is removed and the index stepped back so the element
                        // that moved into its place is not skipped. Example: with [a, b, c] and b
                        // missing at index 1, the array becomes [a, c], fileIndex becomes 0 and
                        // the loop's increment moves it to 1, which is now c.
                        if (!imageFile.exists() || imageFile.length() <= 0) {
                            fileArray.remove(fileIndex);
                            fileIndex--;

                            // When the last file is removed, the group with this group id and the
                            // record itself are deleted from the database.
                            if (fileArray.size() == 0) {
                                resolver.delete(RecordGroup.CONTENT_URI,
                                        RecordGroup.RecordGroupColumn.GROUP_ID + "=?", new String[]{groupId});

                                // delete the record
                                resolver.delete(NewRecord.CONTENT_URI, "record_id=?", new String[]{recordId});
                                counter++;
                            } else {

                                // update the record
                                updateRecordDetail(jsonDetail, recordId);
                            }

                            // show notification
                            fileName = imageFile.getName();
                            String title = context.getString(R.string.file_upload_failed_title);
                            String message = context.getString(R.string.file_does_not_exist_anymore, fileName);
                            // The channel id passed here is null; it is set a few lines down.
                            NotificationCompat.Builder builder = new NotificationCompat.Builder(context, (String) null);
                            builder.setSmallIcon(R.drawable.ic_status_bar_logo);
                            builder.setColor(ContextCompat.getColor(context, R.color.azure));
                            builder.setContentTitle(title).setContentText(message);
                            builder.setAutoCancel(true);
                            builder.setChannelId("notification.channel.reminders_records");
                            builder.setLargeIcon(BitmapFactory.decodeResource(context.getResources(),
                                    R.drawable.ic_launcher));
                            Intent intent = new Intent(context, MainActivity.class);
                            Bundle bundle = new Bundle();
                            bundle.putBoolean("bundle_from_phr_notification", true);
                            bundle.putInt("phr_redirection_type", 1);
                            intent.putExtras(bundle);
                            TaskStackBuilder stackBuilder = TaskStackBuilder.create(context);
                            stackBuilder.addNextIntent(intent);
                            // The already decremented fileIndex is both the request code and the
                            // notification id. A later missing file at the same position replaces
                            // this notification instead of adding another.
                            builder.setContentIntent(stackBuilder.getPendingIntent(fileIndex,
                                    PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE, null));
                            ((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE))
                                    .notify(fileIndex, builder.build());
                            new FirebaseAnalyticsManager(FirebaseAnalytics.getInstance(context))
                                    .trackAlertNotificationInitiated("notification.channel.reminders_records");
                            continue;
                        }

                        // multipartParams is shared by all files of the record, so page_no and
                        // client_id are overwritten for each file while the group fields carry
                        // over. page_no is the 1-based position in the array as it now stands,
                        // after any removals.
                        multipartParams.put("page_no", (fileIndex + 1) + "");
                        multipartParams.put("client_id", clientId);

                        // After the first successful upload of a "LOCAL" record, recordId holds
                        // the server id, so later files of the same record send object_identifier.
                        if (!recordId.startsWith("LOCAL")) {
                            multipartParams.put("object_identifier", recordId);
                        }

                        PriridexMultipartRequest<SelfuploadResponse> request = null;
                        int retry_count = 5;
                        RequestTickle requestTickle;
                        NetworkResponse response;
                        SelfuploadResponse selfuploadResponse = null;

                        // the upload is tried up to 5 times with the same request
                        for (int retry = 0; retry < retry_count; retry++) {

                            if (request == null) {
                                // add the file
                                File file = new File(fileUrl);
                                request = new PriridexMultipartRequest<>(Request.Method.POST,
                                        "https://records.api.example/record/v2/upload_record",
                                        SelfuploadResponse.class, prefs.getString("profile_token", ""),
                                        null, null, LogUtils::logException);
                                try {
                                    Map<String, String> headers = request.getHeaders();

                                    // The timezone header is added only when the default zone has
                                    // a non-empty id.
                                    TimeZone timezone = TimeZone.getDefault();
                                    String timezoneString = null;
                                    if (timezone != null) {
                                        timezoneString = timezone.getID();
                                    }
                                    if (!TextUtils.isEmpty(timezoneString)) {
                                        headers.put("timezone", timezoneString);
                                    }

                                    headers.put("X-Genesis-Version", "1.1.4");
                                } catch (AuthFailureError e) {
                                    LogUtils.logException(e);
                                    request = null;
                                }

                                if (request != null) {
                                    // The request carries the file's name, the file itself and
                                    // every parameter gathered so far for this record.
                                    request.addMultipartParam("file_name", "text/plain", file.getName());
                                    request.addFile("file", file.getPath());

                                    for (String aKey : multipartParams.keySet()) {
                                        request.addMultipartParam(aKey, "text/plain", multipartParams.get(aKey));
                                    }
                                }
                            }

                            if (request == null) {
                                continue;
                            }

                            // A new RequestTickle is made for each attempt, and start() returns
                            // the response directly instead of through a callback.
                            requestTickle = VolleyTickle.newRequestTickle(context, null);
                            requestTickle.add(request);
                            response = requestTickle.start();

                            if (response != null && response.statusCode == HttpURLConnection.HTTP_OK) {
                                Gson gson = new Gson();
                                selfuploadResponse = gson.fromJson(VolleyTickle.parseResponse(response), SelfuploadResponse.class);
                                break;
                            }
                        }

                        // After five failed attempts, the remaining files of this record are not
                        // tried in this run. Files already uploaded keep their server URLs.
                        if (selfuploadResponse == null) {
                            // the record is retried later
                            isFailed = true;
                            break;
                        }

                        data1 = selfuploadResponse.data;
                        mServiceGroupId = data1.group_id;
                        objectId = data1.object_id;
                        // replace the existing url with new one
                        fileObj.remove("file_url");
                        url = selfuploadResponse.data.url;
                        fileObj.addProperty("file_url", url);

                        updateRecordDetail(jsonDetail, recordId);

                        // only locally generated ids are replaced by the server ids
                        mGroupId = groupId.startsWith("LOCAL") ? groupId : null;
                        String newGroupId = mGroupId != null ? mServiceGroupId : null;
                        mClientId = recordId.startsWith("LOCAL") ? recordId : null;
                        String newRecordId = mClientId != null ? objectId : null;

                        // update in db for this client_id
                        if (PhrUtils.groupRecordIDUpdate(resolver, mGroupId, newGroupId, mClientId,
                                newRecordId, 0)) {
                            counter++;
                            // The local variables switch to the server ids so that later detail
                            // and sync_state updates reach the renamed row.
                            recordId = objectId;
                            groupId = mServiceGroupId;
                        }
                    }

                    // Only one object id is added per record, the one from its last successful
                    // upload.
                    if (!TextUtils.isEmpty(objectId)) {
                        recordSyncIdList.add(objectId);
                    }

                    // update sync_state
                    contentValues = new ContentValues();
                    // "-1" keeps the record selectable by the batch query on the next run; "1"
                    // excludes it from every later query.
                    data_state = isFailed ? "-1" : "1";

                    contentValues.put("sync_state", data_state);

                    // recordId may already be the server id assigned during this loop.
                    resolver.update(NewRecord.CONTENT_URI, contentValues, "record_id= ?", new String[]{recordId});
                    counter++; // update count

                    if (isFailed) {
                        errorCounter++; // update error counter
                    }
                }
            }
            while (cursor.moveToNext());
            cursor.close();

            // Observers of the join URI are notified once, after all rows are done, and only if
            // something changed.
            if (counter > 0) {
                resolver.notifyChange(RecordGroup.CONTENT_GROUP_RECORD_JOIN_URI, null, true);
            }
        } else if (cursor != null) {
            cursor.close();
        }
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }

        SyncStatus syncStatus;
        // A single failed record is enough to return the retry status. The list of synced ids is
        // attached in both cases.
        if (errorCounter > 0) {
            // there should be retry in this case
            syncStatus = new SyncStatus(6, 2);
        } else {
            syncStatus = new SyncStatus(3);
        }
        syncStatus.mRecordSyncedIdList = recordSyncIdList;

        return syncStatus;
    }

    /**
     * Serializes the whole JSON object and overwrites the detail column of the record with that
     * id. Changes made to jsonDetail are stored only through this call.
     */
    public final void updateRecordDetail(JsonObject jsonDetail, String recordId) {
        ContentValues cv = new ContentValues();
        cv.put("detail", jsonDetail.toString());
        resolver.update(NewRecord.CONTENT_URI, cv, "record_id=?", new String[]{recordId});
    }
}
