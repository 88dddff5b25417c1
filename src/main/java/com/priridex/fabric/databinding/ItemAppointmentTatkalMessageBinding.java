/*
 * Gives typed access to the views of the item_appointment_tatkal_message layout: a message
 * TextView and a notify Button inside a RelativeLayout root. The inflate overloads expand the
 * layout, add it to the parent only when asked, and then hand the root to bind. bind finds the
 * children by resource ID and builds the holder. bind can also be called on its own with a view
 * already inflated from this layout.
 */
package com.priridex.fabric.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priridex.fabric.R;

public final class ItemAppointmentTatkalMessageBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView slotTatkalMessage;

  /**
   * Same object as rootView: bind assigns both from the one root view, so the root layout itself
   * plays the tatkal role.
   */
  @NonNull
  public final RelativeLayout tatkal;

  @NonNull
  public final Button tatkalNotifyMe;

  public ItemAppointmentTatkalMessageBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView slotTatkalMessage, @NonNull RelativeLayout tatkal,
      @NonNull Button tatkalNotifyMe) {
    this.rootView = rootView;
    this.slotTatkalMessage = slotTatkalMessage;
    this.tatkal = tatkal;
    this.tatkalNotifyMe = tatkalNotifyMe;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAppointmentTatkalMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAppointmentTatkalMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false lets the parent supply LayoutParams while adding the
    // view is left to the explicit addView below; bind runs in both cases.
    View root = inflater.inflate(R.layout.item_appointment_tatkal_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAppointmentTatkalMessageBinding bind(@NonNull View rootView) {
    // Looks up each required child view; a missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.slot_tatkal_message;
      TextView slotTatkalMessage = ViewBindings.findChildViewById(rootView, id);
      if (slotTatkalMessage == null) {
        break missingId;
      }

      // No lookup is done here; the root is cast directly, so a root that is not a RelativeLayout
      // throws ClassCastException instead of the missing-view error.
      RelativeLayout tatkal = (RelativeLayout) rootView;

      id = R.id.tatkal_notify_me;
      Button tatkalNotifyMe = ViewBindings.findChildViewById(rootView, id);
      if (tatkalNotifyMe == null) {
        break missingId;
      }

      return new ItemAppointmentTatkalMessageBinding((RelativeLayout) rootView, slotTatkalMessage,
          tatkal, tatkalNotifyMe);
    }
    // Reached only by a break, with id still holding the lookup that returned null; if the button
    // is absent, for example, the message names R.id.tatkal_notify_me.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
