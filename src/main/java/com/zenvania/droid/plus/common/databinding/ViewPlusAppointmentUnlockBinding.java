/*
 * Gives typed access to the view_plus_appointment_unlock layout: a LinearLayout root, a cash-back
 * button and its section, a description text and two included layouts that are each wrapped in
 * their own binding class. inflate builds the tree and hands it to bind. bind checks the required
 * views in order: btn_cash_back, layout_cash_back, layout_plus_free_appointment,
 * layout_plus_listing_subscribed and text_view_cashback_description. The first view that is
 * missing stops the search and causes a NullPointerException carrying its resource name.
 */
package com.zenvania.droid.plus.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvania.droid.plus.common.R;

public final class ViewPlusAppointmentUnlockBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button btnCashBack;

  @NonNull
  public final LinearLayout layoutAppointmentUnlock;

  @NonNull
  public final LinearLayout layoutCashBack;

  @NonNull
  public final LayoutPlusFreeAppointmentBinding layoutPlusFreeAppointment;

  @NonNull
  public final LayoutPlusListingSubscribedBinding layoutPlusListingSubscribed;

  @NonNull
  public final TextView textViewCashbackDescription;

  public ViewPlusAppointmentUnlockBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnCashBack, @NonNull LinearLayout layoutAppointmentUnlock,
      @NonNull LinearLayout layoutCashBack,
      @NonNull LayoutPlusFreeAppointmentBinding layoutPlusFreeAppointment,
      @NonNull LayoutPlusListingSubscribedBinding layoutPlusListingSubscribed,
      @NonNull TextView textViewCashbackDescription) {
    this.rootView = rootView;
    this.btnCashBack = btnCashBack;
    this.layoutAppointmentUnlock = layoutAppointmentUnlock;
    this.layoutCashBack = layoutCashBack;
    this.layoutPlusFreeAppointment = layoutPlusFreeAppointment;
    this.layoutPlusListingSubscribed = layoutPlusListingSubscribed;
    this.textViewCashbackDescription = textViewCashbackDescription;
  }

  @Override
  @NonNull
  public final LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPlusAppointmentUnlockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false and attaches through addView only when attachToParent is
   * true; that case needs a non-null parent.
   */
  @NonNull
  public static ViewPlusAppointmentUnlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_plus_appointment_unlock, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPlusAppointmentUnlockBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each lookup first stores its id, so the exception after a break reports the view that
      // could not be found.
      id = R.id.btn_cash_back;
      Button btnCashBack = ViewBindings.findChildViewById(rootView, id);
      if (btnCashBack == null) {
        break missingId;
      }

      // layoutAppointmentUnlock is the root itself, cast rather than searched for, so rootView and
      // this field refer to the same LinearLayout.
      LinearLayout layoutAppointmentUnlock = (LinearLayout) rootView;

      id = R.id.layout_cash_back;
      LinearLayout layoutCashBack = ViewBindings.findChildViewById(rootView, id);
      if (layoutCashBack == null) {
        break missingId;
      }

      // An included layout is found as a plain View and only then wrapped by its binding's bind
      // method; if the view is missing, bind is never called.
      id = R.id.layout_plus_free_appointment;
      View layoutPlusFreeAppointment = ViewBindings.findChildViewById(rootView, id);
      if (layoutPlusFreeAppointment == null) {
        break missingId;
      }
      LayoutPlusFreeAppointmentBinding binding_layoutPlusFreeAppointment = LayoutPlusFreeAppointmentBinding.bind(layoutPlusFreeAppointment);

      // The listing layout is included here as well, the same way as in the appointment flow
      // layout.
      id = R.id.layout_plus_listing_subscribed;
      View layoutPlusListingSubscribed = ViewBindings.findChildViewById(rootView, id);
      if (layoutPlusListingSubscribed == null) {
        break missingId;
      }
      LayoutPlusListingSubscribedBinding binding_layoutPlusListingSubscribed = LayoutPlusListingSubscribedBinding.bind(layoutPlusListingSubscribed);

      id = R.id.text_view_cashback_description;
      TextView textViewCashbackDescription = ViewBindings.findChildViewById(rootView, id);
      if (textViewCashbackDescription == null) {
        break missingId;
      }

      return new ViewPlusAppointmentUnlockBinding((LinearLayout) rootView, btnCashBack,
          layoutAppointmentUnlock, layoutCashBack, binding_layoutPlusFreeAppointment,
          binding_layoutPlusListingSubscribed, textViewCashbackDescription);
    }
    // Runs only after a break and turns the last assigned id into a readable resource name for the
    // exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
