/*
 * Gives typed access to the insurance profile layout's views: a list, its container and a text
 * view. Either inflate overload builds the view tree, then passes its root to bind. bind finds
 * each child, checks that it exists and packs the views into one holder with final fields. getRoot
 * returns that root for use as a screen or a row. The container field and the root field point to
 * the same LinearLayout object, so the layout's root must be a LinearLayout.
 */
package com.priridex.fabric.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priridex.fabric.R;
import com.priridex.fabric.core.ui.widgets.TextView;

public final class LayoutInsuranceProfileBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ListView insuranceList;

  @NonNull
  public final LinearLayout insuranceListContainer;

  @NonNull
  public final TextView tvAllInsurance;

  /**
   * Stores the views as given, with no checks; bind is the path that has already rejected missing
   * children before calling it.
   */
  public LayoutInsuranceProfileBinding(@NonNull LinearLayout rootView,
      @NonNull ListView insuranceList, @NonNull LinearLayout insuranceListContainer,
      @NonNull TextView tvAllInsurance) {
    this.rootView = rootView;
    this.insuranceList = insuranceList;
    this.insuranceListContainer = insuranceListContainer;
    this.tvAllInsurance = tvAllInsurance;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutInsuranceProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutInsuranceProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still lets a non-null parent supply layout parameters,
    // while attaching is left to the next step; a true attachToParent therefore needs a non-null
    // parent, since addView is called on it.
    View root = inflater.inflate(R.layout.layout_insurance_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutInsuranceProfileBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.insuranceList;
      ListView insuranceList = ViewBindings.findChildViewById(rootView, id);
      if (insuranceList == null) {
        break missingId;
      }

      // No lookup is done here: the container is the root itself, and this cast throws
      // ClassCastException if the root is not a LinearLayout.
      LinearLayout insuranceListContainer = (LinearLayout) rootView;

      id = R.id.tv_all_insurance;
      TextView tvAllInsurance = ViewBindings.findChildViewById(rootView, id);
      if (tvAllInsurance == null) {
        break missingId;
      }

      return new LayoutInsuranceProfileBinding((LinearLayout) rootView, insuranceList,
          insuranceListContainer, tvAllInsurance);
    }
    // Reaching this point means one lookup returned null, and id still holds that lookup's value;
    // e.g. if the list was found but the text view was not, the message names tv_all_insurance.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
