/*
 * Binds item_appointment_blocked_message. Its LinearLayout root is exposed both as rootView and as
 * blockedMsgLl, alongside the text view found under blocked_error_message_tv. Callers reach bind
 * through either inflate method or call it directly, and bind throws if that single text view is
 * absent.
 */
package com.priridex.fabric.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priridex.fabric.R;
import com.priridex.fabric.core.ui.widgets.TextView;

/** @noinspection ALL*/
public final class ItemAppointmentBlockedMessageBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView blockedErrorMessageTv;

  /**
   * Same object as rootView. bind fills it by casting the root rather than by an id lookup.
   */
  @NonNull
  public final LinearLayout blockedMsgLl;

  /**
   * As with the fields, blockedMsgLl is passed before blockedErrorMessageTv, so argument order
   * differs from field order.
   */
  public ItemAppointmentBlockedMessageBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout blockedMsgLl, @NonNull TextView blockedErrorMessageTv) {
    this.rootView = rootView;
    this.blockedErrorMessageTv = blockedErrorMessageTv;
    this.blockedMsgLl = blockedMsgLl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAppointmentBlockedMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAppointmentBlockedMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only lends layout params here. With attachToParent true, parent must be non-null for
    // the addView below.
    View root = inflater.inflate(R.layout.item_appointment_blocked_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAppointmentBlockedMessageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This is the only id lookup. If it fails, the break leaves id set to this value for the
      // error message.
      id = R.id.blocked_error_message_tv;
      TextView blockedErrorMessageTv = ViewBindings.findChildViewById(rootView, id);
      if (blockedErrorMessageTv == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here.
      LinearLayout blockedMsgLl = (LinearLayout) rootView;

      return new ItemAppointmentBlockedMessageBinding((LinearLayout) rootView, blockedMsgLl,
          blockedErrorMessageTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
