/*
 * View binding for the toolbar_mydoctors_edit_option layout, rooted at a FrameLayout that holds
 * the app's Toolbar and a TextView. inflate inflates the layout without attaching it, optionally
 * adds it to the parent, then calls bind. bind looks up edit_my_doctors and then toolbar, and the
 * first one it cannot find aborts with a NullPointerException naming that id. The root FrameLayout
 * is exposed twice, as rootView and toolbarContainer.
 */
package com.priridex.fabric.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priridex.fabric.R;
import com.priridex.fabric.core.ui.widgets.Toolbar;

public final class ToolbarMydoctorsEditOptionBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView editMyDoctors;

  /**
   * This is the app's Toolbar widget, not the AppCompat one.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final FrameLayout toolbarContainer;

  public ToolbarMydoctorsEditOptionBinding(@NonNull FrameLayout rootView,
      @NonNull TextView editMyDoctors, @NonNull Toolbar toolbar,
      @NonNull FrameLayout toolbarContainer) {
    this.rootView = rootView;
    this.editMyDoctors = editMyDoctors;
    this.toolbar = toolbar;
    this.toolbarContainer = toolbarContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarMydoctorsEditOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarMydoctorsEditOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false makes inflate return the FrameLayout root itself, which bind
    // needs.
    View root = inflater.inflate(R.layout.toolbar_mydoctors_edit_option, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarMydoctorsEditOptionBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order, and id is set before each one so the failure path reports the
    // lookup that failed. For example, if edit_my_doctors is found but toolbar is not, the message
    // names toolbar.
    missingId: {
      id = R.id.edit_my_doctors;
      TextView editMyDoctors = ViewBindings.findChildViewById(rootView, id);
      if (editMyDoctors == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Same object as rootView. The cast throws ClassCastException if the root is not a
      // FrameLayout.
      FrameLayout toolbarContainer = (FrameLayout) rootView;

      return new ToolbarMydoctorsEditOptionBinding((FrameLayout) rootView, editMyDoctors, toolbar,
          toolbarContainer);
    }
    // Reached only through a break, with id holding the missing view's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
