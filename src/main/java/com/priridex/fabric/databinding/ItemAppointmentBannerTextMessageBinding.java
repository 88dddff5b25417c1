/*
 * Binds item_appointment_banner_text_message. Its FrameLayout root doubles as doctorBookedTill,
 * and the binding also exposes the banner_text_message text view. bind needs only one id lookup,
 * because the other field comes from casting the root.
 */
package com.priridex.fabric.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priridex.fabric.R;

/** @noinspection ALL*/
public final class ItemAppointmentBannerTextMessageBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView bannerTextMessage;

  /**
   * Same object as rootView, because bind passes the root for both.
   */
  @NonNull
  public final FrameLayout doctorBookedTill;

  /**
   * Parameter order differs from field order: doctorBookedTill comes before bannerTextMessage, and
   * callers must pass them in this order.
   */
  public ItemAppointmentBannerTextMessageBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout doctorBookedTill, @NonNull TextView bannerTextMessage) {
    this.rootView = rootView;
    this.bannerTextMessage = bannerTextMessage;
    this.doctorBookedTill = doctorBookedTill;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAppointmentBannerTextMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAppointmentBannerTextMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so parent only lends layout params. Attaching happens below, and only
    // with a non-null parent.
    View root = inflater.inflate(R.layout.item_appointment_banner_text_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAppointmentBannerTextMessageBinding bind(@NonNull View rootView) {
    int id;
    // Only banner_text_message can be missing. A failed lookup jumps past the return to the throw,
    // with id naming that view.
    missingId: {
      id = R.id.banner_text_message;
      TextView bannerTextMessage = ViewBindings.findChildViewById(rootView, id);
      if (bannerTextMessage == null) {
        break missingId;
      }

      // A root that is not a FrameLayout throws ClassCastException here.
      FrameLayout doctorBookedTill = (FrameLayout) rootView;

      return new ItemAppointmentBannerTextMessageBinding((FrameLayout) rootView, doctorBookedTill,
          bannerTextMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
