/*
 * Binds the appointment confirmation layout: a FrameLayout root, also exposed as layoutRoot, and a
 * required appointment container inside it. Only the container is looked up. bind throws naming
 * appointment_container when it is absent; otherwise it returns an instance whose rootView and
 * layoutRoot are the same object.
 */
package com.priridex.fabric.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priridex.fabric.R;

public final class ActivityAppointmentConfirmationBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout appointmentContainer;

  /**
   * Refers to the same FrameLayout as rootView.
   */
  @NonNull
  public final FrameLayout layoutRoot;

  public ActivityAppointmentConfirmationBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout appointmentContainer, @NonNull FrameLayout layoutRoot) {
    this.rootView = rootView;
    this.appointmentContainer = appointmentContainer;
    this.layoutRoot = layoutRoot;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAppointmentConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAppointmentConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached; attachToParent true requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.activity_appointment_confirmation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAppointmentConfirmationBinding bind(@NonNull View rootView) {
    // Leaves the labelled block with the id of the first required view that is missing.
    int id;
    missingId: {
      FrameLayout appointmentContainer = ViewBindings.findChildViewById(rootView, R.id.appointment_container);
      if (appointmentContainer == null) {
        id = R.id.appointment_container;
        break missingId;
      }

      // Cast rather than looked up, so it cannot be missing; a root of another type throws
      // ClassCastException.
      FrameLayout layoutRoot = (FrameLayout) rootView;

      return new ActivityAppointmentConfirmationBinding((FrameLayout) rootView,
          appointmentContainer, layoutRoot);
    }
    // Reached only through break, when the container lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
