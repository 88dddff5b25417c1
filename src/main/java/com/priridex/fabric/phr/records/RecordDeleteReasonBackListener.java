/*
 * Closes the delete-reason screen's activity from the toolbar back button.
 */
package com.priridex.fabric.phr.records;

import android.app.Activity;
import android.view.View;

public final class RecordDeleteReasonBackListener implements View.OnClickListener {
  public final RecordDeleteReasonFragment fragment;

  public RecordDeleteReasonBackListener(RecordDeleteReasonFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onClick(View view) {
    // Reports RESULT_OK even though no reason was submitted, which matches the result of a
    // successful submit.
    fragment.getActivity().setResult(Activity.RESULT_OK);
    fragment.getActivity().finish();
  }
}
