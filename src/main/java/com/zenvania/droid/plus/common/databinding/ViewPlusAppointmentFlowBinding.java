/*
 * Gives typed access to the views of the view_plus_appointment_flow layout, whose root is a
 * ConstraintLayout. inflate builds the tree and then calls bind. bind looks up the required child
 * views by id, wraps the included listing layout in its own LayoutPlusListingSubscribedBinding and
 * builds the holder. If any required view is absent, it throws with that view's resource name.
 */
package com.zenvania.droid.plus.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvania.droid.plus.common.R;

public final class ViewPlusAppointmentFlowBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout layoutPlusAppointmentFlow;

  @NonNull
  public final LayoutPlusListingSubscribedBinding layoutPlusListingSubscribed;

  @NonNull
  public final TextView textViewRemainingQuota;

  public ViewPlusAppointmentFlowBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layoutPlusAppointmentFlow,
      @NonNull LayoutPlusListingSubscribedBinding layoutPlusListingSubscribed,
      @NonNull TextView textViewRemainingQuota) {
    this.rootView = rootView;
    this.layoutPlusAppointmentFlow = layoutPlusAppointmentFlow;
    this.layoutPlusListingSubscribed = layoutPlusListingSubscribed;
    this.textViewRemainingQuota = textViewRemainingQuota;
  }

  @Override
  @NonNull
  public final ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPlusAppointmentFlowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is always inflated with attachToRoot false, so the parent only supplies layout
   * params; when attachToParent is true the root is added with addView, which needs a non-null
   * parent.
   */
  @NonNull
  public static ViewPlusAppointmentFlowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_plus_appointment_flow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPlusAppointmentFlowBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root carries the layout's own id, so it is taken by a cast rather than looked up; a
      // root of any other type fails with ClassCastException.
      ConstraintLayout layoutPlusAppointmentFlow = (ConstraintLayout) rootView;

      // id is assigned before each lookup, so a break out of the labeled block leaves it naming
      // the view that was missing.
      id = R.id.layout_plus_listing_subscribed;
      View layoutPlusListingSubscribed = ViewBindings.findChildViewById(rootView, id);
      if (layoutPlusListingSubscribed == null) {
        break missingId;
      }
      // The included layout's views are reached through that layout's own binding, built from the
      // view just found.
      LayoutPlusListingSubscribedBinding binding_layoutPlusListingSubscribed = LayoutPlusListingSubscribedBinding.bind(layoutPlusListingSubscribed);

      id = R.id.text_view_remaining_quota;
      TextView textViewRemainingQuota = ViewBindings.findChildViewById(rootView, id);
      if (textViewRemainingQuota == null) {
        break missingId;
      }

      return new ViewPlusAppointmentFlowBinding((ConstraintLayout) rootView,
          layoutPlusAppointmentFlow, binding_layoutPlusListingSubscribed, textViewRemainingQuota);
    }
    // Reached only through a break; getResourceName turns the id into its resource name, so the
    // message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
