/*
 * Holds typed references to the root ConstraintLayout, a FrameLayout container and a progress bar
 * of the activity_health_plans layout. inflate builds the view tree and passes it to bind, which
 * looks up each child by ID and either returns a binding or throws, naming the first ID it could
 * not find.
 */
package com.zenvania.droid.plus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvania.droid.plus.R;

public final class ActivityHealthPlansBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ProgressBar plusProgressBar;

  public ActivityHealthPlansBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout container, @NonNull ProgressBar plusProgressBar) {
    this.rootView = rootView;
    this.container = container;
    this.plusProgressBar = plusProgressBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHealthPlansBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHealthPlansBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly; the view is added below instead. When attachToParent is
    // true, parent must be non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_health_plans, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHealthPlansBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup breaks out of this block with id still holding the ID that was missing.
    // Lookups run container first, then the progress bar, so the error names the first missing
    // view.
    missingId: {
      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.plus_progress_bar;
      ProgressBar plusProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (plusProgressBar == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new ActivityHealthPlansBinding((ConstraintLayout) rootView, container,
          plusProgressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
