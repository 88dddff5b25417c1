/*
 * Binds the order tracking layout: a ConstraintLayout root holding an app bar, toolbar,
 * swipe-to-refresh, steps list, three text views and four included sub-layouts, each wrapped in
 * its own binding. inflate builds the view tree and hands it to bind. bind looks up each required
 * child by id and returns the holder only when every one is present; otherwise it throws. The
 * holder stores references only and sets no listeners or content.
 */
package com.priridex.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.priridex.fabric.controller.databinding.LayoutErrorGenericBinding;
import com.priridex.fabric.core.databinding.LayoutProgressBarTransparentBinding;
import com.priridex.order.R;

public final class ActivityOrderTrackBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  /**
   * The included layouts are held as their own bindings, so their inner views are reached through
   * those bindings' fields rather than from this class.
   */
  @NonNull
  public final TrackOrderDeliveryInfoLayoutBinding deliveryInfoLayout;

  @NonNull
  public final LayoutErrorGenericBinding errorView;

  @NonNull
  public final TextView helpButton;

  @NonNull
  public final LayoutProgressBarTransparentBinding layoutProgressBarTransparent;

  @NonNull
  public final TextView orderIdTv;

  @NonNull
  public final TrackOrderSnackbarLayoutBinding snackbarLayout;

  @NonNull
  public final RecyclerView stepsRecyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeToRefresh;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView viewDetailsBtn;

  /**
   * Takes references already resolved by bind and checks none of them, so calling this constructor
   * directly bypasses the missing-view check.
   */
  public ActivityOrderTrackBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout,
      @NonNull TrackOrderDeliveryInfoLayoutBinding deliveryInfoLayout,
      @NonNull LayoutErrorGenericBinding errorView, @NonNull TextView helpButton,
      @NonNull LayoutProgressBarTransparentBinding layoutProgressBarTransparent,
      @NonNull TextView orderIdTv, @NonNull TrackOrderSnackbarLayoutBinding snackbarLayout,
      @NonNull RecyclerView stepsRecyclerView, @NonNull SwipeRefreshLayout swipeToRefresh,
      @NonNull Toolbar toolbar, @NonNull TextView viewDetailsBtn) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.deliveryInfoLayout = deliveryInfoLayout;
    this.errorView = errorView;
    this.helpButton = helpButton;
    this.layoutProgressBarTransparent = layoutProgressBarTransparent;
    this.orderIdTv = orderIdTv;
    this.snackbarLayout = snackbarLayout;
    this.stepsRecyclerView = stepsRecyclerView;
    this.swipeToRefresh = swipeToRefresh;
    this.toolbar = toolbar;
    this.viewDetailsBtn = viewDetailsBtn;
  }

  @Override
  @NonNull
  public final ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderTrackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderTrackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so parent only supplies layout parameters, and bind still
    // receives the layout's own root.
    View root = inflater.inflate(R.layout.activity_order_track, parent, false);
    // When attachToParent is true, parent must be non-null, or addView fails.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderTrackBinding bind(@NonNull View rootView) {
    // id of the view being looked up; reported if it is missing
    int id;
    // Each lookup first stores its id, then breaks out of this labelled block on a null result.
    // After the block, id therefore names the first missing view, and the later lookups are never
    // tried.
    missingId: {
      id = R.id.appBarLayout;
      // findChildViewById searches below rootView, so a match may sit deeper than a direct child.
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.delivery_info_layout;
      View deliveryInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (deliveryInfoLayout == null) {
        break missingId;
      }
      // The include's root is found by the include's id, then wrapped by that layout's own bind.
      TrackOrderDeliveryInfoLayoutBinding binding_deliveryInfoLayout = TrackOrderDeliveryInfoLayoutBinding.bind(deliveryInfoLayout);

      id = R.id.error_view;
      View errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }
      LayoutErrorGenericBinding binding_errorView = LayoutErrorGenericBinding.bind(errorView);

      // Worked case: if both help_button and toolbar are absent, the exception names help_button,
      // because lookups run in this order and stop at the first gap.
      id = R.id.help_button;
      TextView helpButton = ViewBindings.findChildViewById(rootView, id);
      if (helpButton == null) {
        break missingId;
      }

      id = R.id.layout_progress_bar_transparent;
      View layoutProgressBarTransparent = ViewBindings.findChildViewById(rootView, id);
      if (layoutProgressBarTransparent == null) {
        break missingId;
      }
      // The progress overlay include is wrapped the same way as the delivery info and error
      // includes above.
      LayoutProgressBarTransparentBinding binding_layoutProgressBarTransparent = LayoutProgressBarTransparentBinding.bind(layoutProgressBarTransparent);

      id = R.id.order_id_tv;
      TextView orderIdTv = ViewBindings.findChildViewById(rootView, id);
      if (orderIdTv == null) {
        break missingId;
      }

      id = R.id.snackbar_layout;
      View snackbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (snackbarLayout == null) {
        break missingId;
      }
      TrackOrderSnackbarLayoutBinding binding_snackbarLayout = TrackOrderSnackbarLayoutBinding.bind(snackbarLayout);

      id = R.id.stepsRecyclerView;
      RecyclerView stepsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (stepsRecyclerView == null) {
        break missingId;
      }

      id = R.id.swipe_to_refresh;
      SwipeRefreshLayout swipeToRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeToRefresh == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.view_details_btn;
      TextView viewDetailsBtn = ViewBindings.findChildViewById(rootView, id);
      if (viewDetailsBtn == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeed. The root is cast to ConstraintLayout, and
      // that cast fails with ClassCastException for any other root type.
      return new ActivityOrderTrackBinding((ConstraintLayout) rootView, appBarLayout,
          binding_deliveryInfoLayout, binding_errorView, helpButton,
          binding_layoutProgressBarTransparent, orderIdTv, binding_snackbarLayout,
          stepsRecyclerView, swipeToRefresh, toolbar, viewDetailsBtn);
    }
    // getResourceName gives the full package:type/entry name of the missing id, which the message
    // then appends.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
