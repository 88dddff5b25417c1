/*
 * Pushes reminders marked is_synced = 0 to the server, one at a time, and records the server's
 * answer locally. Rows with soft_deleted "0" are sent as a multipart POST, with an image file or a
 * delete_file flag when the image changed. A 200 answer stores the server's reminder id and image
 * URL. A 409 answer either drops the local duplicate or takes over the server's id, and in both
 * cases the matching adherence rows are moved to the server id. Rows with soft_deleted "1" are
 * deleted locally if never uploaded, and otherwise through a DELETE request. A null response or an
 * unexpected status ends the whole run at once, leaving the rest for a later run.
 */
package com.priridex.fabric.phr.sync;

import android.content.ContentProviderOperation;
import android.content.ContentValues;
import android.content.Context;
import android.content.OperationApplicationException;
import android.database.Cursor;
import android.net.Uri;
import android.os.RemoteException;
import android.text.TextUtils;

import androidx.work.Data;

import com.android.volley.plus.NetworkResponse;
import com.android.volley.plus.Request;
import com.android.volley.plus.RequestTickle;
import com.android.volley.plus.error.AuthFailureError;
import com.android.volley.plus.toolbox.VolleyTickle;
import com.google.gson.Gson;
import com.priridex.fabric.core.utils.LogUtils;
import com.priridex.fabric.misc.PriridexMultipartRequest;
import com.priridex.fabric.misc.PriridexRecordGonRequest;
import com.priridex.fabric.misc.PreferenceUtils;
import com.priridex.fabric.phr.reminder.ReminderUtil;
import com.priridex.phr.model.ReminderAdherence;
import com.priridex.phr.model.ReminderResponse;
import com.priridex.phr.model.Reminders;
import com.priridex.phr.sync.SyncStatus;

import java.io.File;
import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.Map;

public final class LocalReminderSyncHelper extends AbstractSyncHelper {

    /**
     * Tag used for this class's debug logging.
     */
    public static final String TAG = "LocalReminderSyncHelper";

    public LocalReminderSyncHelper(Context context, SyncStatusCommunicator syncStatusCommunicator) {
        super(context, syncStatusCommunicator);
    }

    /**
     * Goes through the unsynced rows in cursor order and stops at the first null response or
     * unexpected status, returning the retry status. Returns the final status only after every row
     * has been handled, counting rows the server rejected with 400 or 500 as handled.
     */
    public final SyncStatus SyncReminders() {
        LogUtils.logd(TAG, "syncing the reminders");

        final Context context = this.context;
        // Both edited and soft-deleted reminders wait here with is_synced "0" until the server
        // accepts them.
        String selection = "reminders.is_synced= ? ";
        String args[] = {
                "0"
        };
        Cursor cursor = resolver.query(Reminders.Reminder.CONTENT_URI, null, selection, args, null);
        if (cursor != null) {

            if (cursor.getCount() > 0) {
                String softDelete;
                String reminderId;
                String localReminderId;
                while (cursor.moveToNext()) {

                    softDelete = cursor.getString(cursor.getColumnIndex("soft_deleted"));
                    reminderId = cursor.getString(cursor.getColumnIndex("reminder_id"));
                    // Every local update and delete below selects rows by local_reminder_id, since
                    // reminder_id stays empty until the server assigns one.
                    localReminderId = cursor.getString(cursor.getColumnIndex("local_reminder_id"));

                    // Rows whose soft_deleted is neither "0" nor "1" are left untouched.
                    if (softDelete.equals("0")) {
                        String reminderName = cursor.getString(cursor.getColumnIndex("reminder_name"));
                        String drugName = cursor.getString(cursor.getColumnIndex("reminder_name"));
                        cursor.getString(cursor.getColumnIndex("prescription_object_identifier"));
                        String drugType = cursor.getString(cursor.getColumnIndex(Reminders.Reminder.ReminderColumns.DRUG_TYPE));
                        String quantity = cursor.getString(cursor.getColumnIndex(Reminders.Reminder.ReminderColumns.QUANTITY));
                        String reminderType = cursor.getString(cursor.getColumnIndex("reminder_type"));
                        String timings = cursor.getString(cursor.getColumnIndex("timings"));
                        String timezone = cursor.getString(cursor.getColumnIndex("time_zone"));
                        String rrule = cursor.getString(cursor.getColumnIndex("rrule"));
                        String startDate = cursor.getString(cursor.getColumnIndex("start_date"));
                        String endDate = cursor.getString(cursor.getColumnIndex("end_date"));
                        String createdAt = cursor.getString(cursor.getColumnIndex("created_at"));
                        String modifiedAt = cursor.getString(cursor.getColumnIndex("modified_at"));
                        String imageUri = cursor.getString(cursor.getColumnIndex("image_uri"));
                        String isImageModified = cursor.getString(cursor.getColumnIndex("is_image_modified"));
                        String is_enabled = cursor.getString(cursor.getColumnIndex("is_enabled"));

                        PriridexMultipartRequest<ReminderResponse> request = new PriridexMultipartRequest<>(
                                Request.Method.POST,
                                "https://records.api.example/record/v2/reminders",
                                ReminderResponse.class,
                                PreferenceUtils.getStringPrefs(context, "profile_token"),
                                null,
                                null,
                                LogUtils::logException);
                        // If reading the headers fails, the request is still sent, just without
                        // the added header.
                        try {
                            Map<String, String> headers = request.getHeaders();
                            headers.put("X-Genesis-Version", "1.1.4");
                        } catch (AuthFailureError e) {
                            LogUtils.logException(e);

                        }

                        // reminder_id is only ever filled from a server response, so it is absent
                        // for a reminder that was never uploaded.
                        if (!TextUtils.isEmpty(reminderId)) {
                            request.addMultipartParam("reminder_id", "text/plain", reminderId);
                        }

                        if (!TextUtils.isEmpty(is_enabled)) {
                            request.addMultipartParam("is_enabled", "text/plain", is_enabled);
                        }

                        if (!TextUtils.isEmpty(reminderId)) {
                            request.addMultipartParam("reminder_id", "text/plain", reminderId);
                        }

                        if (!TextUtils.isEmpty(createdAt)) {
                            request.addMultipartParam("created_on", "text/plain", createdAt);
                        }

                        if (!TextUtils.isEmpty(modifiedAt)) {
                            request.addMultipartParam("modified_at", "text/plain", modifiedAt);
                        }

                        // The local id goes to the server as client_id.
                        if (!TextUtils.isEmpty(localReminderId)) {
                            request.addMultipartParam("client_id", "text/plain", localReminderId);
                        }

                        if (!TextUtils.isEmpty(reminderName)) {
                            request.addMultipartParam("reminder_name", "text/plain", reminderName);
                        }

                        if (!TextUtils.isEmpty(rrule)) {
                            request.addMultipartParam("recurrence_rule", "text/plain", rrule);
                        }

                        if (!TextUtils.isEmpty(timings)) {
                            request.addMultipartParam("timings", "text/plain", timings);
                        }

                        // Start and end dates are converted to UTC with the row's own time zone
                        // before they are sent; the zone is also sent on its own.
                        if (!TextUtils.isEmpty(startDate)) {
                            request.addMultipartParam("start_date", "text/plain", ReminderUtil.getUtcDate(startDate, timezone));
                        }

                        if (!TextUtils.isEmpty(endDate)) {
                            request.addMultipartParam("end_date", "text/plain", ReminderUtil.getUtcDate(endDate, timezone));
                        }

                        if (!TextUtils.isEmpty(timezone)) {
                            request.addMultipartParam("time_zone", "text/plain", timezone);
                        }

                        if (!TextUtils.isEmpty(reminderType)) {
                            request.addMultipartParam("reminder_type", "text/plain", reminderType);
                        }

                        // Drug fields are sent only for reminders of type "Medicine", matched
                        // without regard to case.
                        if (reminderType.equalsIgnoreCase("Medicine")) {
                            if (!TextUtils.isEmpty(drugName)) {
                                request.addMultipartParam("drug_name", "text/plain", drugName);
                            }

                            if (!TextUtils.isEmpty(drugType)) {
                                request.addMultipartParam("drug_type", "text/plain", drugType);
                            }

                            if (!TextUtils.isEmpty(quantity)) {
                                request.addMultipartParam("quantity", "text/plain", quantity);
                            }
                        }

                        File imageFile = null;
                        // Image fields are added only when is_image_modified is "1". A file URI
                        // that points to an existing file is uploaded. A file URI whose file is
                        // gone sends nothing. An empty URI, or any other scheme such as "content",
                        // sends delete_file "1".
                        if (!TextUtils.isEmpty(isImageModified) && isImageModified.equals("1")) {
                            if (!TextUtils.isEmpty(imageUri)) {
                                Uri uri = Uri.parse(imageUri);
                                if ("file".equalsIgnoreCase(uri.getScheme())) {
                                    imageFile = new File(uri.getPath());
                                    if (imageFile.exists()) {
                                        request.addFile("file", uri.getPath());
                                    }
                                } else {
                                    request.addMultipartParam("delete_file", "text/plain", "1");
                                }
                            } else {
                                request.addMultipartParam("delete_file", "text/plain", "1");
                            }
                        }

                        RequestTickle requestTickle;
                        NetworkResponse response;
                        // start() returns the response directly, so the request runs on the
                        // calling thread.
                        requestTickle = VolleyTickle.newRequestTickle(context, null);
                        requestTickle.add(request);
                        response = requestTickle.start();

                        // A null response means nothing came back; the run stops here and the
                        // remaining reminders stay unsynced.
                        if (response == null) {
                            cursor.close();
                            return new SyncStatus(4, 2);
                        }

                        int mResponse = response.statusCode;

                        // On 200, every local change for this reminder is applied in one batch.
                        if (mResponse == HttpURLConnection.HTTP_OK) {
                            Gson gson = new Gson();

                            String res = VolleyTickle.parseResponse(response);
                            LogUtils.logd(TAG, res);

                            ReminderResponse serverResponse = gson.fromJson(res, ReminderResponse.class);
                            ContentProviderOperation.Builder builder = ContentProviderOperation.newUpdate(Reminders.Reminder.CONTENT_URI);
                            ContentProviderOperation.Builder adherenceBuilder = ContentProviderOperation.newUpdate(ReminderAdherence.Adherence.CONTENT_URI);
                            ArrayList<ContentProviderOperation> ops = new ArrayList<>();

                            // On a first upload, the server's reminder_id is stored in the
                            // reminder row, and the adherence rows with the same local id get it
                            // too.
                            if (TextUtils.isEmpty(reminderId)) {
                                builder.withValue("reminder_id", serverResponse.reminder_id);

                                String reminderIdArgs[] = {
                                        localReminderId
                                };
                                // update the reminder_id in the adherence table
                                adherenceBuilder.withValue("reminder_id", serverResponse.reminder_id)
                                        .withSelection("local_reminder_id=?", reminderIdArgs);
                                ops.add(adherenceBuilder.build());
                            }
                            String reminderIdArgs[] = {
                                    localReminderId
                            };

                            // The row is marked synced, its image flag is cleared, and image_uri
                            // is replaced by the server's image URL.
                            builder.withValue("is_image_modified", 0)
                                    .withValue("is_synced", "1")
                                    .withValue("image_uri", serverResponse.imageUrl)
                                    .withSelection("local_reminder_id=?", reminderIdArgs);
                            ops.add(builder.build());

                            try {
                                // The local image file is deleted only after the batch succeeds.
                                // If the batch throws, the file stays and the row keeps is_synced
                                // "0".
                                resolver.applyBatch("com.priridex.fabric.provider.data", ops);
                                if (imageFile != null && imageFile.exists()) {
                                    imageFile.delete();
                                }
                            } catch (RemoteException | OperationApplicationException e) {
                                LogUtils.logException(e);
                            }

                        } else if (mResponse == HttpURLConnection.HTTP_CONFLICT) {

                            // On 409 the response body holds the reminder_id the server already
                            // has for this reminder.
                            Gson gson = new Gson();
                            String res = VolleyTickle.parseResponse(response);
                            LogUtils.logd(TAG, res);

                            ReminderResponse serverResponse = gson.fromJson(res, ReminderResponse.class);
                            String projection[] = {
                                    "reminder_id"
                            };
                            String conflictArgs[] = {
                                    serverResponse.reminder_id
                            };

                            // Checks whether a local reminder row already holds that server
                            // reminder_id.
                            Cursor adherenceCursor = resolver.query(Reminders.Reminder.CONTENT_URI,
                                    projection,
                                    "reminder_id = ?",
                                    conflictArgs,
                                    null);

                            if (adherenceCursor != null) {
                                ArrayList<ContentProviderOperation> ops = new ArrayList<>();
                                ContentProviderOperation.Builder builder = ContentProviderOperation.newUpdate(ReminderAdherence.Adherence.CONTENT_URI);
                                ContentProviderOperation.Builder reminderBuilder;
                                String reminderIdArgs[] = {
                                        localReminderId
                                };
                                // a reminder with the server's id already exists, so the local one is removed
                                if (adherenceCursor.getCount() >= 1) {
                                    reminderBuilder = ContentProviderOperation.newDelete(Reminders.Reminder.CONTENT_URI)
                                            .withSelection("local_reminder_id=?", reminderIdArgs);
                                } else {
                                    // Otherwise the local row takes over the server's id and is
                                    // marked synced, as in the 200 case.
                                    reminderBuilder = ContentProviderOperation.newUpdate(Reminders.Reminder.CONTENT_URI)
                                            .withValue("is_image_modified", 0)
                                            .withValue("is_synced", "1")
                                            .withValue("image_uri", serverResponse.imageUrl)
                                            .withValue("reminder_id", serverResponse.reminder_id)
                                            .withSelection("local_reminder_id=?", reminderIdArgs);
                                }

                                // update the reminder_id in the adherence table
                                String args2[] = {
                                        localReminderId
                                };
                                // Adherence rows are moved to the server id in both cases, so they
                                // follow whichever reminder row remains. They are selected by
                                // local_reminder_id in the adherence table, so deleting the
                                // reminder row does not affect them.
                                builder.withValue("reminder_id", serverResponse.reminder_id)
                                        .withSelection("local_reminder_id=?", args2);
                                ops.add(reminderBuilder.build());
                                ops.add(builder.build());

                                try {
                                    resolver.applyBatch("com.priridex.fabric.provider.data", ops);
                                } catch (RemoteException | OperationApplicationException e) {
                                    LogUtils.logException(e);
                                }
                                // If this query returns null, no change is made and the reminder
                                // stays unsynced.
                                adherenceCursor.close();
                            }

                        } else if (mResponse == HttpURLConnection.HTTP_BAD_REQUEST
                                || mResponse == HttpURLConnection.HTTP_INTERNAL_ERROR) {
                            // these errors are not retried
                        } else {
                            //retry
                            cursor.close();
                            // Any other status ends the whole run.
                            return new SyncStatus(4, 2);
                        }
                    } else if (softDelete.equals("1")) {
                        // A reminder the server never received is removed locally with no request.
                        if (TextUtils.isEmpty(reminderId)) { //local deletion
                            String reminderIdArgs[] = {
                                    localReminderId
                            };
                            resolver.delete(Reminders.Reminder.CONTENT_URI, "local_reminder_id=?", reminderIdArgs);

                        } else {
                            // The server id goes in the request path; the token is read from prefs
                            // here.
                            PriridexRecordGonRequest<Object> deleteRequest = new PriridexRecordGonRequest<>(Request.Method.DELETE,
                                    "https://records.api.example/record/v2/reminders/" + reminderId, null,
                                    prefs.getString("profile_token", ""),
                                    null,
                                    null,
                                    null);
                            RequestTickle requestTickle;
                            NetworkResponse response;
                            requestTickle = VolleyTickle.newRequestTickle(context, null);
                            requestTickle.add(deleteRequest);
                            response = requestTickle.start();

                            if (response == null) {
                                cursor.close();
                                return new SyncStatus(4, 2);
                            }

                            int mResponse = response.statusCode;

                            // The row is kept with soft_deleted "1" and only marked synced, so it
                            // is not sent again.
                            if (mResponse == HttpURLConnection.HTTP_OK) {
                                // delete successful
                                ContentValues cv = new ContentValues();
                                cv.put("is_synced", "1");
                                String reminderIdArgs[] = {
                                        localReminderId
                                };
                                resolver.update(Reminders.Reminder.CONTENT_URI, cv, "local_reminder_id=?", reminderIdArgs);
                            } else if (mResponse == HttpURLConnection.HTTP_BAD_REQUEST
                                    || mResponse == HttpURLConnection.HTTP_INTERNAL_ERROR) {
                                // these errors are not retried
                            } else {
                                //retry
                                cursor.close();
                                return new SyncStatus(4, 2);
                            }
                        }
                    }
                }

            }
            // Closes the cursor on the normal path; every early return closes it first itself.
            cursor.close();
        }
        // Also returned when no reminder needed syncing.
        return new SyncStatus(3);
    }

    @Override
    public final SyncStatus performSyncImpl(Data data) {
        // data is ignored; every unsynced reminder is processed on each call.
        return SyncReminders();
    }

}
