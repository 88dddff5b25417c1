/*
 * Holds direct references to the root frame layout, the timings container and the toolbar of
 * fragment_all_timings, found by ID with no binding expressions or observers; inflate creates the
 * view tree and bind checks that each required child exists.
 */
package com.priridex.provider.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priridex.provider.profile.R;

public final class FragmentAllTimingsBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final LinearLayout llTimings;

  @NonNull
  public final Toolbar toolbarAllTimings;

  public FragmentAllTimingsBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout llTimings,
      @NonNull Toolbar toolbarAllTimings) {
    this.rootView = rootView;
    this.llTimings = llTimings;
    this.toolbarAllTimings = toolbarAllTimings;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAllTimingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAllTimingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is the layout's own root rather than the
    // parent; it is then added by hand, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_all_timings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAllTimingsBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup records its ID before searching, so breaking out of this block leaves id naming
    // the first child not found.
    missingId: {
      id = R.id.ll_timings;
      LinearLayout llTimings = ViewBindings.findChildViewById(rootView, id);
      if (llTimings == null) {
        break missingId;
      }

      id = R.id.toolbar_all_timings;
      Toolbar toolbarAllTimings = ViewBindings.findChildViewById(rootView, id);
      if (toolbarAllTimings == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws ClassCastException.
      return new FragmentAllTimingsBinding((FrameLayout) rootView, llTimings, toolbarAllTimings);
    }
    // Turns the missing ID into its resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
