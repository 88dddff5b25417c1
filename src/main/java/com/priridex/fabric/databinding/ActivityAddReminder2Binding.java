/*
 * Binds the activity_add_reminder2 layout, whose root FrameLayout also serves as
 * fragmentLoaderContainer, so the binding's two fields refer to the same view and no child lookup
 * is needed.
 */
package com.priridex.fabric.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.priridex.fabric.R;

public final class ActivityAddReminder2Binding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout fragmentLoaderContainer;

  public ActivityAddReminder2Binding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout fragmentLoaderContainer) {
    this.rootView = rootView;
    this.fragmentLoaderContainer = fragmentLoaderContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddReminder2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddReminder2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false lets parent supply layout params; the view is added by
    // hand only when requested.
    View root = inflater.inflate(R.layout.activity_add_reminder2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddReminder2Binding bind(@NonNull View rootView) {
    // A null root is the only case checked here; a root that is not a FrameLayout instead throws
    // ClassCastException at the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The container field is the root itself rather than a child found by id.
    FrameLayout fragmentLoaderContainer = (FrameLayout) rootView;

    return new ActivityAddReminder2Binding((FrameLayout) rootView, fragmentLoaderContainer);
  }
}
