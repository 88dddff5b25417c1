/*
 * Inflates the explore slider layout, a RelativeLayout wrapping one pager, and exposes the pager
 * as a typed field. inflate creates the tree and bind finds the pager by id, or throws naming it.
 */
package com.priridex.fabric.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priridex.fabric.R;
import com.priridex.fabric.ui.ViewPager;

public final class ItemFitFeedListExploreSliderBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * This is the app's own com.priridex.fabric.ui.ViewPager. The layout must declare that class, or
   * the lookup's cast throws ClassCastException.
   */
  @NonNull
  public final ViewPager explorePager;

  public ItemFitFeedListExploreSliderBinding(@NonNull RelativeLayout rootView,
      @NonNull ViewPager explorePager) {
    this.rootView = rootView;
    this.explorePager = explorePager;
  }

  @Override
  @NonNull
  public final RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFitFeedListExploreSliderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFitFeedListExploreSliderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_fit_feed_list_explore_slider, parent, false);
    // Attaching is done here, not by the inflater, so a true attachToParent needs a non-null
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFitFeedListExploreSliderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // There is only one lookup, so a missing-view error from this binding always names
      // explore_pager.
      id = R.id.explore_pager;
      ViewPager explorePager = ViewBindings.findChildViewById(rootView, id);
      if (explorePager == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only after the pager is found. A different root class
      // throws ClassCastException here.
      return new ItemFitFeedListExploreSliderBinding((RelativeLayout) rootView, explorePager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
