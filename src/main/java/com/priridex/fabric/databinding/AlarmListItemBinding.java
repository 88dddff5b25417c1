/*
 * Binds one alarm list row: a RelativeLayout holding a reminder image and two text views for the
 * medicine name and note. Both inflate overloads create the row unattached, optionally add it to
 * the parent by hand, then call bind. bind finds the three children by ID and throws if any is
 * absent.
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

public final class AlarmListItemBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final BezelImageView imgReminder;

  @NonNull
  public final TextView txvMedicinName;

  @NonNull
  public final TextView txvMedicinNote;

  public AlarmListItemBinding(@NonNull RelativeLayout rootView, @NonNull BezelImageView imgReminder,
      @NonNull TextView txvMedicinName, @NonNull TextView txvMedicinNote) {
    this.rootView = rootView;
    this.imgReminder = imgReminder;
    this.txvMedicinName = txvMedicinName;
    this.txvMedicinNote = txvMedicinNote;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlarmListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlarmListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for it, while false keeps the returned
    // view the row itself rather than the parent.
    View root = inflater.inflate(R.layout.alarm_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlarmListItemBinding bind(@NonNull View rootView) {
    int id;
    // Because id is set before each search, the exception below names whichever of img_reminder,
    // txv_medicin_name or txv_medicin_note was looked up first and not found.
    missingId: {
      id = R.id.img_reminder;
      BezelImageView imgReminder = ViewBindings.findChildViewById(rootView, id);
      if (imgReminder == null) {
        break missingId;
      }

      id = R.id.txv_medicin_name;
      TextView txvMedicinName = ViewBindings.findChildViewById(rootView, id);
      if (txvMedicinName == null) {
        break missingId;
      }

      id = R.id.txv_medicin_note;
      TextView txvMedicinNote = ViewBindings.findChildViewById(rootView, id);
      if (txvMedicinNote == null) {
        break missingId;
      }

      return new AlarmListItemBinding((RelativeLayout) rootView, imgReminder, txvMedicinName,
          txvMedicinNote);
    }
    // Reached only on failure, so a successful bind never resolves a resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
