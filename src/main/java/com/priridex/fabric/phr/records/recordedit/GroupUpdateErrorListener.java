/*
 * When the group update request fails, closes the progress dialog if it is showing and shows an
 * error snackbar; the activity stays open so the user can try again.
 */
package com.priridex.fabric.phr.records.recordedit;

import com.android.volley.plus.Response;
import com.android.volley.plus.error.VolleyError;

public final class GroupUpdateErrorListener implements Response.ErrorListener {
  public final EditRecordFragment fragment;
  
  public GroupUpdateErrorListener(EditRecordFragment fragment) {
    this.fragment = fragment;
  }
  
  @Override
  public void onErrorResponse(VolleyError error) {
    if (fragment.progressDialog != null && fragment.progressDialog.isShowing()) {
      fragment.progressDialog.dismiss();
    }
    fragment.showSnackbar("Unable to save details", 1);
  }
}
