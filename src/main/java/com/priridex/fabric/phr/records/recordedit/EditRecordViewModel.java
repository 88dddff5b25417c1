/*
 * Holds the bound state of the edit screen: the two names, plus a flag per name saying it was put
 * in edit mode. Clicking an edit icon sets the matching flag and calls back into the listener, and
 * EditRecordFragment reads all four fields when saving.
 */
package com.priridex.fabric.phr.records.recordedit;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ObservableField;

import com.priridex.fabric.R;
import com.priridex.phr.records.recordedit.EditRecordListener;

public final class EditRecordViewModel {

  public EditRecordListener mListener;

  public final ObservableField<String> recordTitle = new ObservableField<>();
  public final ObservableField<Boolean> titleEditable = new ObservableField<>();

  public final ObservableField<String> patientName = new ObservableField<>();
  public final ObservableField<Boolean> patientEnabled = new ObservableField<>();

  public EditRecordViewModel(EditRecordListener listener) {
    // Everything starts not editable with empty names, so the fragment's get().trim() and the
    // unboxing of the flags do not meet null from these initial values.
    titleEditable.set(false);
    recordTitle.set("");
    patientEnabled.set(false);
    patientName.set(("") );
    mListener = listener;
  }

  public void onEditClick(View view) {
    if (view instanceof ImageView) {
      if (view.getId() == R.id.title_edit) {
        titleEditable.set(true);
        mListener.editTitle();
      } else if (view.getId() == R.id.patient_edit) {
        patientEnabled.set(true);
        mListener.editPatient();
      }
    }

  }
}
