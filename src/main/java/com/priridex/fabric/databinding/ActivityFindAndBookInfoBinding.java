/*
 * Binds the find-and-book info layout, whose FrameLayout root also serves as the container field,
 * so bind needs no child lookups.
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

public final class ActivityFindAndBookInfoBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * Always the same view as rootView.
   */
  @NonNull
  public final FrameLayout container;

  public ActivityFindAndBookInfoBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout container) {
    this.rootView = rootView;
    this.container = container;
  }

  @Override
  @NonNull
  public final FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFindAndBookInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFindAndBookInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; when attachToParent is true it must be non-null for
    // addView.
    View root = inflater.inflate(R.layout.activity_find_and_book_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFindAndBookInfoBinding bind(@NonNull View rootView) {
    // Only a null root or a root that is not a FrameLayout makes bind fail. The first throws a
    // NullPointerException named rootView; the second throws a ClassCastException at the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    FrameLayout frameLayout = (FrameLayout) rootView;

    return new ActivityFindAndBookInfoBinding((FrameLayout) rootView, frameLayout);
  }
}
