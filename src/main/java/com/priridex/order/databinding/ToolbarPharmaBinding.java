/*
 * Binds the toolbar_pharma layout: a toolbar, a right-end LinearLayout and a right-side text label
 * inside a FrameLayout root. inflate builds the view detached and attaches it on request. bind
 * then checks three ids in order. The container field is not looked up; it is the root view
 * itself, so rootView and toolbarContainer refer to the same object.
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

import com.priridex.fabric.core.ui.widgets.TextView;
import com.priridex.fabric.core.ui.widgets.Toolbar;
import com.priridex.order.R;

public final class ToolbarPharmaBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final LinearLayout layoutToolbarRightEnd;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Same object as rootView, so changes made through either field affect the one FrameLayout.
   */
  @NonNull
  public final FrameLayout toolbarContainer;

  @NonNull
  public final TextView toolbarRightText;

  public ToolbarPharmaBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout layoutToolbarRightEnd, @NonNull Toolbar toolbar,
      @NonNull FrameLayout toolbarContainer, @NonNull TextView toolbarRightText) {
    this.rootView = rootView;
    this.layoutToolbarRightEnd = layoutToolbarRightEnd;
    this.toolbar = toolbar;
    this.toolbarContainer = toolbarContainer;
    this.toolbarRightText = toolbarRightText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarPharmaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarPharmaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.toolbar_pharma, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarPharmaBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      // The right-end layout is checked first, so a layout lacking it reports
      // layout_toolbar_right_end even if other views are also absent.
      id = R.id.layout_toolbar_right_end;
      LinearLayout layoutToolbarRightEnd = ViewBindings.findChildViewById(rootView, id);
      if (layoutToolbarRightEnd == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The container is the root, so it gets no id lookup and no missing-view check. The cast
      // fails if the root is not a FrameLayout.
      FrameLayout toolbarContainer = (FrameLayout) rootView;

      // id is reassigned only here, so a failed lookup reports toolbar_right_text rather than the
      // earlier toolbar id.
      id = R.id.toolbar_right_text;
      TextView toolbarRightText = ViewBindings.findChildViewById(rootView, id);
      if (toolbarRightText == null) {
        break missingId;
      }

      return new ToolbarPharmaBinding((FrameLayout) rootView, layoutToolbarRightEnd, toolbar,
          toolbarContainer, toolbarRightText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
