/*
 * Wraps the toolbar_sliding_layout view, whose root is a FrameLayout, with a direct reference to
 * the Toolbar inside it. inflate creates the view without attaching it, optionally adds it to the
 * parent, then hands it to bind. bind looks up the toolbar by id and either builds the binding or
 * throws an error naming the absent id.
 */
package com.priridex.fabric.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priridex.fabric.R;
import com.priridex.fabric.core.ui.widgets.Toolbar;

/**
 * A view binding class for the {@code toolbar_sliding_layout.xml} file.
 */
public final class ToolbarSlidingLayoutBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final Toolbar fragmentSlidingToolbar;

  /**
   * Refers to the same FrameLayout object as rootView, since bind assigns both from the root.
   */
  @NonNull
  public final FrameLayout toolbarContainer;

  public ToolbarSlidingLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull Toolbar fragmentSlidingToolbar, @NonNull FrameLayout toolbarContainer) {
    this.rootView = rootView;
    this.fragmentSlidingToolbar = fragmentSlidingToolbar;
    this.toolbarContainer = toolbarContainer;
  }

  @Override
  @NonNull
  public final FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarSlidingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarSlidingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent only supplies layout params and attaching happens
    // below. With attachToParent true, parent must be non-null, or addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.toolbar_sliding_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarSlidingLayoutBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block with id still set to the view that was not found,
    // so the message below names it.
    missingId: {
      id = R.id.fragment_sliding_toolbar;
      Toolbar fragmentSlidingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSlidingToolbar == null) {
        break missingId;
      }

      // The container is the root itself; a root that is not a FrameLayout fails with a
      // ClassCastException.
      FrameLayout toolbarContainer = (FrameLayout) rootView;

      return new ToolbarSlidingLayoutBinding((FrameLayout) rootView, fragmentSlidingToolbar,
          toolbarContainer);
    }
    // getResourceName turns the numeric id into its full resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
