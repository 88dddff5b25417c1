/*
 * Gives typed access to a search layout with a LinearLayout root. The root holds an included error
 * screen, a ConstraintLayout container, two RecyclerPlusView lists and a TextView. Both inflate
 * overloads end in bind. bind checks five ids in a fixed order and builds the binding only when
 * all are present. Otherwise it throws a NullPointerException naming the first absent id.
 */
package com.priridex.fabric.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priridex.fabric.R;
import com.priridex.fabric.core.ui.widgets.RecyclerPlusView;

public final class FragmentOmniSpecialitySearchV2Binding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ErrorScreenLayoutBinding errorLayout;

  @NonNull
  public final ConstraintLayout recyclerViewContainer;

  @NonNull
  public final RecyclerPlusView recyclerViewList;

  @NonNull
  public final RecyclerPlusView recyclerViewList2;

  @NonNull
  public final TextView tvDoctorsConsulted;

  public FragmentOmniSpecialitySearchV2Binding(@NonNull LinearLayout rootView,
      @NonNull ErrorScreenLayoutBinding errorLayout,
      @NonNull ConstraintLayout recyclerViewContainer,
      @NonNull RecyclerPlusView recyclerViewList,
      @NonNull RecyclerPlusView recyclerViewList2,
      @NonNull TextView tvDoctorsConsulted) {
    this.rootView = rootView;
    this.errorLayout = errorLayout;
    this.recyclerViewContainer = recyclerViewContainer;
    this.recyclerViewList = recyclerViewList;
    this.recyclerViewList2 = recyclerViewList2;
    this.tvDoctorsConsulted = tvDoctorsConsulted;
  }

  @Override
  @NonNull
  public final LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOmniSpecialitySearchV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOmniSpecialitySearchV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching; when attachToParent is true the root is added to
    // parent afterwards, so parent must then be non-null.
    View root = inflater.inflate(R.layout.fragment_omni_speciality_search_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOmniSpecialitySearchV2Binding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      // The order of these checks decides which id an error reports: if both recycler_view_list
      // and tv_doctors_consulted are absent, the message names recycler_view_list, because it is
      // tried earlier.
      id = R.id.error_layout;
      View errorLayout = ViewBindings.findChildViewById(rootView, id);
      if (errorLayout == null) {
        break missingId;
      }
      // The error_layout view is wrapped by ErrorScreenLayoutBinding.bind, so the errorLayout
      // field holds that nested binding rather than the raw view.
      ErrorScreenLayoutBinding binding_errorLayout = ErrorScreenLayoutBinding.bind(errorLayout);

      id = R.id.recycler_view_container;
      ConstraintLayout recyclerViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewContainer == null) {
        break missingId;
      }

      id = R.id.recycler_view_list;
      RecyclerPlusView recyclerViewList = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewList == null) {
        break missingId;
      }

      // The second list has its own id, so the two lists are located independently and one can be
      // missing while the other exists.
      id = R.id.recycler_view_list2;
      RecyclerPlusView recyclerViewList2 = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewList2 == null) {
        break missingId;
      }

      id = R.id.tv_doctors_consulted;
      TextView tvDoctorsConsulted = ViewBindings.findChildViewById(rootView, id);
      if (tvDoctorsConsulted == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new FragmentOmniSpecialitySearchV2Binding((LinearLayout) rootView, binding_errorLayout,
          recyclerViewContainer, recyclerViewList, recyclerViewList2, tvDoctorsConsulted);
    }
    // id holds whichever lookup broke out of the block, and getResourceName turns it into the
    // readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
