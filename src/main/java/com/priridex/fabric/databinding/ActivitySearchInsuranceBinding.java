/*
 * Binds a search layout: a ConstraintLayout root holding a RecyclerView, a no_results_layout
 * ConstraintLayout with its ImageView, a CardView with a text field and icon, a
 * MaterialProgressBar, and an included toolbar. bind resolves eight children by id in declaration
 * order and stops at the first missing one with a NullPointerException naming it. The toolbar view
 * is then wrapped by ToolbarCustomTitleBinding.bind, so its field holds that nested binding rather
 * than the raw view. inflate creates the tree from activity_search_insurance and passes it to
 * bind.
 */
package com.priridex.fabric.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priridex.fabric.R;
import com.priridex.fabric.core.databinding.ToolbarCustomTitleBinding;
import com.priridex.fabric.ui.materialdesign.MaterialProgressBar;
import com.priridex.fabric.core.ui.widgets.TextInputEditText;

/** ActivitySearchInsuranceBinding is a generated class and is used to bind views. */
public final class ActivitySearchInsuranceBinding implements ViewBinding {
  @NonNull public final ConstraintLayout root;

  @NonNull public final RecyclerView insuranceRecyclerView;

  @NonNull public final ImageView noResultsImageView;

  @NonNull public final ConstraintLayout noResultsLayout;

  @NonNull public final CardView searchInsuranceCardView;

  @NonNull public final TextInputEditText searchInsuranceEditText;

  @NonNull public final ImageView searchInsuranceIcon;

  @NonNull public final MaterialProgressBar searchInsuranceProgressBar;

  /**
   * Holds the nested binding for the toolbar. The toolbar view found by id is not kept in a field
   * of its own.
   */
  @NonNull public final ToolbarCustomTitleBinding searchInsuranceToolbar;

  /**
   * Parameter order matches field order. bind passes the nested toolbar binding, not the found
   * view, as the last argument.
   */
  public ActivitySearchInsuranceBinding(
      @NonNull ConstraintLayout root,
      @NonNull RecyclerView insuranceRecyclerView,
      @NonNull ImageView noResultsImageView,
      @NonNull ConstraintLayout noResultsLayout,
      @NonNull CardView searchInsuranceCardView,
      @NonNull TextInputEditText searchInsuranceEditText,
      @NonNull ImageView searchInsuranceIcon,
      @NonNull MaterialProgressBar searchInsuranceProgressBar,
      @NonNull ToolbarCustomTitleBinding searchInsuranceToolbar) {
    this.root = root;
    this.insuranceRecyclerView = insuranceRecyclerView;
    this.noResultsImageView = noResultsImageView;
    this.noResultsLayout = noResultsLayout;
    this.searchInsuranceCardView = searchInsuranceCardView;
    this.searchInsuranceEditText = searchInsuranceEditText;
    this.searchInsuranceIcon = searchInsuranceIcon;
    this.searchInsuranceProgressBar = searchInsuranceProgressBar;
    this.searchInsuranceToolbar = searchInsuranceToolbar;
  }

  @Override
  @NonNull
  public final ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivitySearchInsuranceBinding bind(@NonNull View rootView) {
    int id;
    // Labelled block: id is set before each lookup, so a break leaves it naming the missing view
    // for the error message after the block.
    missingId: {
      id = R.id.insurance_recycler_view;
      RecyclerView insuranceRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (insuranceRecyclerView == null) {
        break missingId;
      }

      id = R.id.no_results_image_view;
      ImageView noResultsImageView = ViewBindings.findChildViewById(rootView, id);
      if (noResultsImageView == null) {
        break missingId;
      }

      id = R.id.no_results_layout;
      ConstraintLayout noResultsLayout = ViewBindings.findChildViewById(rootView, id);
      if (noResultsLayout == null) {
        break missingId;
      }

      id = R.id.search_insurance_card_view;
      CardView searchInsuranceCardView = ViewBindings.findChildViewById(rootView, id);
      if (searchInsuranceCardView == null) {
        break missingId;
      }

      id = R.id.search_insurance_edit_text;
      // TextInputEditText here is the project's widget class from
      // com.priridex.fabric.core.ui.widgets. A layout view of another class with this id throws
      // ClassCastException at this assignment.
      TextInputEditText searchInsuranceEditText = ViewBindings.findChildViewById(rootView, id);
      if (searchInsuranceEditText == null) {
        break missingId;
      }

      id = R.id.search_insurance_icon;
      ImageView searchInsuranceIcon = ViewBindings.findChildViewById(rootView, id);
      if (searchInsuranceIcon == null) {
        break missingId;
      }

      id = R.id.search_insurance_progress_bar;
      MaterialProgressBar searchInsuranceProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (searchInsuranceProgressBar == null) {
        break missingId;
      }

      id = R.id.search_insurance_toolbar;
      // Looked up as a plain View because only its presence matters here; its class is checked by
      // the nested bind.
      View searchInsuranceToolbar = ViewBindings.findChildViewById(rootView, id);
      if (searchInsuranceToolbar == null) {
        break missingId;
      }
      // Runs only after all eight ids are found. Anything the nested bind throws is not caught
      // here and propagates out of this method unchanged.
      ToolbarCustomTitleBinding binding_searchInsuranceToolbar =
          ToolbarCustomTitleBinding.bind(searchInsuranceToolbar);

      // The root cast happens last, so a wrong root type surfaces as ClassCastException only after
      // every lookup has succeeded.
      return new ActivitySearchInsuranceBinding(
          (ConstraintLayout) rootView,
          insuranceRecyclerView,
          noResultsImageView,
          noResultsLayout,
          searchInsuranceCardView,
          searchInsuranceEditText,
          searchInsuranceIcon,
          searchInsuranceProgressBar,
          binding_searchInsuranceToolbar);
    }
    // Example: if search_insurance_icon is absent, the block breaks with id still set to it. The
    // progress bar and toolbar ids are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ActivitySearchInsuranceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchInsuranceBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached lets a parent shape layout parameters without adding the view. addView
    // attaches afterwards and fails on a null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_search_insurance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
