/*
 * Binds the activity_post_query layout: inflate builds the tree, bind casts the root and looks up
 * two FrameLayout containers by id, and the constructor keeps all of them. The root FrameLayout
 * appears twice, as rootView and as layoutRoot.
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

public final class ActivityPostQueryBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout layoutRoot;

  @NonNull
  public final FrameLayout postQueryContainer;

  @NonNull
  public final FrameLayout userInfoContainer;

  public ActivityPostQueryBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout layoutRoot,
      @NonNull FrameLayout postQueryContainer, @NonNull FrameLayout userInfoContainer) {
    this.rootView = rootView;
    this.layoutRoot = layoutRoot;
    this.postQueryContainer = postQueryContainer;
    this.userInfoContainer = userInfoContainer;
  }

  @Override
  @NonNull
  public final FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPostQueryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPostQueryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here; attachment happens afterwards, and
    // only under attachToParent.
    View root = inflater.inflate(R.layout.activity_post_query, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPostQueryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // layoutRoot comes from casting the root, not from a lookup, so it needs no id check and
      // throws ClassCastException if the root is not a FrameLayout.
      FrameLayout layoutRoot = (FrameLayout) rootView;

      // Lookups run in this order and each sets id first, so if both containers are missing the
      // exception names post_query_container.
      id = R.id.post_query_container;
      FrameLayout postQueryContainer = ViewBindings.findChildViewById(rootView, id);
      if (postQueryContainer == null) {
        break missingId;
      }

      id = R.id.user_info_container;
      FrameLayout userInfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (userInfoContainer == null) {
        break missingId;
      }

      return new ActivityPostQueryBinding((FrameLayout) rootView, layoutRoot, postQueryContainer,
          userInfoContainer);
    }
    // Reached only through a break; getResourceName turns the numeric id into its resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
