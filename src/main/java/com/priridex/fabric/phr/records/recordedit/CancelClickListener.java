/*
 * Click handler for the fragment's toolbar close icon: it reports RESULT_CANCELED with an empty
 * intent to the caller and finishes the host activity, so the fragment must be attached when
 * clicked.
 */
package com.priridex.fabric.phr.records.recordedit;

import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

public final class CancelClickListener implements View.OnClickListener {
  public final EditRecordFragment fragment;

  public CancelClickListener(EditRecordFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onClick(View v) {
    Intent intent = new Intent();
    fragment.getActivity().setResult(AppCompatActivity.RESULT_CANCELED, intent);
    fragment.getActivity().finish();
  }
}
