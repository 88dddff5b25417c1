/*
 * Background service that marks health records as read, on the server first and then locally. The
 * static helpers start it with an action and an id. On IntentService's worker thread,
 * onHandleIntent either gathers a group's unread records from the content provider or takes one
 * record id. It reports them as seen via sendEntitiesSeen, and only when that returns true sets
 * read_status through markRecordsRead. A failed or non-200 request leaves local rows untouched.
 */
package com.priridex.fabric.phr;

import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.android.volley.plus.NetworkResponse;
import com.android.volley.plus.Request;
import com.android.volley.plus.RequestTickle;
import com.android.volley.plus.toolbox.VolleyTickle;
import com.priridex.fabric.core.utils.LogUtils;
import com.priridex.fabric.core.utils.PreferenceUtils;
import com.priridex.fabric.misc.PriridexJsonArrayRequest;
import com.priridex.phr.model.newtimeline.NewRecord;
import com.priridex.phr.model.newtimeline.RecordGroup;

import dagger.hilt.android.AndroidEntryPoint;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

@AndroidEntryPoint
public class PhrIntentService extends Hilt_PhrIntentService {

	public static final String ACTION_SET_READ_STATUS_GROUP = "com.priridex.fabric.action.readStatusGroup";

    public static final String ACTION_SET_READ_STATUS_RECORD = "com.priridex.fabric.action.readStatusRecord";

    public static final String OBJECT_IDENTIFIER = "object_identifier";

    public static final String RECORD_ENTITIES_SEEN_URL_END_POINT = "/record/v2/entities_seen";

    public static final String PHR_INTENT_SERVICE = "PhrIntentService";

    public static void updateGroupReadStatus(Context context, String groupId) {
        // A null or empty id returns without starting the service.
        if (TextUtils.isEmpty(groupId)) {
            return;
        }
        Intent intent = new Intent(context, PhrIntentService.class);
        intent.setAction(ACTION_SET_READ_STATUS_GROUP);
        // This extra key must match the one onHandleIntent reads for ACTION_SET_READ_STATUS_GROUP.
        intent.putExtra("record_group_id", groupId);
        context.startService(intent);
    }

    public static void updateRecordReadStatus(Context context, String recordId) {
        if (TextUtils.isEmpty(recordId)) {
            return;
        }

        Intent intent = new Intent(context, PhrIntentService.class);
        intent.setAction(ACTION_SET_READ_STATUS_RECORD);
        // This extra key must match the one onHandleIntent reads for the single-record action.
        intent.putExtra("record_id", recordId);
        context.startService(intent);
    }

    @Override
    public final void onHandleIntent(@Nullable Intent intent) {
        if (intent == null) {
            return;
        }
        final String action = intent.getAction();

        if (TextUtils.isEmpty(action)) {
            return;
        }
        // An action matching neither case falls through the switch and nothing happens.
        switch (action) {
            case ACTION_SET_READ_STATUS_GROUP:
                final String recordGroupId = intent.getExtras().getString("record_group_id");
                if (TextUtils.isEmpty(recordGroupId)) {
                    return;
                }
                // Unread rows of the group whose type is one of the four listed. The group id is
                // bound as a selection argument, so for group g1 only g1 rows with read_status 0
                // match.
                final String selection =
                        "group_id" + " = ?" + " AND " +
                                "read_status" + " = 0" + " AND " +
                                "record_type" + " IN('payment','treatment_plan','invoice','prescription')";
                Cursor cursor = getApplicationContext().getContentResolver().query
                        (NewRecord.CONTENT_URI, null, selection, new String[]{recordGroupId}, null);
                // If moveToFirst returns false, there are no matching rows, so only the cursor is
                // closed.
                if (cursor != null && cursor.moveToFirst()) {
                    JSONArray entitiesSeen = new JSONArray();
                    ArrayList<String> idsToMarkRead = new ArrayList<>();
                    do {
                        // With the read_status = 0 filter in the selection, every returned row
                        // passes this check and is collected.
                        boolean isRead = cursor.getInt(cursor.getColumnIndex("read_status")) == 1;
                        if (!isRead) {
                            String recordId = cursor.getString(cursor.getColumnIndex("record_id"));
                            idsToMarkRead.add(recordId);
                            JSONObject entitySeen = new JSONObject();
                            try {
                                // If put throws, the error is logged and the object is still
                                // appended, empty.
                                entitySeen.put(OBJECT_IDENTIFIER, recordId);
                            } catch (JSONException e) {
                                LogUtils.logException(e);
                            }
                            entitiesSeen.put(entitySeen);
                        }
                    } while (cursor.moveToNext());
                    // Closed before the network call, so the cursor is not held open during the
                    // request.
                    cursor.close();
                    // Local rows change only after the server accepts the batch. An empty batch
                    // skips both the request and the update.
                    if (entitiesSeen.length() != 0 && sendEntitiesSeen(entitiesSeen)) {
                        markRecordsRead(idsToMarkRead);
                    }
                } else if (cursor != null) {
                    cursor.close();
                }
                break;
            case ACTION_SET_READ_STATUS_RECORD:
                final String recordId = intent.getExtras().getString("record_id");
                if (TextUtils.isEmpty(recordId)) {
                    return;
                }
                // No query checks the record's local status first, so it is reported even if
                // already read.
                JSONArray entitiesSeen = new JSONArray();
                JSONObject entitySeen = new JSONObject();
                try {
                    entitySeen.put(OBJECT_IDENTIFIER, recordId);
                } catch (JSONException e) {
                    LogUtils.logException(e);
                }
                entitiesSeen.put(entitySeen);
                // The array always holds one object here, so only the server result decides the
                // update.
                if (entitiesSeen.length() != 0 && sendEntitiesSeen(entitiesSeen)) {
                    ArrayList<String> id = new ArrayList<>();
                    id.add(recordId);
                    markRecordsRead(id);
                }
                break;
        }
    }

    public final boolean sendEntitiesSeen(final JSONArray entitiesSeen) {
        // The token is read from preferences on every call and passed as is.
        final String accessToken = new PreferenceUtils(getApplicationContext()).getStringPreference("profile_token");
        // 7 is the PATCH request method
        PriridexJsonArrayRequest request = new PriridexJsonArrayRequest(Request.Method.PATCH, "https://records-api.example"
                + RECORD_ENTITIES_SEEN_URL_END_POINT,
                accessToken, entitiesSeen, null, null);
        // A fresh tickle per call runs this single request from the worker thread. The response is
        // read straight from start() rather than through callbacks.
        RequestTickle requestTickle = VolleyTickle.newRequestTickle(getApplicationContext(), null);
        requestTickle.add(request);
        NetworkResponse response = null;
        try {
            response = requestTickle.start();
        } catch (RuntimeException e) {
            LogUtils.logException(e);
        }

        // Only status 200 counts as success. Any other code, such as 204, returns false and leaves
        // local rows unread.
        return response != null && response.statusCode == 200;
    }

    public final void markRecordsRead(ArrayList<String> ids) {
        // An empty list returns early, so no empty IN() clause is sent.
        if (ids.isEmpty()) {
            return;
        }
        // One placeholder per id. For three ids the clause becomes record_id IN(?,?,?), bound to
        // the ids in list order.
        String where = "record_id" + " IN(" + "?";
        for (int i = 1; i < ids.size(); i++) {
            where = where.concat(",") + "?";
        }
        where = where.concat(")");

        ContentValues values = new ContentValues();
        values.put("read_status", true);
        getApplicationContext().getContentResolver().update(NewRecord.CONTENT_URI, values,
                where, ids.toArray(new String[0]));
        // Observers of the group-record join URI are notified after the update, so they can reload
        // read status.
        getApplicationContext().getContentResolver().notifyChange(RecordGroup
                .CONTENT_GROUP_RECORD_JOIN_URI, null);
    }
}
