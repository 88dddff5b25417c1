/*
 * Binds the layout_prescription_notification layout, a MaterialCardView holding a doctor-name
 * TextView and a view-prescription Button, to typed fields. inflate builds the views and hands the
 * root to bind, which looks up both children or throws if one is absent; ActivityVideoChatBinding
 * calls bind on its prescription_notification child.
 */
package com.priridex.feature.videoconsult.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.priridex.feature.videoconsult.R;

public final class LayoutPrescriptionNotificationBinding implements ViewBinding {
  @NonNull
  public final MaterialCardView rootView;

  @NonNull
  public final TextView doctorNameSendingPrescription;

  @NonNull
  public final Button viewPrescription;

  /**
   * Stores the views without checks; bind is where their presence is verified.
   */
  public LayoutPrescriptionNotificationBinding(@NonNull MaterialCardView rootView,
      @NonNull TextView doctorNameSendingPrescription, @NonNull Button viewPrescription) {
    this.rootView = rootView;
    this.doctorNameSendingPrescription = doctorNameSendingPrescription;
    this.viewPrescription = viewPrescription;
  }

  @Override
  @NonNull
  public final MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPrescriptionNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPrescriptionNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the card take LayoutParams from parent without
    // the inflater adding it; addView below does that only on request.
    View root = inflater.inflate(R.layout.layout_prescription_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPrescriptionNotificationBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported by its resource name.
    int id;
    missingId: {
      // The doctor name is checked before the button, so if both are missing the message names
      // doctor_name_sending_prescription.
      id = R.id.doctor_name_sending_prescription;
      TextView doctorNameSendingPrescription = ViewBindings.findChildViewById(rootView, id);
      if (doctorNameSendingPrescription == null) {
        break missingId;
      }

      id = R.id.view_prescription;
      Button viewPrescription = ViewBindings.findChildViewById(rootView, id);
      if (viewPrescription == null) {
        break missingId;
      }

      // The cast needs a MaterialCardView root; another type throws ClassCastException.
      return new LayoutPrescriptionNotificationBinding((MaterialCardView) rootView,
          doctorNameSendingPrescription, viewPrescription);
    }
    // Reached only by a break, with id set to the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
