/*
 * Binds a layout that has only a FrameLayout root, so no child views are looked up. bind rejects
 * null, casts the root and stores it as both rootView and progressBar, so the two fields always
 * hold the same view.
 */
package com.priridex.fabric.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.priridex.fabric.core.R;

public final class LayoutProgressBarTransparentBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout progressBar;

  public LayoutProgressBarTransparentBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout progressBar) {
    this.rootView = rootView;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public final FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutProgressBarTransparentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutProgressBarTransparentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only for layout params. The view is added afterwards when attachToParent is
    // true, which then needs parent to be non-null.
    View root = inflater.inflate(R.layout.layout_progress_bar_transparent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutProgressBarTransparentBinding bind(@NonNull View rootView) {
    // A cast of null does not throw, so this check stops a binding from being built with null
    // fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any type other than FrameLayout throws a ClassCastException here.
    FrameLayout progressBar = (FrameLayout) rootView;

    return new LayoutProgressBarTransparentBinding((FrameLayout) rootView, progressBar);
  }
}
