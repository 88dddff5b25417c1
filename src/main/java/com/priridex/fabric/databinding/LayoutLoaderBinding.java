/*
 * Wraps the loader layout, a FrameLayout root holding a MaterialProgressBar, in a holder with
 * typed fields. inflate creates the tree with the root detached, adds it to the parent only on
 * request, and hands it to bind. The one check bind performs is that the progress bar is present
 * below the root.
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

public final class LayoutLoaderBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout loaderLayout;

  @NonNull
  public final MaterialProgressBar progressBar;

  public LayoutLoaderBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout loaderLayout,
      @NonNull MaterialProgressBar progressBar) {
    this.rootView = rootView;
    this.loaderLayout = loaderLayout;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLoaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLoaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; attaching happens below, so passing true
    // for attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_loader, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLoaderBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one is reported by its id.
    int id;
    missingId: {
      // The loader layout is the root itself, so loaderLayout and rootView are the same object; a
      // root that is not a FrameLayout fails this cast with ClassCastException.
      FrameLayout loaderLayout = (FrameLayout) rootView;

      id = R.id.progress_bar;
      MaterialProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      return new LayoutLoaderBinding((FrameLayout) rootView, loaderLayout, progressBar);
    }
    // Only the progress bar lookup can break out of the block, so the message always names
    // progress_bar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
