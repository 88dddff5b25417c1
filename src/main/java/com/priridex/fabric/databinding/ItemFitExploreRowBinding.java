/*
 * Inflates the explore row layout, a LinearLayout holding a category label and a RecyclerView
 * grid, and exposes both as typed fields. inflate creates the tree and bind resolves the two
 * children by id, or throws naming the one that is missing.
 */
package com.priridex.fabric.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priridex.fabric.R;
import com.priridex.fabric.core.ui.widgets.TextView;

public final class ItemFitExploreRowBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView exploreCategoryTv;

  @NonNull
  public final RecyclerView exploreGridRecycler;

  /**
   * The constructor takes the RecyclerView before the label, the reverse of the field order. bind
   * passes them in this order, and any direct caller must do the same.
   */
  public ItemFitExploreRowBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView exploreGridRecycler, @NonNull TextView exploreCategoryTv) {
    this.rootView = rootView;
    this.exploreCategoryTv = exploreCategoryTv;
    this.exploreGridRecycler = exploreGridRecycler;
  }

  @Override
  @NonNull
  public final LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFitExploreRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFitExploreRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_fit_explore_row, parent, false);
    // Attaching is done here rather than by the inflater, so a true attachToParent needs a
    // non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFitExploreRowBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The label is looked up first, so if both children are missing, the error names
      // explore_category_tv.
      id = R.id.explore_category_tv;
      TextView exploreCategoryTv = ViewBindings.findChildViewById(rootView, id);
      if (exploreCategoryTv == null) {
        break missingId;
      }

      id = R.id.explore_grid_recycler;
      RecyclerView exploreGridRecycler = ViewBindings.findChildViewById(rootView, id);
      if (exploreGridRecycler == null) {
        break missingId;
      }

      return new ItemFitExploreRowBinding((LinearLayout) rootView, exploreGridRecycler,
          exploreCategoryTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
