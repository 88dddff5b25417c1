/*
 * Gives typed access to a layout whose root is a FrameLayout holding a CoordinatorLayout and a
 * MultiStateView. Both inflate overloads inflate the layout and then hand the root to bind.
 * Callers can also pass an already inflated root straight to bind. bind looks up each required
 * child by id and throws on the first one it cannot find, so a finished binding never has a null
 * field.
 */
package com.priridex.fabric.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priridex.fabric.R;
import com.priridex.fabric.core.ui.widgets.MultiStateView;

public final class FragmentObservableRvAdpaterBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final CoordinatorLayout fragmentFitCoordinator;

  @NonNull
  public final MultiStateView multiStateView;

  public FragmentObservableRvAdpaterBinding(@NonNull FrameLayout rootView,
      @NonNull CoordinatorLayout fragmentFitCoordinator, @NonNull MultiStateView multiStateView) {
    this.rootView = rootView;
    this.fragmentFitCoordinator = fragmentFitCoordinator;
    this.multiStateView = multiStateView;
  }

  @Override
  @NonNull
  public final FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentObservableRvAdpaterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentObservableRvAdpaterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached, with parent only supplying layout params, and is then added
    // by hand below; parent must be non-null whenever attachToParent is true, or addView fails.
    View root = inflater.inflate(R.layout.fragment_observable_rv_adpater, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentObservableRvAdpaterBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.fragment_fit_coordinator;
      CoordinatorLayout fragmentFitCoordinator = ViewBindings.findChildViewById(rootView, id);
      if (fragmentFitCoordinator == null) {
        break missingId;
      }

      id = R.id.multiStateView;
      MultiStateView multiStateView = ViewBindings.findChildViewById(rootView, id);
      if (multiStateView == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a FrameLayout; any other root type throws
      // ClassCastException here.
      return new FragmentObservableRvAdpaterBinding((FrameLayout) rootView,
          fragmentFitCoordinator, multiStateView);
    }
    // Reached only by a break, so id still holds the lookup that failed; if the coordinator is
    // found but multiStateView is not, the message names the multiStateView resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
