/*
 * Binds layout activity_find_and_book_v2: a LinearLayout root holding a FrameLayout with id
 * fragment_container. It has the same fields and the same inflate-then-bind flow as
 * ActivityFindAndBookBinding, differing only in the layout it inflates.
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

public final class ActivityFindAndBookV2Binding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FrameLayout fragmentContainer;

  /**
   * This is the same object as rootView, taken from the root itself in bind.
   */
  @NonNull
  public final LinearLayout layoutRoot;

  /**
   * The container comes first, then the root twice, unlike the field order.
   */
  public ActivityFindAndBookV2Binding(@NonNull FrameLayout fragmentContainer,
      @NonNull LinearLayout rootView, @NonNull LinearLayout layoutRoot) {
    this.rootView = rootView;
    this.fragmentContainer = fragmentContainer;
    this.layoutRoot = layoutRoot;
  }

  @Override
  @NonNull
  public final LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFindAndBookV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFindAndBookV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives layout params only; attaching is manual and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_find_and_book_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFindAndBookV2Binding bind(@NonNull View rootView) {
    int id;
    // If fragment_container is absent, the break skips construction and the exception names that
    // id. If it is present but not a FrameLayout, the assignment throws ClassCastException.
    missingId: {
      id = R.id.fragment_container;
      FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      LinearLayout layoutRoot = (LinearLayout) rootView;

      return new ActivityFindAndBookV2Binding(fragmentContainer, (LinearLayout) rootView,
          layoutRoot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
