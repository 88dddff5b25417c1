/*
 * Binds the pop_up_healthcash_note layout. inflate creates the view tree, and bind finds the
 * single note text view and wraps it together with the root in one instance. The root must be a
 * LinearLayout.
 */
package com.priridex.payments.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priridex.payments.R;

public final class PopUpHealthcashNoteBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView note;

  public PopUpHealthcashNoteBinding(@NonNull LinearLayout rootView, @NonNull TextView note) {
    this.rootView = rootView;
    this.note = note;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopUpHealthcashNoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopUpHealthcashNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so that attachment happens only through addView below. With attachToParent
    // true, a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.pop_up_healthcash_note, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopUpHealthcashNoteBinding bind(@NonNull View rootView) {
    TextView note = ViewBindings.findChildViewById(rootView, R.id.note);
    // A missing note view aborts with a NullPointerException that names its resource, so a layout
    // without it fails at bind time rather than at first use.
    if (note == null) {
      String missingId = rootView.getResources().getResourceName(R.id.note);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Throws ClassCastException if the root is not a LinearLayout.
    return new PopUpHealthcashNoteBinding((LinearLayout) rootView, note);
  }
}
