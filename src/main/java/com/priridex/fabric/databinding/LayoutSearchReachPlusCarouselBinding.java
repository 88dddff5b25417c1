/*
 * Binds the carousel layout: a LinearLayout root holding a CirclePageIndicator and a RecyclerView.
 * Either inflate overload inflates R.layout.layout_search_reach_plus_carousel and passes the root
 * to bind. bind requires both children before building the binding, and otherwise throws
 * NullPointerException naming the missing id. The root is exposed twice, as rootView and as
 * reachPlusAdsCarousalLayout.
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
import com.priridex.fabric.ui.CirclePageIndicator;

public final class LayoutSearchReachPlusCarouselBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CirclePageIndicator indicator;

  @NonNull
  public final LinearLayout reachPlusAdsCarousalLayout;

  @NonNull
  public final RecyclerView recyclerViewReachPlus;

  public LayoutSearchReachPlusCarouselBinding(@NonNull LinearLayout rootView,
      @NonNull CirclePageIndicator indicator, @NonNull LinearLayout reachPlusAdsCarousalLayout,
      @NonNull RecyclerView recyclerViewReachPlus) {
    this.rootView = rootView;
    this.indicator = indicator;
    this.reachPlusAdsCarousalLayout = reachPlusAdsCarousalLayout;
    this.recyclerViewReachPlus = recyclerViewReachPlus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSearchReachPlusCarouselBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSearchReachPlusCarouselBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters here. A true attachToParent adds the root afterwards
    // and then needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_search_reach_plus_carousel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSearchReachPlusCarouselBinding bind(@NonNull View rootView) {
    int id;
    // If the indicator is missing, the block exits before the RecyclerView is searched, so the
    // error names the indicator even when both views are absent.
    missingId: {
      id = R.id.indicator;
      CirclePageIndicator indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      // This view is not looked up by id: the root is cast to LinearLayout, which throws
      // ClassCastException for any other root type.
      LinearLayout reachPlusAdsCarousalLayout = (LinearLayout) rootView;

      id = R.id.recycler_view_reach_plus;
      RecyclerView recyclerViewReachPlus = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewReachPlus == null) {
        break missingId;
      }

      // rootView and reachPlusAdsCarousalLayout receive the same view.
      return new LayoutSearchReachPlusCarouselBinding((LinearLayout) rootView, indicator,
          reachPlusAdsCarousalLayout, recyclerViewReachPlus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
