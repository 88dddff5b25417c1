/*
 * Gives typed access to the timings layout: a FrameLayout root, a booking button and a
 * LinearLayout found by id. inflate creates the layout and passes the root to bind. bind resolves
 * both children and returns the binding, or throws naming the first id it could not find.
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
import com.priridex.fabric.core.ui.widgets.Button;

public final class FragmentTimingsBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * Typed as the app's own Button widget, not the platform Button, so the view under this id must
   * be of that class.
   */
  @NonNull
  public final Button btnBookAppointment;

  @NonNull
  public final LinearLayout llTimingLayout;

  /**
   * Stores the references unchanged; bind only calls this after both lookups succeed.
   */
  public FragmentTimingsBinding(@NonNull FrameLayout rootView,
      @NonNull Button btnBookAppointment, @NonNull LinearLayout llTimingLayout) {
    this.rootView = rootView;
    this.btnBookAppointment = btnBookAppointment;
    this.llTimingLayout = llTimingLayout;
  }

  @Override
  @NonNull
  public final FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTimingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTimingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflated root comes back, not the parent. Attaching is done
    // separately in the next step.
    View root = inflater.inflate(R.layout.fragment_timings, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true; otherwise this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTimingsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported below.
    int id;
    // The block is left early on the first missing view, with id still holding that view's id.
    missingId: {
      id = R.id.btnBookAppointment;
      Button btnBookAppointment = ViewBindings.findChildViewById(rootView, id);
      if (btnBookAppointment == null) {
        break missingId;
      }

      id = R.id.ll_timing_layout;
      LinearLayout llTimingLayout = ViewBindings.findChildViewById(rootView, id);
      if (llTimingLayout == null) {
        break missingId;
      }

      // Casting the root to FrameLayout fails with ClassCastException if the layout's root is
      // another type.
      return new FragmentTimingsBinding((FrameLayout) rootView, btnBookAppointment,
          llTimingLayout);
    }
    // The resource name of the failed id makes the thrown message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
