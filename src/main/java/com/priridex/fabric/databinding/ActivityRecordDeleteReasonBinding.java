/*
 * Binds the activity_record_delete_reason layout, whose CoordinatorLayout root is itself the
 * fragment container, so no child lookup takes place; inflate builds the tree and bind wraps the
 * root.
 */
package com.priridex.fabric.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.priridex.fabric.R;

public final class ActivityRecordDeleteReasonBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final CoordinatorLayout fragmentContainer;

  public ActivityRecordDeleteReasonBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout fragmentContainer) {
    this.rootView = rootView;
    this.fragmentContainer = fragmentContainer;
  }

  @Override
  @NonNull
  public final CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRecordDeleteReasonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRecordDeleteReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_record_delete_reason, parent, false);
    // Requires a non-null parent when true, as addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRecordDeleteReasonBinding bind(@NonNull View rootView) {
    // With no lookups, a null root would otherwise pass both casts and be stored, so it is
    // rejected here by name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root doubles as the container, and a root that is not a CoordinatorLayout throws
    // ClassCastException at this cast.
    CoordinatorLayout fragmentContainer = (CoordinatorLayout) rootView;

    return new ActivityRecordDeleteReasonBinding((CoordinatorLayout) rootView, fragmentContainer);
  }
}
