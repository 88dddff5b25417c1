/*
 * Syncs reminder adherence marks with the records server in both directions. performSyncImpl
 * gathers unsynced local marks dated up to today, fills in missing server reminder ids from the
 * reminders table, posts the marks in batches of 50 and records the sent ones as synced. Only when
 * every attempted batch succeeds does it pull server marks through getAdherenceData and report
 * state 3; otherwise it reports state 4. pullAdherence pages through a date range that starts 30
 * days back and ends now, 125 marks per request, and does a delta pull once an initial full pull
 * has been flagged done. All requests run synchronously on the calling thread through request
 * tickles.
 */
package com.priridex.fabric.phr.sync;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.text.TextUtils;

import androidx.collection.ArrayMap;
import androidx.work.Data;

import com.android.volley.plus.NetworkResponse;
import com.android.volley.plus.Request;
import com.android.volley.plus.RequestTickle;
import com.android.volley.plus.Response;
import com.android.volley.plus.toolbox.VolleyTickle;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.priridex.fabric.core.utils.DeviceUtils;
import com.priridex.fabric.core.utils.LogUtils;
import com.priridex.fabric.misc.PriridexJsonArrayRequest;
import com.priridex.fabric.misc.PriridexRecordGonRequest;
import com.priridex.fabric.misc.PreferenceUtils;
import com.priridex.fabric.phr.misc.PhrUtils;
import com.priridex.fabric.phr.reminder.AdherenceData;
import com.priridex.phr.model.Metadata;
import com.priridex.phr.model.ReminderAdherence;
import com.priridex.phr.model.Reminders;
import com.priridex.phr.sync.SyncStatus;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class AdherenceSyncHelper extends AbstractSyncHelper {

    /**
     * Marks per upload request; a batch is posted as soon as the JSON array reaches this size, and
     * whatever remains is posted after the loop.
     */
    public final int batchSize;

    public AdherenceSyncHelper(Context context, SyncStatusCommunicator communicator) {
        super(context, communicator);
        batchSize = 50;
    }

    @Override
    public final SyncStatus performSyncImpl(Data data) {
        Calendar calendar = Calendar.getInstance();
        // Minutes since local midnight, e.g. 14:05 gives 14 * 60 + 5 = 845; each row's time column
        // is compared against it on the same scale.
        int timeStamp = calendar.get(Calendar.HOUR_OF_DAY) * 60 + calendar.get(Calendar.MINUTE);
        // Today in yyyy-MM-dd, the form compared with each row's date column and passed to the
        // query's date().
        String date = new SimpleDateFormat("yyyy-MM-dd").format(new Date(System
                .currentTimeMillis()));
        String[] projection = new String[]{"reminder_id", "date", "time", "status", "created_at",
                "modified_at", "local_reminder_id"};
        // Picks rows with is_sync 0 dated on or before today; later-dated rows wait for a later
        // run.
        Cursor cursor = resolver.query(ReminderAdherence.Adherence.CONTENT_URI, projection,
                "is_sync = ? AND date <= date(  ? )", new String[]{"0", date}, null);
        boolean hasSyncedAll = true;

        // An empty result sends nothing but leaves hasSyncedAll true, so the pull still happens.
        if (cursor != null && cursor.moveToFirst()) {
            ArrayList<AdherenceData> batch = new ArrayList<>();
            // Set when a row has no server reminder id
            boolean isAdherenceModified = false;
            JSONArray jsonArray = new JSONArray();

            do {
                AdherenceData value = new AdherenceData();
                value.id = cursor.getString(cursor.getColumnIndex("reminder_id"));
                if (value.id == null) {
                    // Written before the reminder's server id was known: its reminder row has it
                    // once synced.
                    value.id = serverReminderId(cursor.getString(cursor.getColumnIndex("local_reminder_id")));
                }
                value.date = cursor.getString(cursor.getColumnIndex("date"));
                value.mTimeStamp = cursor.getInt(cursor.getColumnIndex("time"));

                if (value.id == null) {
                    isAdherenceModified = true;
                }

                // Rows without a reminder id, also on their reminder, are not sent. Earlier days
                // always go; today's rows
                // go only when their time is not after now, so later slots today wait for a later
                // run.
                if (value.id != null && ((!value.date
                        .equalsIgnoreCase(date)) || (value.date.equalsIgnoreCase(date) && value
                        .mTimeStamp.intValue() <= timeStamp))) {
                    value.date = cursor.getString(cursor.getColumnIndex("date"));
                    value.mTimeStamp = cursor.getInt(cursor.getColumnIndex("time"));
                    batch.add(value);

                    // Row values go out under server field names: created_at as created_on and
                    // status as state; time is sent as the column's string.
                    JSONObject jsonObject = new JSONObject();
                    try {
                        jsonObject.put("reminder_id", value.id);
                        jsonObject.put("date", cursor.getString(cursor.getColumnIndex("date")));
                        jsonObject.put("time", cursor.getString(cursor.getColumnIndex("time")));
                        jsonObject.put("created_on",
                                cursor.getString(cursor.getColumnIndex("created_at")));
                        jsonObject.put("modified_at",
                                cursor.getString(cursor.getColumnIndex("modified_at")));
                        jsonObject.put("state",
                                cursor.getString(cursor.getColumnIndex("status")));
                        jsonArray.put(jsonObject);

                        // With 120 eligible rows, two batches of 50 are posted here and the last
                        // 20 after the loop; full batches never carry the missing-id flag.
                        if (jsonArray.length() == batchSize) {
                            // Once one batch fails, the && stops later full batches from being
                            // posted, but their arrays are still cleared, so those rows keep
                            // is_sync 0 and are retried next run.
                            hasSyncedAll = hasSyncedAll && uploadAdherenceBatch(batch, jsonArray, false);

                            jsonArray = new JSONArray();
                            batch = new ArrayList<>();
                        }
                    } catch (JSONException e) {
                        // The row's JSON is skipped and the loop goes on with the next row.
                        LogUtils.logException(e);
                    }
                }
            } while (cursor.moveToNext());

            if (jsonArray.length() > 0) {
                // Only this final batch passes the flag, so a local reminder sync starts after it
                // succeeds.
                hasSyncedAll = hasSyncedAll && uploadAdherenceBatch(batch, jsonArray, isAdherenceModified);
            }
            else if(isAdherenceModified){
                // Nothing is left to post, yet some rows lacked an id, so the local reminder sync
                // is started here instead.
                PhrWorker.triggerLocalReminderSync(context);
            }

        }
        if (cursor != null) {
            cursor.close();
        }

        if (hasSyncedAll) {
            // The pull returns nothing, so its outcome does not change the returned state 3.
            getAdherenceData();
            return new SyncStatus(3);
        }

        return new SyncStatus(4);
    }

    /** The server id of the reminder with this local id, or null while it has none. */
    private String serverReminderId(String localReminderId) {
        // Only the first matching reminder row is read.
        Cursor reminder = resolver.query(Reminders.Reminder.CONTENT_URI, new String[]{"reminder_id"},
                "local_reminder_id=?", new String[]{localReminderId}, null);
        String id = null;
        if (reminder != null) {
            if (reminder.moveToFirst()) {
                id = reminder.getString(0);
            }
            reminder.close();
        }
        if (id != null) {
            // The marks take the id too, so the sent marks and the pulled copies meet on their key.
            ContentValues withId = new ContentValues();
            withId.put("reminder_id", id);
            // Limited to marks still lacking an id, so a mark that already has one is not
            // overwritten.
            resolver.update(ReminderAdherence.Adherence.CONTENT_URI, withId,
                    "local_reminder_id=? AND reminder_id IS NULL", new String[]{localReminderId});
        }
        return id;
    }

    /**
     * Posts one batch synchronously and returns true only on HTTP 200. On success each sent mark
     * is bulk-inserted again with its date, time, reminder id and is_sync 1, which is how sent
     * marks are recorded as synced.
     */
    public final boolean uploadAdherenceBatch(ArrayList<AdherenceData> adherenceDataList,
            JSONArray jsonArray, boolean isAdherenceModified) {
        // Profile token stored in preferences, sent with the request.
        String profileToken = PreferenceUtils.getStringPrefs(context, "profile_token");
        Response.Listener<JSONArray> listener = new AdherenceResponseListener();
        Response.ErrorListener errorListener = new AdherenceErrorListener();
        PriridexJsonArrayRequest request =
                new PriridexJsonArrayRequest(Request.Method.POST, "https://records.example/record/v2/reminders/adherence", profileToken,
                        jsonArray,
                        listener, errorListener);

        RequestTickle requestTickle = VolleyTickle.newRequestTickle(context, null);
        requestTickle.add(request);
        // start blocks until the response arrives, so this value, not the listeners, decides the
        // result.
        NetworkResponse networkResponse = requestTickle.start();

        // A null response or any status but 200 returns false, leaving the rows unsynced.
        if (networkResponse != null) {
            int statusCode = networkResponse.statusCode;

            if (statusCode == 200) {
                // An empty list still counts as success without writing anything.
                if (adherenceDataList.size() > 0) {
                    ArrayList<ContentValues> values = new ArrayList<>();
                    for (int i = 0; i < adherenceDataList.size(); i++) {
                        ReminderAdherence.Adherence adherence = new ReminderAdherence.Adherence();
                        adherence.is_sync = 1;
                        adherence.date = adherenceDataList.get(i).date;
                        adherence.adherence_time = adherenceDataList.get(i).mTimeStamp;
                        adherence.reminder_id = adherenceDataList.get(i).id;
                        values.add(adherence.getContentValues(new String[]{
                                ReminderAdherence.Adherence.AdherenceColumns.IS_SYNC,
                                ReminderAdherence.Adherence.AdherenceColumns.DATE,
                                ReminderAdherence.Adherence.AdherenceColumns.ADHERENCE_TIME,
                                ReminderAdherence.Adherence.AdherenceColumns.REMINDER_ID}));
                    }
                    resolver.bulkInsert(ReminderAdherence.Adherence.CONTENT_URI,
                            values.toArray(new ContentValues[0]));

                    if(isAdherenceModified){
                        PhrWorker.triggerLocalReminderSync(context);
                    }
                }

                return true;
            }

            Integer.toString(statusCode);
        }

        return false;
    }

    /**
     * Chooses a delta pull only when a last-sync time is stored and the init flag is set;
     * otherwise it does a full pull. The flag key matches the one pullAdherence writes after a
     * full pull.
     */
    public final void getAdherenceData() {

        Context context = this.context;
        String last_synced_time = PreferenceUtils
                .getStringPrefs(context, "adherence_last_sync_time", "");
        boolean is_sync = PreferenceUtils.getBooleanPrefs(context, "sdherence_init_sync_done");

        if (!TextUtils.isEmpty(last_synced_time) && is_sync) {
            pullAdherence(true);
        } else {
            pullAdherence(false);
        }
    }

    /**
     * Fetches pages until one reports fewer than PAGE_LIMIT items, inserting each page's marks as
     * synced rows. It then stores the server's last_synced_time for the next delta pull.
     */
    public final void pullAdherence(boolean isDeltaUpdate) {
        final int PAGE_LIMIT = 125;
        int currentCount = 0;
        String lastSrcCreatedTime = "";
        String lastSyncedTime = "";
        String adherenceUrl = "https://records.example/record/v2/reminders/adherence";
        String sAdherenceLastSyncKey = "adherence_last_sync_time";

        ContentResolver contentResolver = resolver;
        Context context = this.context;

        // Without a network it returns before touching any stored sync state.
        if (!DeviceUtils.isNetConnected(context)) {
            return;
        }

        ArrayMap<String, String> params = new ArrayMap<>();
        String sDateToFormat = "yyyy-MM-dd HH:mm:ss";
        // The date range is fixed once before the loop, so every page asks for the same start and
        // end.
        long startDateMillis = PhrUtils.getDayStartingTimeStamp(new Date().getTime(), -30);
        DateFormat dateFormat = new SimpleDateFormat(sDateToFormat);
        String startDate = dateFormat.format(new Date(startDateMillis));
        String endDate = dateFormat.format(new Date(System.currentTimeMillis()));

        do {
            params.clear();
            // Reset for each page, so a failed request leaves 0 and ends the loop.
            currentCount = 0;
            params.put("limit", String.valueOf(PAGE_LIMIT));
            SharedPreferences sharedPref = prefs;

            if (isDeltaUpdate) {
                // Re-read for each page, but the stored value is only written after the loop, so
                // it stays the same across pages.
                String delta = sharedPref.getString(sAdherenceLastSyncKey, "");
                if (!TextUtils.isEmpty(delta)) {
                    params.put("last_synced_time", delta);
                }
            }

            // From the second page on, the previous page's last_src_created_time is sent as the
            // paging point.
            if (!TextUtils.isEmpty(lastSrcCreatedTime)) {
                params.put("last_src_created_time", lastSrcCreatedTime);
            }

            params.put("start_date", startDate);
            params.put("end_date", endDate);

            PriridexRecordGonRequest<ReminderAdherence> gsonObjectRequest =
                    new PriridexRecordGonRequest<>(Request.Method.GET, adherenceUrl, ReminderAdherence.class,
                            sharedPref.getString("profile_token", ""),
                            params, null, null);
            RequestTickle requestTickle = VolleyTickle.newRequestTickle(context, null);
            requestTickle.add(gsonObjectRequest);
            NetworkResponse networkResponse = requestTickle.start();

            try {
                // continue in a do-while jumps to the loop test, and with currentCount 0 the loop
                // ends.
                if (networkResponse.statusCode != 200) {
                    continue;
                }

                String parseResponse = VolleyTickle.parseResponse(networkResponse);
                Gson gson = new Gson();
                // The body is parsed twice: once into ReminderAdherence for the list, and once as
                // a tree to read the metadata object.
                JsonObject jsonObject = JsonParser.parseString(parseResponse).getAsJsonObject();
                ReminderAdherence response = gson.fromJson(parseResponse, ReminderAdherence.class);
                Metadata metadata = gson.fromJson(jsonObject.get("metadata"), Metadata.class);
                lastSyncedTime = metadata.last_synced_time;
                lastSrcCreatedTime = metadata.last_src_created_time;
                // A non-numeric count throws into the catch below and ends paging.
                currentCount = Integer.parseInt(metadata.current_count);
                ArrayList<ContentValues> rows = new ArrayList<>();
                for (int i = 0; i < response.adherenceList.size(); i++) {
                    ReminderAdherence.Adherence adherence = response.adherenceList.get(i);
                    ContentValues contentValues =
                            adherence.getContentValues(ReminderAdherence.Adherence.AdherenceColumns.ColumnNames);
                    // The server's adherence_time goes into the local time column; is_sync is
                    // forced to 1 because these rows come from the server.
                    contentValues.put("time", adherence.adherence_time);
                    contentValues.put("reminder_id", adherence.reminder_id);
                    contentValues.put("local_reminder_id", adherence.local_reminder_id);
                    contentValues.put("status", adherence.status);
                    contentValues.put("is_sync", "1");
                    contentValues.put("modified_at", adherence.modified_at);
                    contentValues.put("created_at", adherence.created_at);
                    contentValues.put("deleted_at", adherence.deleted_at);
                    contentValues.put("date", adherence.date);
                    rows.add(contentValues);
                }

                // Observers of the reminder join uri are notified only when at least one row was
                // inserted.
                if (contentResolver.bulkInsert(ReminderAdherence.Adherence.CONTENT_URI,
                        rows.toArray(new ContentValues[0])) > 0) {
                    contentResolver.notifyChange(
                            ReminderAdherence.Adherence.CONTENT_JOIN_REMINDER_URI, null, true);
                }

            } catch (Exception e) {
                // Any failure here, including a null response or bad JSON, is only logged. The
                // count then stays 0, so the loop ends.
                LogUtils.logException(e);
            }
        } while (currentCount >= PAGE_LIMIT);

        // After the loop currentCount is always below PAGE_LIMIT, so only isDeltaUpdate picks the
        // branch. Both branches store lastSyncedTime; if no page succeeded it is still empty, and
        // the next getAdherenceData then picks a full pull.
        if (!isDeltaUpdate && currentCount < PAGE_LIMIT) {
            //Init Sync Done
            PreferenceUtils.set(context, sAdherenceLastSyncKey, lastSyncedTime);
            PreferenceUtils.set(context, "sdherence_init_sync_done", true);
        } else {
            PreferenceUtils.set(context, sAdherenceLastSyncKey, lastSyncedTime);
            //Delta Sync Completed
            LogUtils.logd(" ", "pagetest syncAdherence() DELTA_SYNC_COMPLETED !!! ");
        }
    }
}
