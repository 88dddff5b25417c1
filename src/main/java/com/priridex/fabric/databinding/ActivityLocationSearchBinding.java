/*
 * Holds typed references to the location search layout's root LinearLayout, its result FrameLayout
 * and its RecyclerPlusView list. The inflate overloads build the view tree and pass its root to
 * bind. bind resolves both children by id and throws a NullPointerException naming the first one
 * not found.
 */
package com.priridex.fabric.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priridex.fabric.R;
import com.priridex.fabric.core.ui.widgets.RecyclerPlusView;

/**
 * This class holds all the Views of activity_location_search.xml
 */
@SuppressWarnings("unused")
public final class ActivityLocationSearchBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FrameLayout locationsResultView;

  @NonNull
  public final RecyclerPlusView resultsRecyclerView;

  public ActivityLocationSearchBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout locationsResultView,
      @NonNull RecyclerPlusView resultsRecyclerView) {
    this.rootView = rootView;
    this.locationsResultView = locationsResultView;
    this.resultsRecyclerView = resultsRecyclerView;
  }

  @Override
  @NonNull
  public final LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLocationSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLocationSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters here. The root is attached afterwards by
    // addView when requested, so parent must be non-null in that case.
    View root = inflater.inflate(R.layout.activity_location_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLocationSearchBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in this order, so when both views are absent the error names
    // locations_result_view, the first id checked.
    missingId: {
      id = R.id.locations_result_view;
      FrameLayout locationsResultView = ViewBindings.findChildViewById(rootView, id);
      if (locationsResultView == null) {
        break missingId;
      }

      id = R.id.results_recycler_view;
      RecyclerPlusView resultsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (resultsRecyclerView == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a root that is not a LinearLayout throws
      // ClassCastException instead of the missing-view error.
      return new ActivityLocationSearchBinding((LinearLayout) rootView, locationsResultView,
          resultsRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
