/*
 * Binds the views of the doctor-not-found layout to typed final fields so callers reach them
 * without repeated lookups. Both inflate overloads inflate the layout resource and hand its root
 * to bind. bind looks up each required child by id and builds the holder, throwing if any child is
 * absent. The root RelativeLayout is stored twice, as rootView and as doctorNotFound.
 */
package com.priridex.fabric.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priridex.fabric.R;
import com.priridex.fabric.core.ui.widgets.TextView;

public final class LayoutDoctorNotFoundBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Same object as rootView: bind casts the root itself into this field rather than searching
   * among its children.
   */
  @NonNull
  public final RelativeLayout doctorNotFound;

  @NonNull
  public final TextView doctorNotFoundClose;

  @NonNull
  public final ImageView doctorNotFoundIv;

  @NonNull
  public final TextView doctorNotFoundMessage;

  @NonNull
  public final TextView doctorNotFoundTitle;

  public LayoutDoctorNotFoundBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout doctorNotFound, @NonNull TextView doctorNotFoundClose,
      @NonNull ImageView doctorNotFoundIv, @NonNull TextView doctorNotFoundMessage,
      @NonNull TextView doctorNotFoundTitle) {
    this.rootView = rootView;
    this.doctorNotFound = doctorNotFound;
    this.doctorNotFoundClose = doctorNotFoundClose;
    this.doctorNotFoundIv = doctorNotFoundIv;
    this.doctorNotFoundMessage = doctorNotFoundMessage;
    this.doctorNotFoundTitle = doctorNotFoundTitle;
  }

  @Override
  @NonNull
  public final RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDoctorNotFoundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDoctorNotFoundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToParent is false lets the inflater build layout params from
    // parent without attaching. Attaching, when asked for, happens on the next line, and parent
    // must then be non-null.
    View root = inflater.inflate(R.layout.layout_doctor_not_found, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDoctorNotFoundBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup breaks out of this block on its first miss, leaving id set to that view's id, so
    // the shared code below reports exactly which view is missing. The order of the lookups
    // decides which view is named when several are absent.
    missingId: {
      // Cast before any lookup, so a root that is not a RelativeLayout fails here with a
      // ClassCastException rather than the missing-view error.
      RelativeLayout doctorNotFound = (RelativeLayout) rootView;

      id = R.id.doctor_not_found_close;
      TextView doctorNotFoundClose = ViewBindings.findChildViewById(rootView, id);
      if (doctorNotFoundClose == null) {
        break missingId;
      }

      id = R.id.doctor_not_found_iv;
      ImageView doctorNotFoundIv = ViewBindings.findChildViewById(rootView, id);
      if (doctorNotFoundIv == null) {
        break missingId;
      }

      id = R.id.doctor_not_found_message;
      TextView doctorNotFoundMessage = ViewBindings.findChildViewById(rootView, id);
      if (doctorNotFoundMessage == null) {
        break missingId;
      }

      id = R.id.doctor_not_found_title;
      TextView doctorNotFoundTitle = ViewBindings.findChildViewById(rootView, id);
      if (doctorNotFoundTitle == null) {
        break missingId;
      }

      return new LayoutDoctorNotFoundBinding((RelativeLayout) rootView, doctorNotFound,
          doctorNotFoundClose, doctorNotFoundIv, doctorNotFoundMessage, doctorNotFoundTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
