/*
 * Binds the Rx layout: a LinearLayout root holding a FrameLayout container and an included
 * toolbar. bind looks up both children, wraps the toolbar view in its own binding, and builds this
 * object. Both inflate overloads delegate to bind.
 */
package com.priridex.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priridex.order.R;

public final class ActivityRxBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FrameLayout container;

  /**
   * Nested binding for the included toolbar layout. Views inside the toolbar are reached through
   * this field rather than directly on this class.
   */
  @NonNull
  public final ToolbarOrderGalleryBinding removeToolbar;

  public ActivityRxBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout container,
      @NonNull ToolbarOrderGalleryBinding removeToolbar) {
    this.rootView = rootView;
    this.container = container;
    this.removeToolbar = removeToolbar;
  }

  @Override
  @NonNull
  public final LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. The branch below attaches the view and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_rx, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRxBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception below.
    int id;
    missingId: {
      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.remove_toolbar;
      // Found as a plain View, because only ToolbarOrderGalleryBinding.bind, below, gives it a
      // type.
      View removeToolbar = ViewBindings.findChildViewById(rootView, id);
      if (removeToolbar == null) {
        break missingId;
      }
      // Runs only after the null check, so this bind never receives a missing view. Any exception
      // it throws is not caught here.
      ToolbarOrderGalleryBinding binding_removeToolbar = ToolbarOrderGalleryBinding.bind(removeToolbar);

      return new ActivityRxBinding((LinearLayout) rootView, container, binding_removeToolbar);
    }
    // Reached when container or remove_toolbar is missing. container is checked first, so if both
    // are absent, container is the one named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
