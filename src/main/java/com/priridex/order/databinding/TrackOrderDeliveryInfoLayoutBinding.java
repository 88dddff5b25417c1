/*
 * Gives typed access to the message and status labels of the track_order_delivery_info_layout
 * layout, rooted at a ConstraintLayout. inflate creates the view unattached, optionally adds it to
 * the parent, and hands it to bind. bind finds both labels by id and fails at once if either is
 * absent.
 */
package com.priridex.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priridex.order.R;

public final class TrackOrderDeliveryInfoLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView message;

  @NonNull
  public final TextView orderStatus;

  public TrackOrderDeliveryInfoLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView message, @NonNull TextView orderStatus) {
    this.rootView = rootView;
    this.message = message;
    this.orderStatus = orderStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TrackOrderDeliveryInfoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root keeps no parent layout parameters and is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrackOrderDeliveryInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here. The view joins the parent through addView,
    // and only when attachToParent is true.
    View root = inflater.inflate(R.layout.track_order_delivery_info_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TrackOrderDeliveryInfoLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    // message is checked before order_status, so a layout missing both reports message.
    missingId: {
      id = R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.order_status;
      TextView orderStatus = ViewBindings.findChildViewById(rootView, id);
      if (orderStatus == null) {
        break missingId;
      }

      return new TrackOrderDeliveryInfoLayoutBinding((ConstraintLayout) rootView, message,
          orderStatus);
    }
    // The failure is a NullPointerException carrying the view's resource name, never a null
    // return.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
