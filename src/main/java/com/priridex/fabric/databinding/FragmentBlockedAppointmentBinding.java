/*
 * Holds typed references to the six views of the blocked-appointment screen: a RelativeLayout
 * root, an error message container, two text views, a call button and a close image. inflate
 * builds the layout and passes the root to bind; bind can also wrap an already inflated tree. bind
 * resolves the five children in a fixed order and returns only when all are found, so callers
 * never see a partly filled binding.
 */
package com.priridex.fabric.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priridex.fabric.R;
import com.priridex.fabric.core.ui.widgets.Button;
import com.priridex.fabric.core.ui.widgets.TextView;

public final class FragmentBlockedAppointmentBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final LinearLayout apptErrorMessageLl;

  @NonNull
  public final TextView apptNotConfirmedTv;

  /**
   * This field is the project's own Button widget type; the layout must declare that class at
   * call_clinic_button, or the lookup's cast fails with a ClassCastException.
   */
  @NonNull
  public final Button callClinicButton;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final TextView contactCustomerSupportTv;

  public FragmentBlockedAppointmentBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout apptErrorMessageLl, @NonNull TextView apptNotConfirmedTv,
      @NonNull Button callClinicButton, @NonNull ImageView closeButton,
      @NonNull TextView contactCustomerSupportTv) {
    this.rootView = rootView;
    this.apptErrorMessageLl = apptErrorMessageLl;
    this.apptNotConfirmedTv = apptNotConfirmedTv;
    this.callClinicButton = callClinicButton;
    this.closeButton = closeButton;
    this.contactCustomerSupportTv = contactCustomerSupportTv;
  }

  @Override
  @NonNull
  public final RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBlockedAppointmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBlockedAppointmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but attachToRoot false gives the root layout params from the
    // parent while still returning the root; attachment, if asked for, happens on the next line
    // and then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_blocked_appointment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBlockedAppointmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view is reported by name.
    int id;
    // The labeled block is the single failure path: any break skips the constructor and falls
    // through to the throw below, with id still holding the lookup that failed.
    missingId: {
      id = R.id.appt_error_message_ll;
      LinearLayout apptErrorMessageLl = ViewBindings.findChildViewById(rootView, id);
      if (apptErrorMessageLl == null) {
        // Lookups stop at the first absent view, so only one missing id is ever reported; if both
        // the error container and the close button are absent, only appt_error_message_ll appears
        // in the message.
        break missingId;
      }

      id = R.id.appt_not_confirmed_tv;
      TextView apptNotConfirmedTv = ViewBindings.findChildViewById(rootView, id);
      if (apptNotConfirmedTv == null) {
        break missingId;
      }

      id = R.id.call_clinic_button;
      Button callClinicButton = ViewBindings.findChildViewById(rootView, id);
      if (callClinicButton == null) {
        break missingId;
      }

      id = R.id.close_button;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.contact_customer_support_tv;
      TextView contactCustomerSupportTv = ViewBindings.findChildViewById(rootView, id);
      if (contactCustomerSupportTv == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; any other root type throws ClassCastException here,
      // after all five children were found.
      return new FragmentBlockedAppointmentBinding((RelativeLayout) rootView, apptErrorMessageLl,
          apptNotConfirmedTv, callClinicButton, closeButton, contactCustomerSupportTv);
    }
    // getResourceName returns the package-qualified name, for example package:id/close_button when
    // the close button lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
