/*
 * View binding for the toolbar_omni layout, rooted at the app's Toolbar widget and holding an
 * arrow image, two LinearLayouts and two TextViews. inflate inflates the layout without attaching
 * it, adds it to the parent when requested, then calls bind. bind checks five required children in
 * a fixed order: arrow_down, custom_layout_for_speciality_search, edit_city, ll_location_container
 * and toolbar_cust_title. The first missing child stops the lookups and raises a
 * NullPointerException naming its id. The root view is also exposed as toolbarOmniLayout.
 */
package com.priridex.fabric.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priridex.fabric.R;
import com.priridex.fabric.core.ui.widgets.TextView;
import com.priridex.fabric.core.ui.widgets.Toolbar;

public final class ToolbarOmniBinding implements ViewBinding {
  @NonNull
  public final Toolbar rootView;

  @NonNull
  public final ImageView arrowDown;

  @NonNull
  public final LinearLayout customLayoutForSpecialitySearch;

  /**
   * TextView here is the app's widget class, brought in by the import, not
   * android.widget.TextView. The same applies to toolbarCustTitle.
   */
  @NonNull
  public final TextView editCity;

  @NonNull
  public final LinearLayout llLocationContainer;

  @NonNull
  public final TextView toolbarCustTitle;

  @NonNull
  public final Toolbar toolbarOmniLayout;

  public ToolbarOmniBinding(@NonNull Toolbar rootView,
      @NonNull ImageView arrowDown, @NonNull LinearLayout customLayoutForSpecialitySearch,
      @NonNull TextView editCity, @NonNull LinearLayout llLocationContainer,
      @NonNull TextView toolbarCustTitle,
      @NonNull Toolbar toolbarOmniLayout) {
    this.rootView = rootView;
    this.arrowDown = arrowDown;
    this.customLayoutForSpecialitySearch = customLayoutForSpecialitySearch;
    this.editCity = editCity;
    this.llLocationContainer = llLocationContainer;
    this.toolbarCustTitle = toolbarCustTitle;
    this.toolbarOmniLayout = toolbarOmniLayout;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarOmniBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarOmniBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false means inflate returns the Toolbar root rather than the parent.
    View root = inflater.inflate(R.layout.toolbar_omni, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarOmniBinding bind(@NonNull View rootView) {
    int id;
    // Lookups stop at the first null. Later children are never searched, so only one missing id is
    // ever reported even if several are absent.
    missingId: {
      id = R.id.arrow_down;
      ImageView arrowDown = ViewBindings.findChildViewById(rootView, id);
      if (arrowDown == null) {
        break missingId;
      }

      id = R.id.custom_layout_for_speciality_search;
      LinearLayout customLayoutForSpecialitySearch = ViewBindings.findChildViewById(rootView, id);
      if (customLayoutForSpecialitySearch == null) {
        break missingId;
      }

      // The lookup is typed to the app TextView. A view with this id of another class would fail
      // with ClassCastException here, not with the missing-view error.
      id = R.id.edit_city;
      TextView editCity = ViewBindings.findChildViewById(rootView, id);
      if (editCity == null) {
        break missingId;
      }

      id = R.id.ll_location_container;
      LinearLayout llLocationContainer = ViewBindings.findChildViewById(rootView, id);
      if (llLocationContainer == null) {
        break missingId;
      }

      id = R.id.toolbar_cust_title;
      TextView toolbarCustTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarCustTitle == null) {
        break missingId;
      }

      // The root is cast again, so rootView and toolbarOmniLayout are the same object. This throws
      // ClassCastException if the root is not the app Toolbar.
      Toolbar toolbarOmniLayout = (Toolbar) rootView;

      return new ToolbarOmniBinding((Toolbar) rootView, arrowDown,
          customLayoutForSpecialitySearch, editCity, llLocationContainer, toolbarCustTitle,
          toolbarOmniLayout);
    }
    // id still holds the last id assigned, which is the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
