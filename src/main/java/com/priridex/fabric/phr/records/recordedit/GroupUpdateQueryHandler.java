/*
 * Completes a save after the local provider update. It logs an edit analytics event with the
 * fragment's edit source, dismisses the progress dialog, notifies observers of the group/record
 * join URI, and returns the changed names to the caller with RESULT_OK. The flags passed in decide
 * which names go into the result intent.
 */
package com.priridex.fabric.phr.records.recordedit;

import android.content.AsyncQueryHandler;
import android.content.ContentResolver;
import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;

import com.priridex.fabric.core.analytics.PelManager;
import com.priridex.pel.android.helper.JsonBuilder;
import com.priridex.phr.model.newtimeline.RecordGroup;

public final class GroupUpdateQueryHandler extends AsyncQueryHandler {
  public final EditRecordFragment fragment;
  public final boolean groupNameChanged;
  public final String groupName;
  public final boolean patientNameChanged;
  public final String patientName;
  
  public GroupUpdateQueryHandler(EditRecordFragment fragment, ContentResolver resolver, boolean groupNameChanged, String groupName, boolean patientNameChanged, String patientName) {
    super(resolver);
    this.fragment = fragment;
    this.groupNameChanged = groupNameChanged;
    this.groupName = groupName;
    this.patientNameChanged = patientNameChanged;
    this.patientName = patientName;
  }
  
  /**
   * Runs once the provider update returns, whatever row count is in result; the token and cookie
   * from startUpdate are not read.
   */
  @Override
  public void onUpdateComplete(int token, Object cookie, int result) {
    super.onUpdateComplete(token, cookie, result);
  
    JsonBuilder jsonBuilder = new JsonBuilder();
    jsonBuilder.put("Action source", fragment.editSource);
    PelManager.Instance.getSharedInstance().trackEvent("Records Group", "Edited", null, null, jsonBuilder);
  
    if (fragment.progressDialog != null && fragment.progressDialog.isShowing()) {
      fragment.progressDialog.dismiss();
    }
    
    // Observers of the group/record join URI are told the data changed; the final true also asks
    // for a sync to the network.
    fragment.getActivity().getContentResolver().notifyChange(RecordGroup.CONTENT_GROUP_RECORD_JOIN_URI, null, true);
    
    Intent intent = new Intent();
    // Only changed names are returned: editing just the patient name to "Ann" gives an intent with
    // patient_name "Ann" and no group_name.
    if(groupNameChanged) {
      intent.putExtra("group_name", groupName);
    }
    if(patientNameChanged) {
      intent.putExtra("patient_name", patientName);
    }
    fragment.getActivity().setResult(AppCompatActivity.RESULT_OK, intent);
    fragment.getActivity().finish();
  }
}
