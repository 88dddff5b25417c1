/*
 * Handles a failed report request by telling the user, closing the progress dialog, hiding the
 * keyboard and closing the screen, so a failed report is not retried here.
 */
package com.priridex.fabric.report;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import com.android.volley.plus.Response;
import com.android.volley.plus.error.VolleyError;
import com.priridex.fabric.R;

public final class ReportErrorFailureListener implements Response.ErrorListener {
  public final ReportErrorActivity activity;
  public ReportErrorFailureListener(ReportErrorActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onErrorResponse(VolleyError volleyError) {
    ReportErrorActivity reportErrorActivity = activity;
    int i = ReportErrorActivity.DEFAULT_ERROR_CODE;
    Toast.makeText(reportErrorActivity, reportErrorActivity.getString(R.string.something_wrong_msg), Toast.LENGTH_LONG).show();
    reportErrorActivity.dismissDialog();
    // The keyboard is hidden through the focused view's window token; with no focused view there
    // is nothing to hide and the step is skipped.
    InputMethodManager imm = (InputMethodManager) reportErrorActivity.getSystemService(Context.INPUT_METHOD_SERVICE);
    View view = reportErrorActivity.getCurrentFocus();
    if (imm != null && view != null) {
      imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }
    reportErrorActivity.finish();
  }
}
