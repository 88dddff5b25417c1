/*
 * Binds the record gallery image item layout by looking up its three child views once and holding
 * them in final fields, with no bound variables or observers. inflate always inflates with
 * attaching disabled and adds the root to the parent itself when asked. It then delegates to bind,
 * which returns the wrapper or throws when a required view is absent.
 */
package com.priridex.fabric.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.volley.plus.ui.NetworkImageView;
import com.priridex.fabric.R;
import com.priridex.fabric.ui.materialdesign.MaterialProgressBar;

public final class RecordGalleryImageItemBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView errorImage;

  @NonNull
  public final NetworkImageView recordImage;

  @NonNull
  public final MaterialProgressBar recordLoader;

  public RecordGalleryImageItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView errorImage, @NonNull NetworkImageView recordImage,
      @NonNull MaterialProgressBar recordLoader) {
    this.rootView = rootView;
    this.errorImage = errorImage;
    this.recordImage = recordImage;
    this.recordLoader = recordLoader;
  }

  @Override
  @NonNull
  public final RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecordGalleryImageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecordGalleryImageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false still lets the parent supply layout parameters to
    // the root, while the explicit addView below does the attaching.
    View root = inflater.inflate(R.layout.record_gallery_image_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecordGalleryImageItemBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup leaves id set to the view being searched for, so breaking out of the block tells
    // the code below exactly which id was missing.
    missingId: {
      id = R.id.error_image;
      ImageView errorImage = ViewBindings.findChildViewById(rootView, id);
      if (errorImage == null) {
        break missingId;
      }

      id = R.id.record_image;
      NetworkImageView recordImage = ViewBindings.findChildViewById(rootView, id);
      if (recordImage == null) {
        break missingId;
      }

      id = R.id.record_loader;
      MaterialProgressBar recordLoader = ViewBindings.findChildViewById(rootView, id);
      if (recordLoader == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout.
      return new RecordGalleryImageItemBinding((RelativeLayout) rootView, errorImage, recordImage,
          recordLoader);
    }
    // Example: if record_loader is absent, getResourceName turns its id into a full resource name,
    // and the exception message carries that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
