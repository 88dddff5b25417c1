/*
 * Gives typed access to the view_plus_profile_fee layout, a LinearLayout made of three included
 * sections: free appointment, marketing profile and profile fee. Inflation always ends in bind.
 * bind finds each section by id and wraps it in that section's own binding. It stops at the first
 * missing section and throws an exception naming it. Holders of this object reach the inner views
 * only through the three nested bindings.
 */
package com.zenvania.droid.plus.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvania.droid.plus.common.R;

public final class ViewPlusProfileFeeBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Each nested binding wraps the child view found under the matching id; its own fields come from
   * that type's bind.
   */
  @NonNull
  public final LayoutPlusFreeAppointmentBinding layoutPlusFreeAppointment;

  @NonNull
  public final LayoutPlusMarketingProfileBinding layoutPlusMarketingProfile;

  @NonNull
  public final LayoutProfileFeeBinding layoutProfileFee;

  public ViewPlusProfileFeeBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutPlusFreeAppointmentBinding layoutPlusFreeAppointment,
      @NonNull LayoutPlusMarketingProfileBinding layoutPlusMarketingProfile,
      @NonNull LayoutProfileFeeBinding layoutProfileFee) {
    this.rootView = rootView;
    this.layoutPlusFreeAppointment = layoutPlusFreeAppointment;
    this.layoutPlusMarketingProfile = layoutPlusMarketingProfile;
    this.layoutProfileFee = layoutProfileFee;
  }

  @Override
  @NonNull
  public final LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPlusProfileFeeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPlusProfileFeeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is off here so the returned view is the layout root; it is added to parent below only
    // on request, which then requires parent to be non-null.
    View root = inflater.inflate(R.layout.view_plus_profile_fee, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPlusProfileFeeBinding bind(@NonNull View rootView) {
    // On a missing child, break out with its id to report it.
    int id;
    missingId: {
      // Sections are looked up in order, and each found view is handed to its binding before the
      // next id is tried.
      id = R.id.layout_plus_free_appointment;
      View layoutPlusFreeAppointment = ViewBindings.findChildViewById(rootView, id);
      if (layoutPlusFreeAppointment == null) {
        break missingId;
      }
      LayoutPlusFreeAppointmentBinding bindingLayoutPlusFreeAppointment = LayoutPlusFreeAppointmentBinding.bind(layoutPlusFreeAppointment);

      id = R.id.layout_plus_marketing_profile;
      View layoutPlusMarketingProfile = ViewBindings.findChildViewById(rootView, id);
      if (layoutPlusMarketingProfile == null) {
        break missingId;
      }
      LayoutPlusMarketingProfileBinding bindingLayoutPlusMarketingProfile = LayoutPlusMarketingProfileBinding.bind(layoutPlusMarketingProfile);

      // If only this last section is absent, the first two have already been bound, but the break
      // discards them and the message names layout_profile_fee.
      id = R.id.layout_profile_fee;
      View layoutProfileFee = ViewBindings.findChildViewById(rootView, id);
      if (layoutProfileFee == null) {
        break missingId;
      }
      LayoutProfileFeeBinding bindingLayoutProfileFee = LayoutProfileFeeBinding.bind(layoutProfileFee);

      // The root must be a LinearLayout, otherwise this cast throws ClassCastException.
      return new ViewPlusProfileFeeBinding((LinearLayout) rootView,
          bindingLayoutPlusFreeAppointment, bindingLayoutPlusMarketingProfile,
          bindingLayoutProfileFee);
    }
    // The saved id is turned into its resource name so the exception names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
