/*
 * View binding for the toolbar_omni_search layout, rooted at the app's Toolbar widget. inflate
 * inflates the layout without attaching it, optionally adds it to the parent, then calls bind.
 * bind resolves seven required children in a fixed order: arrow_down,
 * custom_layout_for_speciality_search, edit_city, ll_location_container, location, location_icon
 * and toolbar_cust_title. The first one it cannot find ends the lookups with a
 * NullPointerException naming that id. The root is exposed twice, as rootView and
 * toolbarOmniLayout. The text views use two different classes: editCity is
 * android.widget.TextView, while location and toolbarCustTitle are the app's TextView widget.
 */
package com.priridex.fabric.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priridex.fabric.R;
import com.priridex.fabric.core.ui.widgets.Toolbar;

public final class ToolbarOmniSearchBinding implements ViewBinding {
  @NonNull
  public final Toolbar rootView;

  @NonNull
  public final ImageView arrowDown;

  @NonNull
  public final LinearLayout customLayoutForSpecialitySearch;

  /**
   * This is the platform TextView from the import, unlike the two fully qualified fields below.
   */
  @NonNull
  public final TextView editCity;

  @NonNull
  public final LinearLayout llLocationContainer;

  /**
   * The app's TextView must be written out in full because the import already binds the simple
   * name TextView to android.widget.TextView.
   */
  @NonNull
  public final com.priridex.fabric.core.ui.widgets.TextView location;

  @NonNull
  public final ImageView locationIcon;

  @NonNull
  public final com.priridex.fabric.core.ui.widgets.TextView toolbarCustTitle;

  @NonNull
  public final Toolbar toolbarOmniLayout;

  public ToolbarOmniSearchBinding(@NonNull Toolbar rootView,
      @NonNull ImageView arrowDown, @NonNull LinearLayout customLayoutForSpecialitySearch,
      @NonNull TextView editCity, @NonNull LinearLayout llLocationContainer,
      @NonNull com.priridex.fabric.core.ui.widgets.TextView location,
      @NonNull ImageView locationIcon,
      @NonNull com.priridex.fabric.core.ui.widgets.TextView toolbarCustTitle,
      @NonNull Toolbar toolbarOmniLayout) {
    this.rootView = rootView;
    this.arrowDown = arrowDown;
    this.customLayoutForSpecialitySearch = customLayoutForSpecialitySearch;
    this.editCity = editCity;
    this.llLocationContainer = llLocationContainer;
    this.location = location;
    this.locationIcon = locationIcon;
    this.toolbarCustTitle = toolbarCustTitle;
    this.toolbarOmniLayout = toolbarOmniLayout;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarOmniSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarOmniSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the Toolbar root itself, which bind expects.
    View root = inflater.inflate(R.layout.toolbar_omni_search, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarOmniSearchBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so the failure path reports exactly the view that
    // failed. For example, if all views up to location are found but location_icon is not, the
    // message names location_icon.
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

      // This lookup is typed to the app TextView. A platform TextView with this id would throw
      // ClassCastException rather than reach the missing-view error.
      id = R.id.location;
      com.priridex.fabric.core.ui.widgets.TextView location = ViewBindings.findChildViewById(rootView, id);
      if (location == null) {
        break missingId;
      }

      id = R.id.location_icon;
      ImageView locationIcon = ViewBindings.findChildViewById(rootView, id);
      if (locationIcon == null) {
        break missingId;
      }

      // This id is shared with ToolbarOmniBinding, but it is looked up only under this layout's
      // root.
      id = R.id.toolbar_cust_title;
      com.priridex.fabric.core.ui.widgets.TextView toolbarCustTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarCustTitle == null) {
        break missingId;
      }

      // Same object as rootView. The cast throws ClassCastException if the root is not the app
      // Toolbar.
      Toolbar toolbarOmniLayout = (Toolbar) rootView;

      return new ToolbarOmniSearchBinding((Toolbar) rootView, arrowDown,
          customLayoutForSpecialitySearch, editCity, llLocationContainer, location, locationIcon,
          toolbarCustTitle, toolbarOmniLayout);
    }
    // Reached only by a break out of the labeled block, so id is the id whose lookup returned
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
