/*
 * Pulls reminders from the server page by page, bulk inserts each page into the reminders table,
 * then reschedules today's reminders. Paging, logout handling and the rule for advancing the
 * stored sync time follow the same pattern as the record pull, with reminder-specific preference
 * keys. Unlike the record pull, it does not check whether records are enabled. It also notifies
 * observers after each page that inserted rows, and returns the same status whether or not
 * anything was saved.
 */
package com.priridex.fabric.phr.sync;

import android.content.ContentValues;
import android.content.Context;
import android.text.TextUtils;

import com.android.volley.plus.Request;
import com.google.gson.Gson;
import androidx.collection.ArrayMap;
import androidx.work.Data;

import com.android.volley.plus.NetworkResponse;
import com.android.volley.plus.RequestTickle;
import com.android.volley.plus.toolbox.VolleyTickle;
import com.priridex.fabric.core.utils.DeviceUtils;
import com.priridex.fabric.core.utils.LogUtils;
import com.priridex.fabric.misc.PriridexRecordGonRequest;
import com.priridex.fabric.misc.PreferenceUtils;
import com.priridex.fabric.phr.misc.PhrUtils;
import com.priridex.fabric.phr.reminder.scheduler.ReminderSchedulerService;
import com.priridex.phr.model.Reminders;
import com.priridex.phr.sync.SyncStatus;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Map;

public final class RemoteReminderSyncHelper extends AbstractSyncHelper {

    public static final String REMOTE_REMINDER_SYNC_ACTION = "com.priridex.fabric.action.remotereminder.sync";


    public RemoteReminderSyncHelper(Context context, SyncStatusCommunicator communicator) {
        super(context, communicator);

        syncTag = REMOTE_REMINDER_SYNC_ACTION;

    }

    @Override
    public final SyncStatus performSyncImpl(Data data) {
        SyncStatus syncStsus;
        Context context = this.context;

        if (!DeviceUtils.isNetConnected(context)) {
            syncStsus = new SyncStatus(4, 1);
            return syncStsus;
        }
        // The stored sync time is used only once the initial sync is marked done. Before that, the
        // first request carries no last_synced_time.
        boolean isInitialSyncDone = PreferenceUtils.getBooleanPrefs(context, "reminder_init_sync_done");
        // A page of 15 or more reminders asks for another page, while fewer ends the loop. For
        // example, 15 loops again and 4 stops.
        int LIMIT = 15;
        String last_synced_time = (isInitialSyncDone ? PreferenceUtils.getStringPrefs(context, "reminder_last_sync_time", "") : "");
        // Sync time reported by the server, stored once every page is saved
        String new_last_synced_time = last_synced_time;
        String BASE_URL = "https://records.example/record/v2/reminders";
        int current_count;
        String last_src_created_time = "";
        int successfully_saved = 0;
        int total_reminders_fetched_from_server = 0;

        Map<String, String> params = new ArrayMap<>();

        do {
            // A logout seen before a page clears both reminder sync preferences and ends the run
            // without rescheduling reminders.
            if (!PreferenceUtils.getBooleanPrefs(context, "logged_in")) {
                PreferenceUtils.remove(context, "reminder_init_sync_done");
                PreferenceUtils.remove(context, "reminder_last_sync_time");
                return new SyncStatus(3);
            }

            params.clear();
            if (!TextUtils.isEmpty(last_synced_time)) {
                params.put("last_synced_time", last_synced_time);
            }
            if (!TextUtils.isEmpty(last_src_created_time)) {
                params.put("last_src_created_time", last_src_created_time);
            }
            PriridexRecordGonRequest<Reminders> gsonRequest = new PriridexRecordGonRequest<>(Request.Method.GET, BASE_URL, Reminders.class, prefs.getString("profile_token", ""), params, null, null);
            RequestTickle requestTickle = VolleyTickle.newRequestTickle(context, null);
            requestTickle.add(gsonRequest);
            NetworkResponse responses = requestTickle.start();
            // A failed request returns before the scheduling step. Earlier pages stay inserted,
            // and the sync time stays at its old value.
            if (responses.statusCode != 200) {
                syncStsus = new SyncStatus(4, 2);
                return syncStsus;
            }

            String json = VolleyTickle.parseResponse(responses);
            Reminders response = (Reminders) new Gson().fromJson(json, Reminders.class);
            current_count = Integer.valueOf(response.metadata.current_count);
            if (current_count > 0) {
                ArrayList<ContentValues> rvList = new ArrayList<>();
                for (Reminders.Reminder reminder : response.reminders) {
                    // Each reminder becomes one ContentValues built from the
                    // ReminderColumns.ColumnNames list.
                    rvList.add(reminder.getContentValues(Reminders.Reminder.ReminderColumns.ColumnNames));
                }
                total_reminders_fetched_from_server += rvList.size();

                // Observers are notified per page as soon as rows are inserted, not once at the
                // end.
                int inserted = resolver.bulkInsert(Reminders.Reminder.CONTENT_URI, rvList.toArray(new ContentValues[0]));
                successfully_saved += inserted;
                if (inserted > 0) {
                    resolver.notifyChange(Reminders.Reminder.CONTENT_URI, null, true);
                }

                current_count = Integer.valueOf(response.metadata.current_count);
                new_last_synced_time = response.metadata.last_synced_time;
                String src_created_time = response.metadata.last_src_created_time;
                // Same cursor as the previous page: move it back by one second
                if (!TextUtils.isEmpty(last_src_created_time) && last_src_created_time.equals(src_created_time)) {
                    try {
                        // Moving a repeated cursor back one second makes the next request differ
                        // from the previous one. A parse failure keeps the cursor unchanged.
                        src_created_time = PhrUtils.addSecondsInDate(src_created_time, -1);
                    } catch (ParseException e) {
                        LogUtils.logException(e);
                    }
                }
                last_src_created_time = src_created_time;
            }
        } while (current_count >= LIMIT);

        // If any reminder failed to save, both preferences stay unchanged, so the next run fetches
        // the same range again.
        if (successfully_saved >= total_reminders_fetched_from_server) {
            if (!isInitialSyncDone) {
                PreferenceUtils.set(context, "reminder_init_sync_done", Boolean.TRUE);
            }
            if (!TextUtils.isEmpty(new_last_synced_time)) {
                PreferenceUtils.set(context, "reminder_last_sync_time", new_last_synced_time);
            }
        }
        // Runs after every loop that finishes, even when no reminders arrived.
        ReminderSchedulerService.startScheduleToday(context, null);
        syncStsus = new SyncStatus(3);

        return syncStsus;
    }

}
