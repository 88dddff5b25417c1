/*
 * Binds the activity_record_details layout, where the CoordinatorLayout root also serves as
 * fragmentContainer; no ids are looked up, and inflate simply builds the tree and passes its root
 * to bind.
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

public final class ActivityRecordDetailsBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final CoordinatorLayout fragmentContainer;

  public ActivityRecordDetailsBinding(@NonNull CoordinatorLayout rootView,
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
  public static ActivityRecordDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRecordDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_record_details, parent, false);
    // A true flag with a null parent fails here, because addView is called on parent without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRecordDetailsBinding bind(@NonNull View rootView) {
    // Explicit check, because nothing later would fail on a null root: casting null succeeds.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Casting the root itself instead of searching for a child means a non-CoordinatorLayout root
    // throws ClassCastException here.
    CoordinatorLayout fragmentContainer = (CoordinatorLayout) rootView;

    return new ActivityRecordDetailsBinding((CoordinatorLayout) rootView, fragmentContainer);
  }
}
