/*
 * Binds item_appointment_next_availability_message. Its ConstraintLayout root doubles as
 * nextAvailabilityMainContainer, and four more views are looked up by id: call_now_button,
 * next_availability_button, next_availability_or_tv and no_slots_message_tv. bind searches them in
 * that order and casts the root between the second and third lookups. A missing view stops the
 * search and throws with that view's resource name.
 */
package com.priridex.fabric.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priridex.fabric.R;

/** @noinspection ALL*/
public final class ItemAppointmentNextAvailabilityMessageBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Typed as LinearLayout, so the view under call_now_button must be a LinearLayout or subclass,
   * or bind throws ClassCastException.
   */
  @NonNull
  public final LinearLayout callNowButton;

  @NonNull
  public final Button nextAvailabilityButton;

  /**
   * Same object as rootView, because bind fills it by casting the root rather than looking it up.
   */
  @NonNull
  public final ConstraintLayout nextAvailabilityMainContainer;

  @NonNull
  public final TextView nextAvailabilityOrTv;

  @NonNull
  public final TextView noSlotsMessageTv;

  /**
   * Arguments are stored in the order given without checks. bind supplies them only after every
   * lookup has succeeded.
   */
  public ItemAppointmentNextAvailabilityMessageBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout callNowButton, @NonNull Button nextAvailabilityButton,
      @NonNull ConstraintLayout nextAvailabilityMainContainer,
      @NonNull TextView nextAvailabilityOrTv, @NonNull TextView noSlotsMessageTv) {
    this.rootView = rootView;
    this.callNowButton = callNowButton;
    this.nextAvailabilityButton = nextAvailabilityButton;
    this.nextAvailabilityMainContainer = nextAvailabilityMainContainer;
    this.nextAvailabilityOrTv = nextAvailabilityOrTv;
    this.noSlotsMessageTv = noSlotsMessageTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAppointmentNextAvailabilityMessageBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAppointmentNextAvailabilityMessageBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only lends layout params here. With attachToParent true, parent must be non-null for
    // the addView below.
    View root = inflater.inflate(R.layout.item_appointment_next_availability_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAppointmentNextAvailabilityMessageBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block. id still holds the id being searched, so the throw
    // below names that view.
    missingId: {
      id = R.id.call_now_button;
      LinearLayout callNowButton = ViewBindings.findChildViewById(rootView, id);
      if (callNowButton == null) {
        break missingId;
      }

      id = R.id.next_availability_button;
      Button nextAvailabilityButton = ViewBindings.findChildViewById(rootView, id);
      if (nextAvailabilityButton == null) {
        break missingId;
      }

      // The cast runs after two lookups. If the root is not a ConstraintLayout, a missing
      // call_now_button is reported first, and otherwise this line throws ClassCastException.
      ConstraintLayout nextAvailabilityMainContainer = (ConstraintLayout) rootView;

      id = R.id.next_availability_or_tv;
      TextView nextAvailabilityOrTv = ViewBindings.findChildViewById(rootView, id);
      if (nextAvailabilityOrTv == null) {
        break missingId;
      }

      id = R.id.no_slots_message_tv;
      TextView noSlotsMessageTv = ViewBindings.findChildViewById(rootView, id);
      if (noSlotsMessageTv == null) {
        break missingId;
      }

      // Reached only when all four lookups found a view.
      return new ItemAppointmentNextAvailabilityMessageBinding((ConstraintLayout) rootView,
          callNowButton, nextAvailabilityButton, nextAvailabilityMainContainer,
          nextAvailabilityOrTv, noSlotsMessageTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
