/*
 * Gives typed access to the view_plus_filter layout, whose root is a ConstraintLayout holding a
 * button, a heading TextView and a CheckBox. inflate builds the tree and calls bind. bind looks up
 * the three children in order (button_plus, filter_heading, filter_radio_group) and throws
 * NullPointerException with the resource name of the first one that is absent.
 */
package com.zenvania.droid.plus.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvania.droid.plus.common.R;

public final class ViewPlusFilterBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button buttonPlus;

  @NonNull
  public final TextView filterHeading;

  @NonNull
  public final CheckBox filterRadioGroup;

  @NonNull
  public final ConstraintLayout layoutPlusFilter;

  public ViewPlusFilterBinding(@NonNull ConstraintLayout rootView, @NonNull Button buttonPlus,
      @NonNull TextView filterHeading, @NonNull CheckBox filterRadioGroup,
      @NonNull ConstraintLayout layoutPlusFilter) {
    this.rootView = rootView;
    this.buttonPlus = buttonPlus;
    this.filterHeading = filterHeading;
    this.filterRadioGroup = filterRadioGroup;
    this.layoutPlusFilter = layoutPlusFilter;
  }

  @Override
  @NonNull
  public final ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPlusFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed to the inflater only for layout params; attaching happens through addView
   * when attachToParent is true, and that requires a non-null parent.
   */
  @NonNull
  public static ViewPlusFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_plus_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPlusFilterBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Setting id before each lookup lets the break at a missing view leave that view's id for
      // the error message.
      id = R.id.button_plus;
      Button buttonPlus = ViewBindings.findChildViewById(rootView, id);
      if (buttonPlus == null) {
        break missingId;
      }

      id = R.id.filter_heading;
      TextView filterHeading = ViewBindings.findChildViewById(rootView, id);
      if (filterHeading == null) {
        break missingId;
      }

      // filter_radio_group is looked up as a CheckBox; a view of another type under that id would
      // fail at this assignment.
      id = R.id.filter_radio_group;
      CheckBox filterRadioGroup = ViewBindings.findChildViewById(rootView, id);
      if (filterRadioGroup == null) {
        break missingId;
      }

      // The layout's own container is the root, so it is cast instead of searched for; rootView
      // and layoutPlusFilter end up as the same object.
      ConstraintLayout layoutPlusFilter = (ConstraintLayout) rootView;

      return new ViewPlusFilterBinding((ConstraintLayout) rootView, buttonPlus, filterHeading,
          filterRadioGroup, layoutPlusFilter);
    }
    // Reached only by a break; the resource name of the last id tried makes the exception message
    // name the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
