/*
 * Runs as a scheduled GCM task that first uploads locally recorded, unsynced reminder adherence
 * and then, only if that upload reports success, pulls the last 30 days of adherence from the
 * server into the content provider. onRunTask sets the shared resolver and preferences, then calls
 * uploadUnsyncedAdherence, which posts rows in batches through postAdherenceBatch. The batch and
 * pendingAdherence fields are shared between those two methods, so each post marks as synced
 * exactly the entries collected for the batch it sent. startSync then chooses a full or delta
 * fetch from stored preferences, and fetchAdherenceFromServer pages through server results with
 * blocking requests.
 */
package com.priridex.fabric.phr.sync;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;

import com.android.volley.plus.toolbox.VolleyTickle;
import com.android.volley.plus.error.VolleyError;
import com.android.volley.plus.NetworkResponse;
import com.android.volley.plus.RequestTickle;
import com.android.volley.plus.Response;
import com.google.android.gms.gcm.GcmTaskService;
import com.google.android.gms.gcm.TaskParams;
import com.google.gson.m;
import com.google.gson.n;
import com.priridex.fabric.FabricApplication;
import com.priridex.fabric.entity.ReminderAdherence;
import com.priridex.fabric.entity.phr.Metadata;
import com.priridex.fabric.misc.AppLogger;
import com.priridex.fabric.misc.AppUtils;
import com.priridex.fabric.misc.JsonArrayAuthRequest;
import com.priridex.fabric.misc.GenericJsonRequest;
import com.priridex.fabric.misc.LoginUtils;
import com.priridex.fabric.phr.misc.PhrUtils;
import com.priridex.fabric.phr.reminder.ReminderItem;
import com.priridex.fabric.sync.SyncUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Uploads pending adherence records and syncs adherence from the server to local storage.
 */
public class AdherenceService extends GcmTaskService {
    private SharedPreferences prefs;
    private SharedPreferences.Editor prefsEditor;
    private ContentResolver resolver;
    /**
     * Number of records per POST; a batch is sent as soon as it reaches this size.
     */
    private int batchSize = 50;
    /**
     * Entries of the batch currently being built; postAdherenceBatch writes exactly these back as
     * synced after a 200 response, so this list is reset together with batch.
     */
    ArrayList<ReminderItem.Entry> pendingAdherence;
    private JSONArray batch;

    @Override
    public int onRunTask(TaskParams taskParams) {
        // 1 asks for a reschedule, 0 reports success
        int retval = 1;
        Log.d("start", "Adherence");

        resolver = getApplicationContext().getContentResolver();
        prefs = FabricApplication.getPrefs(getApplicationContext());
        prefsEditor = prefs.edit();
        Calendar cal = Calendar.getInstance();
        // Minutes since midnight, e.g. 14:30 gives 870; compared with each row's time so that
        // entries scheduled later today are not uploaded yet.
        int time = cal.get(Calendar.HOUR_OF_DAY) * 60 + cal.get(Calendar.MINUTE);

        // The download runs only after the upload returns true, so a failed upload leaves retval
        // at 1 and skips startSync.
        if (uploadUnsyncedAdherence(time)) {
            startSync();
            retval = 0;
        }
        return retval;
    }

    private boolean uploadUnsyncedAdherence(int currentTime) {
        boolean success = true;
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        String today = simpleDateFormat.format(new Date(System.currentTimeMillis()));
        String[] projectonsArray = new String[]{"reminder_id", "date", "time", "status", "created_at", "modified_at"};
        String[] args = new String[]{"0", today};
        // Selects unsynced rows dated today or earlier; the yyyy-MM-dd value of today is passed
        // through SQLite date() for the comparison.
        String selection = "is_sync = ? AND date <= date(  ? )";
        boolean missingRemindIDFound = false;
        Cursor cursor = resolver.query(ReminderAdherence.Adherence.CONTENT_URI, projectonsArray, selection, args, null);
        if (cursor != null && cursor.moveToFirst()) {
            pendingAdherence = new ArrayList<>();
            batch = new JSONArray();
            do {
                ReminderItem.Entry adherence = new ReminderItem.Entry();
                adherence.reminderId = cursor.getString(cursor.getColumnIndex("reminder_id"));
                adherence.date = cursor.getString(cursor.getColumnIndex("date"));
                adherence.time = cursor.getInt(cursor.getColumnIndex("time"));
                // Rows without a reminder id are never uploaded; they only record that a reminder
                // sync must be requested.
                if (adherence.reminderId == null) {
                    missingRemindIDFound = true;
                }
                // Past dates always qualify; today's rows qualify only when their time is at or
                // before currentTime, e.g. at 870 a row with time 900 is left unsynced for a later
                // run.
                if (adherence.reminderId != null && (!adherence.date.equalsIgnoreCase(today) || (adherence.date.equalsIgnoreCase(today) && adherence.time <= currentTime))) {
                    adherence.date = cursor.getString(cursor.getColumnIndex("date"));
                    adherence.time = cursor.getInt(cursor.getColumnIndex("time"));
                    pendingAdherence.add(adherence);
                    JSONObject rev = new JSONObject();
                    try {
                        rev.put("reminder_id", cursor.getString(cursor.getColumnIndex("reminder_id")));
                        rev.put("date", cursor.getString(cursor.getColumnIndex("date")));
                        // The time is sent as a string even though the entry holds it as an int;
                        // created_at goes out under the key created_on and status under state.
                        rev.put("time", cursor.getString(cursor.getColumnIndex("time")));
                        rev.put("created_on", cursor.getString(cursor.getColumnIndex("created_at")));
                        rev.put("modified_at", cursor.getString(cursor.getColumnIndex("modified_at")));
                        rev.put("state", cursor.getString(cursor.getColumnIndex("status")));

                        batch.put(rev);
                        // A batch of 50 is posted right away. After any earlier failure the
                        // short-circuit skips the post, so later full batches are not sent, but a
                        // fresh batch and list are still started.
                        if (batch.length() == batchSize) {
                            if (!success || !postAdherenceBatch(batch, false)) {
                                success = false;
                            }
                            batch = new JSONArray();
                            pendingAdherence = new ArrayList<>();
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            } while (cursor.moveToNext());
            // Posts the remainder that never reached batchSize and lets that post request the
            // reminder sync. If nothing remains, for instance because the last full batch was just
            // flushed, the reminder sync is requested directly when a row lacked its id.
            if (batch != null && batch.length() > 0) {
                if (!success || !postAdherenceBatch(batch, missingRemindIDFound)) {
                    success = false;
                }
            } else if (missingRemindIDFound) {
                SyncUtils.requestSync(getApplicationContext(), SyncUtils.SYNC_TYPE.REMINDER);
            }
        }
        if (cursor != null) {
            cursor.close();
        }
        return success;
    }

    /**
     * Sends one batch as an authenticated POST (method 1) and waits for the response; the
     * listeners only log. Returns true only for status 200, and only then writes pendingAdherence
     * back as synced and, if asked, requests a reminder sync.
     */
    private boolean postAdherenceBatch(JSONArray batch, final boolean isReminderSyncNeeded) {
        boolean success = true;
        String token = LoginUtils.getPrefString(getApplicationContext(), "profile_token");

        Response.Listener<JSONArray> listener = new Response.Listener<JSONArray>() {
            @Override
            public void onResponse(JSONArray response) {
                onBatchPosted(response);
            }

            public void onBatchPosted(JSONArray response) {
                Log.d("adherence", "success");
            }
        };
        Response.ErrorListener errorListener = new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Log.d("adherence", "post failed");
            }
        };
        JsonArrayAuthRequest adherenceRequest = new JsonArrayAuthRequest(1, "https://api.example/record/v2/reminders/adherence", token, batch, listener, errorListener);
        // A new request queue is built for each call; start() hands back the NetworkResponse that
        // the status check below relies on.
        RequestTickle requestQueue = VolleyTickle.newRequestTickle(getBaseContext());
        requestQueue.add(adherenceRequest);
        NetworkResponse response = requestQueue.start();
        if (response != null) {
            // Local records and the reminder sync are touched only when response.statusCode is 200; any
            // other value, or a null response, reports failure.
            if (response.statusCode == 200) {
                if (pendingAdherence != null && pendingAdherence.size() > 0) {
                    insertAdherenceRecords(pendingAdherence);
                    if (isReminderSyncNeeded) {
                        SyncUtils.requestSync(getApplicationContext(), SyncUtils.SYNC_TYPE.REMINDER);
                    }
                }
            } else {
                Log.d("adherence post", Integer.toString(response.statusCode));
                return false;
            }
        } else {
            return false;
        }
        return success;
    }


    /**
     * Returns the row count reported by the provider for the whole array in one bulkInsert call.
     */
    private int bulkInsertValues(ArrayList<ContentValues> cValues, Uri uri) {
        ContentValues[] contentValues = cValues.toArray(new ContentValues[0]);
        int insertCount = resolver.bulkInsert(uri, contentValues);
        return insertCount;
    }

    /**
     * Builds one row per uploaded entry with is_sync set to 1, carrying its date, time and
     * reminder id, and inserts them all in a single bulkInsert.
     */
    private void insertAdherenceRecords(ArrayList<ReminderItem.Entry> adherenceList) {
        ArrayList<ContentValues> cvalues_adherence = new ArrayList<>();
        for (int i = 0; i < adherenceList.size(); i++) {
            ReminderAdherence.Adherence adherence = new ReminderAdherence.Adherence();
            adherence.is_sync = 1;
            adherence.date = adherenceList.get(i).date;
            adherence.adherence_time = adherenceList.get(i).time;
            adherence.reminder_id = adherenceList.get(i).reminderId;
            cvalues_adherence.add(adherence.getContenValues(ReminderAdherence.Adherence.AdherenceColumns.ColumnNames));
        }
        bulkInsertValues(cvalues_adherence, ReminderAdherence.Adherence.CONTENT_URI);
    }

    /**
     * A full fetch runs when no last sync time is stored or the init flag is unset; otherwise only
     * changes since the stored time are requested.
     */
    public void startSync() {
        String lastSyncTime = LoginUtils.getPrefString(getApplicationContext(), "adherence_last_sync_time", "");
        boolean isinitSyncDone = LoginUtils.getPrefBoolean(getApplicationContext(),
                "sdherence_init_sync_done");
        if (TextUtils.isEmpty(lastSyncTime) || !isinitSyncDone) {
            fetchAdherenceFromServer(false);
        } else {
            fetchAdherenceFromServer(true);
        }

    }


    private void fetchAdherenceFromServer(boolean isDeltaSync) {
        // Does nothing while offline, so neither the stored sync time nor the init flag changes.
        if (AppUtils.isOnline(getApplicationContext())) {

            Metadata metadata;
            String lastSyncedTime = "";
            String lastSrcCreatedTime = "";
            int currentCount = 0;
            int totalCount = 0;

            android.support.v4.f.a<String, String> params = new android.support.v4.f.a<String, String>();
            String itemval_limit = String.valueOf(125);
            // The query window is fixed once per run, from 30 days before now to now, both
            // formatted with seconds.
            long time_30 = PhrUtils.addDays(new Date().getTime(), -30);
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            String start_date = simpleDateFormat.format(new Date(time_30));
            String end_date = simpleDateFormat.format(new Date(System.currentTimeMillis()));
            // Each pass fetches one page of up to 125 records; the lastSrcCreatedTime from the
            // previous page's metadata is sent so that the server continues after it.
            do {
                currentCount = 0;
                params.clear();
                params.put("limit", itemval_limit);
                if (isDeltaSync) {
                    // The delta start is read from prefs on every page, not taken from the
                    // lastSyncedTime returned by earlier pages.
                    String last_synctime = prefs.getString("adherence_last_sync_time", "");
                    if (!TextUtils.isEmpty(last_synctime)) {
                        params.put("last_synced_time", last_synctime);
                    }
                }
                if (!TextUtils.isEmpty(lastSrcCreatedTime)) {
                    params.put("last_src_created_time", lastSrcCreatedTime);
                }
                params.put("start_date", start_date);
                params.put("end_date", end_date);
                GenericJsonRequest adherence_sync_request = new GenericJsonRequest<ReminderAdherence>(0, "https://api.example/record/v2/reminders/adherence", ReminderAdherence.class,
                        prefs.getString("profile_token", ""), params, null, null);

                RequestTickle requestQueue = VolleyTickle.newRequestTickle(getBaseContext());
                requestQueue.add(adherence_sync_request);
                NetworkResponse response = requestQueue.start();
                try {
                    // A non-200 status leaves currentCount at 0, so the loop ends; a null response
                    // throws here, is caught below, and ends the loop the same way.
                    if (response.statusCode == 200) {
                        String json = VolleyTickle.parseResponse(response);
                        com.google.gson.e gson = new com.google.gson.e();
                        m obj = new n().a(json).k();
                        final ReminderAdherence adherence = gson.a(json, ReminderAdherence.class);
                        metadata = gson.a(obj.a("metadata"), Metadata.class);

                        lastSyncedTime = metadata.last_synced_time;
                        lastSrcCreatedTime = metadata.last_src_created_time;
                        // current_count drives paging: a full page of 125 asks for another,
                        // anything less ends the loop, and a value that fails to parse leaves 0
                        // and ends it too.
                        currentCount = Integer.parseInt(metadata.current_count);
                        totalCount = totalCount + currentCount;

                        ArrayList<ContentValues> cvalues_adherence = new ArrayList<>();
                        ContentValues values;
                        for (int i = 0; i < adherence.adherenceList.size(); i++) {
                            ReminderAdherence.Adherence adherence_obj = adherence.adherenceList.get(i);
                            values = adherence_obj.getContenValues(ReminderAdherence.Adherence.AdherenceColumns.ColumnNames);
                            values.put("time", adherence_obj.adherence_time);
                            values.put("reminder_id", adherence_obj.reminder_id);
                            values.put("local_reminder_id", adherence_obj.local_reminder_id);
                            values.put("status", adherence_obj.status);
                            // Rows from the server are stored as already synced so that the upload
                            // query skips them.
                            values.put("is_sync", "1");
                            values.put("modified_at", adherence_obj.modified_at);
                            values.put("created_at", adherence_obj.created_at);
                            values.put("deleted_at", adherence_obj.deleted_at);
                            values.put("date", adherence_obj.date);
                            cvalues_adherence.add(values);
                        }
                        int count = bulkInsertValues(cvalues_adherence, ReminderAdherence.Adherence.CONTENT_URI);
                        // Observers of the join URI are notified only when rows were inserted; the
                        // third argument asks for a network sync.
                        if (count > 0) {
                            resolver.notifyChange(ReminderAdherence.Adherence.CONTENT_JOIN_URI, null, true);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } while (currentCount >= 125);

            // Both branches store the last_synced_time from the last page that returned 200. If no
            // page succeeded it is empty, which makes startSync choose a full fetch next time.
            // Only the full-fetch branch sets the init flag.
            if (isDeltaSync || currentCount >= 125) {
                LoginUtils.setPref(getApplicationContext(), "adherence_last_sync_time", lastSyncedTime);
                AppLogger.log(" ", "pagetest syncAdherence() DELTA_SYNC_COMPLETED !!! ");
            } else {
                AppLogger.log(" ", "pagetest syncAdherence() INIT_SYNC_COMPLETED !!!");
                LoginUtils.setPref(getApplicationContext(), "adherence_last_sync_time", lastSyncedTime);
                LoginUtils.setPref(getApplicationContext(), "sdherence_init_sync_done", true);
            }

        }
    }
}
