/*
 * Binds the reminder layout's FrameLayout root, its fragment container, and a ZDepthShadowLayout
 * found by the toolbar_container id. The inflate overloads inflate the layout and defer to bind.
 * bind checks both ids in order and throws a NullPointerException naming the first one missing.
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
import com.priridex.fabric.ui.zdepth.ZDepthShadowLayout;

/**
 * This class holds all the Views of activity_my_reminder.xml
 */
@SuppressWarnings("unused")
public final class ActivityMyReminderBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final ZDepthShadowLayout toolbarContainer;

  public ActivityMyReminderBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout fragmentContainer, @NonNull ZDepthShadowLayout toolbarContainer) {
    this.rootView = rootView;
    this.fragmentContainer = fragmentContainer;
    this.toolbarContainer = toolbarContainer;
  }

  @Override
  @NonNull
  public final FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyReminderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyReminderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout parameters come from parent when it is given, but attaching is left to addView, so
    // the method returns the layout root in every case.
    View root = inflater.inflate(R.layout.activity_my_reminder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyReminderBinding bind(@NonNull View rootView) {
    int id;
    // If fragment_container is missing, the break skips the toolbar_container lookup, so only the
    // first absent id is reported even when both are missing.
    missingId: {
      id = R.id.fragment_container;
      FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.toolbar_container;
      ZDepthShadowLayout toolbarContainer = ViewBindings.findChildViewById(rootView, id);
      if (toolbarContainer == null) {
        break missingId;
      }

      // Casting the root here means a root that is not a FrameLayout raises ClassCastException
      // only after both lookups succeed.
      return new ActivityMyReminderBinding((FrameLayout) rootView, fragmentContainer,
          toolbarContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
