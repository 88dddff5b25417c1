/*
 * Handles a successful report: dismisses the dialog, hides the keyboard, reveals the success
 * message with an animated layout change and closes the screen two seconds later.
 */
package com.priridex.fabric.report;

import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.transition.TransitionManager;

import com.android.volley.plus.Response;
import com.priridex.fabric.R;

public final class ReportErrorSuccessListener implements Response.Listener {
  public final ReportErrorActivity activity;

  public ReportErrorSuccessListener(ReportErrorActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onResponse(Object result) {
    String response = (String) result;
    ReportErrorActivity reportErrorActivity = activity;
    reportErrorActivity.dismissDialog();
    InputMethodManager imm = (InputMethodManager) reportErrorActivity.getSystemService(Context.INPUT_METHOD_SERVICE);
    View view = reportErrorActivity.getCurrentFocus();

    if (imm != null && view != null) {
      imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    // If the success container was not found the screen stays open, since the delayed finish is
    // only scheduled inside this branch.
    if (reportErrorActivity.successContainer != null) {
      reportErrorActivity.successContainer.setVisibility(View.VISIBLE);
      // A null transition makes TransitionManager use its default transition for the layout
      // changes that follow.
      TransitionManager.beginDelayedTransition(reportErrorActivity.rootContainer, null);
      reportErrorActivity.successMessageView.setText(reportErrorActivity.getString(R.string.msg_report));
      reportErrorActivity.successContainer.setVisibility(View.VISIBLE);

      Handler handler = new Handler();
      // 2000 ms gives the user two seconds to read the message before ReportErrorFinishRunnable
      // closes the activity.
      handler.postDelayed(new ReportErrorFinishRunnable(reportErrorActivity), 2000);
    }
  }
}
