/*
 * Holds typed references to the item_private_query_list layout: a RelativeLayout root with a
 * BezelImageView and four text views of the app's own TextView class. Every inflate path ends in
 * bind, which looks up the five children in a fixed order. bind builds the holder only when all
 * five are found; otherwise it throws with the name of the first missing id.
 */
package com.priridex.fabric.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priridex.fabric.R;
import com.priridex.fabric.ui.BezelImageView;
import com.priridex.fabric.core.ui.widgets.TextView;

public final class ItemPrivateQueryListBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final BezelImageView picDoctor;

  /**
   * These fields use the TextView class from the app's widgets package, not
   * android.widget.TextView, so the layout's views must be of that class.
   */
  @NonNull
  public final TextView timestamp;

  @NonNull
  public final TextView txtDocName;

  @NonNull
  public final TextView txtNumFolowUp;

  @NonNull
  public final TextView txtSubject;

  public ItemPrivateQueryListBinding(@NonNull RelativeLayout rootView,
      @NonNull BezelImageView picDoctor, @NonNull TextView timestamp, @NonNull TextView txtDocName,
      @NonNull TextView txtNumFolowUp, @NonNull TextView txtSubject) {
    this.rootView = rootView;
    this.picDoctor = picDoctor;
    this.timestamp = timestamp;
    this.txtDocName = txtDocName;
    this.txtNumFolowUp = txtNumFolowUp;
    this.txtSubject = txtSubject;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPrivateQueryListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPrivateQueryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached, so the parent only provides layout parameters. Attaching happens below
    // and then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_private_query_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPrivateQueryListBinding bind(@NonNull View rootView) {
    // A missing required child view breaks out to the exception below.
    int id;
    // Lookups run in this order: picture, timestamp, doctor name, follow-up count, subject. If
    // several are missing, the earliest in that order is reported.
    missingId: {
      id = R.id.pic_doctor;
      BezelImageView picDoctor = ViewBindings.findChildViewById(rootView, id);
      if (picDoctor == null) {
        break missingId;
      }

      id = R.id.timestamp;
      // findChildViewById returns a generic type, so a view with this id of another class throws
      // ClassCastException at this assignment.
      TextView timestamp = ViewBindings.findChildViewById(rootView, id);
      if (timestamp == null) {
        break missingId;
      }

      id = R.id.txt_doc_name;
      TextView txtDocName = ViewBindings.findChildViewById(rootView, id);
      if (txtDocName == null) {
        break missingId;
      }

      id = R.id.txt_num_folow_up;
      TextView txtNumFolowUp = ViewBindings.findChildViewById(rootView, id);
      if (txtNumFolowUp == null) {
        break missingId;
      }

      id = R.id.txt_subject;
      TextView txtSubject = ViewBindings.findChildViewById(rootView, id);
      if (txtSubject == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout.
      return new ItemPrivateQueryListBinding((RelativeLayout) rootView, picDoctor, timestamp,
          txtDocName, txtNumFolowUp, txtSubject);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
