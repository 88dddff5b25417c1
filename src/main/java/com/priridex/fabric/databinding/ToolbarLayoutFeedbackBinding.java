/*
 * View binding for the toolbar_layout_feedback layout, which is a single app Toolbar with no
 * required children. inflate inflates the layout without attaching it, adds it to the parent when
 * asked, then calls bind. bind only checks for null and exposes the same root view twice, as
 * rootView and fragmentSlidingToolbar.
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

public final class ToolbarLayoutFeedbackBinding implements ViewBinding {
  @NonNull
  public final Toolbar rootView;

  @NonNull
  public final Toolbar fragmentSlidingToolbar;

  public ToolbarLayoutFeedbackBinding(@NonNull Toolbar rootView,
      @NonNull Toolbar fragmentSlidingToolbar) {
    this.rootView = rootView;
    this.fragmentSlidingToolbar = fragmentSlidingToolbar;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarLayoutFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarLayoutFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.toolbar_layout_feedback, parent, false);
    if (attachToParent) {
      // parent must be non-null here when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarLayoutFeedbackBinding bind(@NonNull View rootView) {
    // This explicit check fails fast with the message "rootView". Unlike the other binds it does
    // no child lookups, so this is its only failure path apart from the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not the app's Toolbar widget.
    Toolbar fragmentSlidingToolbar = (Toolbar) rootView;

    return new ToolbarLayoutFeedbackBinding((Toolbar) rootView, fragmentSlidingToolbar);
  }
}
