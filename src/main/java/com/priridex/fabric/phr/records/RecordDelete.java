package com.priridex.fabric.phr.records;

import android.content.AsyncQueryHandler;
import android.content.Context;
import android.database.Cursor;
import android.text.TextUtils;

import com.android.volley.plus.Request;
import com.android.volley.plus.Response;
import com.android.volley.plus.error.VolleyError;
import com.priridex.fabric.FabricApplication;
import com.priridex.fabric.core.analytics.PelManager;
import com.priridex.fabric.core.utils.LogUtils;
import com.priridex.fabric.misc.PriridexJsonObjectRequest;
import com.priridex.fabric.misc.PreferenceUtils;
import com.priridex.pel.android.helper.JsonBuilder;
import com.priridex.phr.model.newtimeline.NewRecord;
import com.priridex.phr.records.RecordDeleteInterface;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Deletes records on the server first and only then removes the matching local NewRecord rows.
 * Progress goes out through mCallback's loader calls.
 */
public final class RecordDelete {
	public Context mCxt;
	public RecordDeleteInterface mCallback;


	/**
	 * Sent as delete_reason_identifier; group_delete also switches analytics to the group event.
	 */
	public static final String group_delete = "UNIDENTIFIED";
	public static final String record_delete = "RECORD_DELETED";
	public String actionSource  = "";

	public final void sendDeleteRequest(final ArrayList<String> identifiers, final String reasonIdentifier, final Boolean askReason) {
		final JSONObject postparams = new JSONObject();
		try {
			postparams.put("delete_reason_identifier", reasonIdentifier);
			JSONArray identifiersJson = new JSONArray();
			for(String identifier: identifiers){
				identifiersJson.put(identifier);
			}
			postparams.put("object_identifiers", identifiersJson);
		} catch (JSONException e) {
			LogUtils.logException(e);
		}

		final String token = PreferenceUtils.getStringPrefs(mCxt, "profile_token");
		PriridexJsonObjectRequest request = new PriridexJsonObjectRequest(Request.Method.POST, "https://api.example/record/v2/entities/delete", token, postparams, new Response.Listener<JSONObject>(){
			@Override
			public void onResponse(JSONObject response) {
				// The group event counts every identifier sent, while the single-record event
				// always counts one.
				if(reasonIdentifier.equals(group_delete)){
					int itemsDeleted = identifiers.size();
					JsonBuilder groupDeleteProperties = new JsonBuilder();
					groupDeleteProperties.put("Records Deleted", "++"+itemsDeleted);
					JsonBuilder groupDeleteFlowProperties = new JsonBuilder();
					groupDeleteFlowProperties.put("Action Source", actionSource);
					PelManager.Instance.trackEvent("Records Group", "Deleted", null, groupDeleteProperties, groupDeleteFlowProperties);
				}else{
					JsonBuilder recordsDeleted = new JsonBuilder();
					recordsDeleted.put("Records Deleted", "++1");
					PelManager.Instance.trackEvent("Record", "Deleted", null, recordsDeleted, null);
				}

				// Local rows are removed only after the server succeeds; the handler also receives
				// askReason and the identifiers.
				AsyncQueryHandler queryHandler = new RecordDeleteQueryHandler(RecordDelete.this, mCxt.getContentResolver(),askReason, identifiers);
				// One placeholder per identifier, so three ids give "record_id IN(?,?,?)". The
				// list must be non-empty because get(0) is read unconditionally.
				String selection = "record_id IN(?";
				String[] selectionArgs = new String[identifiers.size()];
				selectionArgs[0] = String.valueOf(identifiers.get(0));
				if(identifiers.size() > 1){
					for(int i = 1;i < identifiers.size(); i++){
						selection = selection + ",?";
						selectionArgs[i] = String.valueOf(identifiers.get(i));
					}
				}
				selection = selection + ")";
				queryHandler.startDelete(2, null, NewRecord.CONTENT_URI, selection, selectionArgs);
			}
		}, new Response.ErrorListener() {
			@Override
			public void onErrorResponse(VolleyError error) {
				// On failure only the loader is hidden, and the local rows stay.
				mCallback.hideLoader(false);
			}

		});
		FabricApplication.getInstance().addToRequestQueue(request, "records_delete");
	}

	public final void deleteGroup(String group_identifier, Boolean askReason) {
		mCallback.showLoader();

		final String selection = "newrecord.group_id = ?";
		final String projection[] = {"record_id"};
		// Collects the group's record ids locally first; an empty group hides the loader and sends
		// no request.
		new AsyncQueryHandler(mCxt.getContentResolver()) {
			@Override
			public void onQueryComplete(int token, Object cookie, Cursor cursor) {
				if (cursor != null && cursor.moveToFirst()) {
					ArrayList<String> group_ids = new ArrayList<String>();
					do {
						group_ids.add(cursor.getString(cursor.getColumnIndex("record_id")));
					} while (cursor.moveToNext());
					sendDeleteRequest(group_ids, group_delete, askReason);
				} else {
					mCallback.hideLoader(false);
				}
				if (cursor != null) {
					cursor.close();
				}
			}
		}.startQuery(1, null, NewRecord.CONTENT_URI,
				projection, selection, new String[]{String.valueOf(group_identifier)}, null);
	}


	public RecordDelete(Context context, RecordDeleteInterface callback, String actionSource) {
		mCxt = context;
		mCallback = callback;
		this.actionSource = actionSource;
	}

	public final void deleteRecord(String recordId, Boolean askReason, Boolean unidentified) {
		// A null or empty id does nothing, not even showLoader.
		if (!TextUtils.isEmpty(recordId)) {
			mCallback.showLoader();
			ArrayList<String> recordIds = new ArrayList<>();
			recordIds.add(recordId);
			if (unidentified)
				sendDeleteRequest(recordIds, group_delete, askReason);
			else
				sendDeleteRequest(recordIds, record_delete, askReason);
		}
	}

}
