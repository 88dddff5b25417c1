/*
 * Holds an item whose root is a FrameLayout with a delete image and a NetworkImageView. inflate
 * builds the tree and calls bind. bind resolves delete_view and then upload_view by ID, and throws
 * naming the first absent ID before any holder is built.
 */
package com.priridex.fabric.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priridex.fabric.R;
import com.priridex.fabric.core.ui.widgets.NetworkImageView;

public final class ItemUploadBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView deleteView;

  @NonNull
  public final NetworkImageView uploadView;

  public ItemUploadBinding(@NonNull FrameLayout rootView, @NonNull ImageView deleteView,
      @NonNull NetworkImageView uploadView) {
    this.rootView = rootView;
    this.deleteView = deleteView;
    this.uploadView = uploadView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUploadBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the current lookup. With delete_view present and upload_view absent, the second
    // check breaks out and the message names upload_view.
    missingId: {
      id = R.id.delete_view;
      ImageView deleteView = ViewBindings.findChildViewById(rootView, id);
      if (deleteView == null) {
        break missingId;
      }

      id = R.id.upload_view;
      // A view with this ID that is not a NetworkImageView fails at this assignment with
      // ClassCastException, rather than reaching the null check.
      NetworkImageView uploadView = ViewBindings.findChildViewById(rootView, id);
      if (uploadView == null) {
        break missingId;
      }

      // Casting the root assumes the layout's top view is a FrameLayout.
      return new ItemUploadBinding((FrameLayout) rootView, deleteView, uploadView);
    }
    // Resolves the failing ID to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ItemUploadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the view is added to parent below only when attachToParent is
    // true, and parent must then be non-null.
    View root = inflater.inflate(R.layout.item_upload, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
