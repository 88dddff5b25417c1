/*
 * Handles a successful PATCH by writing the same name changes into the local RecordGroup rows. It
 * narrows each field to "edited and non-empty", builds ContentValues with only those columns, and
 * starts an asynchronous update. GroupUpdateQueryHandler receives the completion and finishes the
 * activity.
 */
package com.priridex.fabric.phr.records.recordedit;

import android.content.AsyncQueryHandler;
import android.content.ContentValues;

import com.android.volley.plus.Response;
import com.priridex.phr.model.newtimeline.RecordGroup;

import org.json.JSONObject;

public final class GroupUpdateResponseListener implements Response.Listener {
  public final EditRecordFragment fragment;
  public final String groupName;
  public final String patientName;
  public final boolean groupNameChanged;
  public final Boolean hasGroupName;
  public final boolean patientNameChanged;
  public final Boolean hasPatientName;
  
  public GroupUpdateResponseListener(EditRecordFragment fragment, String groupName, String patientName, boolean groupNameChanged, Boolean hasGroupName, boolean patientNameChanged, Boolean hasPatientName) {
    this.fragment = fragment;
    this.groupName = groupName;
    this.patientName = patientName;
    this.groupNameChanged = groupNameChanged;
    this.hasGroupName = hasGroupName;
    this.patientNameChanged = patientNameChanged;
    this.hasPatientName = hasPatientName;
  }
  
  @Override
  public void onResponse(Object response) {
    JSONObject responseStr = (JSONObject) response;
    final String groupNameLocal = groupName;
    final String patientNameLocal = patientName;
    // A field counts as changed only if it was in edit mode and non-empty; for example, title
    // edited and patient name untouched gives true and false here.
    final boolean isGroupNameChanged = groupNameChanged && hasGroupName;
    final boolean isPatientNameChanged = patientNameChanged && hasPatientName;
  
    // The handler gets the same narrowed flags, so its result intent holds the same fields as
    // these values.
    AsyncQueryHandler mGroupUpdateQueryHandler = new GroupUpdateQueryHandler(fragment, fragment.getContext().getContentResolver(), isGroupNameChanged, groupNameLocal, isPatientNameChanged, patientNameLocal);
  
    ContentValues values = new ContentValues();
    if (isGroupNameChanged) {
      values.put(RecordGroup.RecordGroupColumn.GROUP_NAME, groupNameLocal);
    }
    if (isPatientNameChanged) {
      values.put(RecordGroup.RecordGroupColumn.PATIENT_NAME, patientNameLocal);
    }
  
    String where = RecordGroup.RecordGroupColumn.GROUP_ID + " = ?";
    // Updates the rows whose group id equals the fragment's recordGroupId; token 1 and a null
    // cookie are handed back to onUpdateComplete.
    mGroupUpdateQueryHandler.startUpdate(1, null, RecordGroup.CONTENT_URI, values, where, new String[] {fragment.recordGroupId});
  }
}
