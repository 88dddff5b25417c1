/*
 * Wraps the fragment_search_insurance layout: a FrameLayout root with a list, a search field, an
 * icon, containers, an empty-state text and an included progress layout. Inflating ends in bind,
 * which resolves eight children in a fixed order and throws for the first missing one. The
 * included progress layout is found as a plain View and passed to
 * ItemProgressContainerBinding.bind, so this binding holds a nested binding for it rather than a
 * widget. A returned instance has every field set.
 */
package com.priridex.fabric.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priridex.fabric.R;
import com.priridex.fabric.core.ui.widgets.ClearableEditText;
import com.priridex.fabric.core.ui.widgets.TextView;

public final class FragmentSearchInsuranceBinding implements ViewBinding {
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final ListView insuranceList;

  /**
   * A nested binding, not a View; views inside the included layout are reached through its fields.
   */
  @NonNull
  public final ItemProgressContainerBinding insuranceProgressContainer;

  @NonNull
  public final TextView internalEmpty;

  @NonNull
  public final LinearLayout parentContainer;

  @NonNull
  public final LinearLayout searchContainer;

  @NonNull
  public final ClearableEditText searchInsurance;

  @NonNull
  public final ImageView searchInsuranceIcon;

  /**
   * Stores references as given; bind supplies them only after every lookup succeeds.
   */
  public FragmentSearchInsuranceBinding(@NonNull FrameLayout root,
      @NonNull FrameLayout fragmentContainer, @NonNull ListView insuranceList,
      @NonNull ItemProgressContainerBinding insuranceProgressContainer,
      @NonNull TextView internalEmpty, @NonNull LinearLayout parentContainer,
      @NonNull LinearLayout searchContainer, @NonNull ClearableEditText searchInsurance,
      @NonNull ImageView searchInsuranceIcon) {
    this.root = root;
    this.fragmentContainer = fragmentContainer;
    this.insuranceList = insuranceList;
    this.insuranceProgressContainer = insuranceProgressContainer;
    this.internalEmpty = internalEmpty;
    this.parentContainer = parentContainer;
    this.searchContainer = searchContainer;
    this.searchInsurance = searchInsurance;
    this.searchInsuranceIcon = searchInsuranceIcon;
  }

  @Override
  @NonNull
  public final FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentSearchInsuranceBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchInsuranceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater only borrows parent for layout params; attachment is left to the addView below,
    // which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_search_insurance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchInsuranceBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes its id before searching, so a break leaves id set to the first view not
    // found, e.g. a missing internalEmpty stops here after the list and the progress layout were
    // already resolved.
    missingId: {
      id = R.id.fragment_container;
      FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.insurance_list;
      ListView insuranceList = ViewBindings.findChildViewById(rootView, id);
      if (insuranceList == null) {
        break missingId;
      }

      id = R.id.insurance_progress_container;
      // Typed as View because it is the root of an included layout, which is wrapped in its own
      // binding next.
      View insuranceProgressContainer = ViewBindings.findChildViewById(rootView, id);
      if (insuranceProgressContainer == null) {
        break missingId;
      }
      // This nested bind runs before the remaining lookups, so any exception it throws surfaces
      // first and the views after it are not checked.
      ItemProgressContainerBinding binding_insuranceProgressContainer = ItemProgressContainerBinding.bind(insuranceProgressContainer);

      id = R.id.internalEmpty;
      TextView internalEmpty = ViewBindings.findChildViewById(rootView, id);
      if (internalEmpty == null) {
        break missingId;
      }

      id = R.id.parent_container;
      LinearLayout parentContainer = ViewBindings.findChildViewById(rootView, id);
      if (parentContainer == null) {
        break missingId;
      }

      id = R.id.search_container;
      LinearLayout searchContainer = ViewBindings.findChildViewById(rootView, id);
      if (searchContainer == null) {
        break missingId;
      }

      id = R.id.searchInsurance;
      ClearableEditText searchInsurance = ViewBindings.findChildViewById(rootView, id);
      if (searchInsurance == null) {
        break missingId;
      }

      id = R.id.search_insurance_icon;
      ImageView searchInsuranceIcon = ViewBindings.findChildViewById(rootView, id);
      if (searchInsuranceIcon == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the top view is not a FrameLayout.
      return new FragmentSearchInsuranceBinding((FrameLayout) rootView, fragmentContainer,
          insuranceList, binding_insuranceProgressContainer, internalEmpty, parentContainer,
          searchContainer, searchInsurance, searchInsuranceIcon);
    }
    // The failing id's resource name becomes part of the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
