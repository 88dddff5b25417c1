/*
 * Binds layout fragment_image_viewer to its FrameLayout root, a TouchImageView and a
 * MaterialProgressBar. inflate creates the tree and calls bind, which finds both children by id
 * and returns a holder only if neither is missing. Otherwise it throws an exception carrying the
 * absent view's resource name.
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
import com.priridex.fabric.ui.materialdesign.MaterialProgressBar;
import com.priridex.fabric.gallery.TouchImageView;

public final class FragmentImageViewerBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TouchImageView imageViewThumb;

  @NonNull
  public final MaterialProgressBar progress;

  public FragmentImageViewerBinding(@NonNull FrameLayout rootView,
      @NonNull TouchImageView imageViewThumb, @NonNull MaterialProgressBar progress) {
    this.rootView = rootView;
    this.imageViewThumb = imageViewThumb;
    this.progress = progress;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentImageViewerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentImageViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here; addView below does the attaching and needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_image_viewer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentImageViewerBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the one that was not found.
    int id;
    // id is updated before each lookup, so a missing thumb reports image_view_thumb and the
    // progress view is never searched.
    missingId: {
      id = R.id.image_view_thumb;
      TouchImageView imageViewThumb = ViewBindings.findChildViewById(rootView, id);
      if (imageViewThumb == null) {
        break missingId;
      }

      id = R.id.progress;
      MaterialProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or the cast throws ClassCastException instead of the
      // missing-view error.
      return new FragmentImageViewerBinding((FrameLayout) rootView, imageViewThumb, progress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
