/*
 * Wraps the toolbar_sliding_layout_transparent_bg view, whose root is itself the Toolbar, so both
 * fields refer to the same object. inflate builds the view detached, optionally attaches it, and
 * passes it to bind. bind needs no child lookups; it only checks for null and casts.
 */
package com.priridex.fabric.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.priridex.fabric.R;
import com.priridex.fabric.core.ui.widgets.Toolbar;

/**
 * A view binding class for the {@code toolbar_sliding_layout_transparent_bg.xml} file.
 */
public final class ToolbarSlidingLayoutTransparentBgBinding implements ViewBinding {
  @NonNull
  public final Toolbar rootView;

  /**
   * Same object as rootView; bind assigns both from the root.
   */
  @NonNull
  public final Toolbar fragmentSlidingToolbar;

  public ToolbarSlidingLayoutTransparentBgBinding(@NonNull Toolbar rootView,
      @NonNull Toolbar fragmentSlidingToolbar) {
    this.rootView = rootView;
    this.fragmentSlidingToolbar = fragmentSlidingToolbar;
  }

  @Override
  @NonNull
  public final Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarSlidingLayoutTransparentBgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarSlidingLayoutTransparentBgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the parent only supplies layout params. parent must be non-null if
    // attachToParent is true.
    View root = inflater.inflate(R.layout.toolbar_sliding_layout_transparent_bg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarSlidingLayoutTransparentBgBinding bind(@NonNull View rootView) {
    // A null view is rejected with the message "rootView", since no child lookup is made that
    // would fail first.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root itself is the toolbar; a root of another type throws a ClassCastException.
    Toolbar fragmentSlidingToolbar = (Toolbar) rootView;

    return new ToolbarSlidingLayoutTransparentBgBinding((Toolbar) rootView, fragmentSlidingToolbar);
  }
}
