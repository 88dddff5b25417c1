/*
 * Pulls record groups and records from the server page by page, storing each page through the
 * content resolver in one two-table bulk insert. It stops early when records are disabled, the
 * device is offline, the user has logged out or a request fails. Until an initial sync is marked
 * done, requests carry no last_synced_time. After that, each run sends the stored sync time. The
 * stored time and the initial-sync flag advance only when every fetched row was saved.
 */
package com.priridex.fabric.phr.sync;

import android.content.ContentValues;
import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import com.android.volley.plus.Request;
import com.google.gson.Gson;
import androidx.collection.ArrayMap;
import androidx.work.Data;

import com.android.volley.plus.NetworkResponse;
import com.android.volley.plus.RequestTickle;
import com.android.volley.plus.toolbox.VolleyTickle;
import com.priridex.fabric.core.utils.DBUtils;
import com.priridex.fabric.core.utils.DeviceUtils;
import com.priridex.fabric.core.utils.LogUtils;
import com.priridex.fabric.misc.PriridexRecordGonRequest;
import com.priridex.fabric.misc.PreferenceUtils;
import com.priridex.fabric.phr.misc.PhrUtils;
import com.priridex.phr.model.newtimeline.Groups;
import com.priridex.phr.model.newtimeline.RecordGroup;
import com.priridex.phr.sync.SyncStatus;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class RemoteRecordSyncHelper extends AbstractSyncHelper {

    public static final String REMOTE_RECORD_SYNC_ACTION = "com.priridex.fabric.action.remoterecord.sync";


    public RemoteRecordSyncHelper(Context context, SyncStatusCommunicator communicator) {

        super(context, communicator);
        syncTag = REMOTE_RECORD_SYNC_ACTION;
    }

    @Override
    public final SyncStatus performSyncImpl(Data data) {

        SyncStatus syncStatus;
        Context context = this.context;
        if (!PhrUtils.isRecordEnabled(context)) {
            syncStatus = new SyncStatus(3);
            return syncStatus;
        }
        if (!DeviceUtils.isNetConnected(context)) {
            syncStatus = new SyncStatus(4, 1);
            return syncStatus;
        }

        boolean isInitialSyncDone = PreferenceUtils.getBooleanPrefs(context, "record_init_sync_done");

        // A page of 15 or more rows is treated as full and another page is requested. For example,
        // a count of 15 loops again, while 7 or 0 ends the loop.
        final int LIMIT = 15;
        int current_count;
        // Until the initial-sync flag is set, any stored sync time is ignored, so the first
        // request has no last_synced_time parameter.
        String last_synced_time = (isInitialSyncDone ? PreferenceUtils.getStringPrefs(context, "record_last_sync_time", "") : "");
        // Sync time reported by the server, stored once every page is saved
        String new_last_synced_time = last_synced_time;
        // Paging cursor: empty on the first request, then the last_src_created_time reported for
        // the previous page.
        String last_src_created_time = "";
        int total_records_fetched_from_server = 0;
        int successfully_saved = 0;


        final String BASE_URL = "https://records.example/record/v2/groups";
        String url;

        Map<String, String> params = new ArrayMap<>();


        do {
            // Checked before every page. A logout in the middle of a sync clears both sync
            // preferences so the next run starts over, and pages already inserted stay stored.
            if (!PreferenceUtils.getBooleanPrefs(context, "logged_in")) {
                PreferenceUtils.remove(context, "record_init_sync_done");
                PreferenceUtils.remove(context, "record_last_sync_time");
                return new SyncStatus(3);
            }

            url = BASE_URL;
            // The params are rebuilt for each page because the cursor changes between requests.
            params.clear();
            if (!TextUtils.isEmpty(last_synced_time)) {
                params.put("last_synced_time", last_synced_time);
            }
            if (!TextUtils.isEmpty(last_src_created_time)) {
                params.put("last_src_created_time", last_src_created_time);
            }

            PriridexRecordGonRequest<Groups> gSONRequest = new PriridexRecordGonRequest<>(Request.Method.GET, url, Groups.class, prefs.getString("profile_token", ""), params, null, null);
            RequestTickle requestTickle = VolleyTickle.newRequestTickle(context, null);
            requestTickle.add(gSONRequest);
            NetworkResponse responses = requestTickle.start();

            // A failed page returns at once. Rows saved from earlier pages remain, but the sync
            // time is not advanced, so the next run requests again from the old time.
            if (responses.statusCode != 200) {

                syncStatus = new SyncStatus(4, 2);
                return syncStatus;
            }

            String json = VolleyTickle.parseResponse(responses);
            Groups response = (Groups) new Gson().fromJson(json, Groups.class);

            current_count = Integer.parseInt(response.metadata.current_count);
            if (current_count > 0) {
                // Index 0 holds group rows and index 1 holds record rows. A result with fewer than
                // two lists saves nothing, while the loop still follows the page count.
                ArrayList<ContentValues>[] vLists = PhrUtils.getContentValues(response, resolver);

                if (vLists != null && vLists.length > 1) {
                    ArrayList<ContentValues> rgvList = vLists[0];
                    ArrayList<ContentValues> rvList = vLists[1];

                    List<ContentValues> aGV = new ArrayList<>();
                    Uri.Builder uriBuilder = DBUtils.BASE_CONTENT_URI.buildUpon().appendPath("two_table_bulk_insert");

                    // s_index and e_index mark where the group rows and the record rows end within
                    // aGV. For example, 3 groups and 10 records give s_index 3 and e_index 13, so
                    // the path carries the ranges 0 to 3 and 3 to 13. With no records, e_index
                    // stays 0.
                    int s_index = 0;
                    int e_index = 0;

                    if (rgvList != null && rgvList.size() > 0) {
                        s_index = rgvList.size();
                        aGV.addAll(rgvList);
                    }

                    if (rvList != null && rvList.size() > 0) {
                        e_index = rvList.size() + s_index;
                        aGV.addAll(rvList);
                    }

                    total_records_fetched_from_server += aGV.size();

                    uriBuilder.appendPath("record_group")
                            .appendPath(RecordGroup.RecordGroupColumn.GROUP_ID)
                            .appendPath("0")
                            .appendPath("" + s_index);

                    uriBuilder.appendPath("newrecord")
                            .appendPath("record_id,sync_state")
                            .appendPath("" + s_index)
                            .appendPath("" + e_index);

                    uriBuilder.appendQueryParameter("record_replace", "true");
                    // The number bulkInsert returns is summed here and later compared with the
                    // number of rows sent.
                    successfully_saved += resolver.bulkInsert(uriBuilder.build(), aGV.toArray(new ContentValues[aGV.size()]));
                }

                current_count = Integer.valueOf(response.metadata.current_count);
                new_last_synced_time = response.metadata.last_synced_time;
                String src_created_time = response.metadata.last_src_created_time;
                // Same cursor as the previous page: move it back by one second
                if (!TextUtils.isEmpty(last_src_created_time) && last_src_created_time.equals(src_created_time)) {
                    try {
                        // Without the shift, the next request would repeat the previous cursor. If
                        // parsing fails, the unchanged cursor is kept and the error is logged.
                        src_created_time = PhrUtils.addSecondsInDate(src_created_time, -1);
                    } catch (ParseException e) {
                        LogUtils.logException(e);
                    }
                }
                last_src_created_time = src_created_time;
            }
        } while (current_count >= LIMIT);


        // If any row failed to save, neither preference changes, so the next run fetches the same
        // range again.
        if (successfully_saved >= total_records_fetched_from_server) {
            if (!isInitialSyncDone) {
                PreferenceUtils.set(context, "record_init_sync_done", Boolean.TRUE);
            }
            if (!TextUtils.isEmpty(new_last_synced_time)) {
                PreferenceUtils.set(context, "record_last_sync_time", new_last_synced_time);
            }
        }

        if (successfully_saved > 0) {
            // Observers are notified once, after all pages, and only when this run saved
            // something.
            resolver.notifyChange(RecordGroup.CONTENT_GROUP_RECORD_JOIN_URI, null, true);
        }

        // The returned status depends only on whether anything was saved in this run.
        syncStatus = new SyncStatus(successfully_saved == 0 ? 5 : 3);
        return syncStatus;
    }
}
