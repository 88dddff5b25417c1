/*
 * Binds item_appointment_priridex_exclusive_message. Its RelativeLayout root doubles as
 * priridexExclusive, and the binding also holds the text view under priridex_exclusive_message.
 * Either inflate method passes the tree to bind. bind casts the root first and only then looks up
 * the text view, throwing if it is absent.
 */
package com.priridex.fabric.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priridex.fabric.R;

/** @noinspection ALL*/
public final class ItemAppointmentPriridexExclusiveMessageBinding implements ViewBinding {
  /**
   * Holds the views of R.layout.item_appointment_priridex_exclusive_message. priridexExclusive is the
   * root RelativeLayout itself.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout priridexExclusive;

  /**
   * Typed as the platform TextView, so the view under priridex_exclusive_message must be a
   * TextView or subclass.
   */
  @NonNull
  public final TextView priridexExclusiveMessage;

  public ItemAppointmentPriridexExclusiveMessageBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout priridexExclusive, @NonNull TextView priridexExclusiveMessage) {
    this.rootView = rootView;
    this.priridexExclusive = priridexExclusive;
    this.priridexExclusiveMessage = priridexExclusiveMessage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAppointmentPriridexExclusiveMessageBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAppointmentPriridexExclusiveMessageBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only lends layout params. The view is added to it below only when attachToParent is
    // true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_appointment_priridex_exclusive_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAppointmentPriridexExclusiveMessageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast comes before any lookup, so a root of the wrong type throws ClassCastException
      // before the message view is searched.
      RelativeLayout priridexExclusive = (RelativeLayout) rootView;

      // After a failed lookup, id still holds this value, and the code after the block uses it to
      // name the missing view.
      id = R.id.priridex_exclusive_message;
      TextView priridexExclusiveMessage = ViewBindings.findChildViewById(rootView, id);
      if (priridexExclusiveMessage == null) {
        break missingId;
      }

      return new ItemAppointmentPriridexExclusiveMessageBinding((RelativeLayout) rootView,
          priridexExclusive, priridexExclusiveMessage);
    }
    // Reached only when priridex_exclusive_message is missing.
    String missingId = rootView.getResources().getResourceName(id);
    // The message ends with the full package:id/entry name returned by getResourceName.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
