/*
 * Binds a loader layout made of a linear root and a progress bar inside it. inflate creates the
 * tree without attaching it, adds it to the parent on request and calls bind. bind takes the root
 * itself as the loader layout and searches below it for the progress bar. A missing progress bar
 * ends in a NullPointerException that carries its resource name.
 */
package com.priridex.fabric.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priridex.fabric.R;
import com.priridex.fabric.ui.materialdesign.MaterialProgressBar;

public final class LayoutChatLoaderBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Same object as rootView, because bind passes the root for both.
   */
  @NonNull
  public final LinearLayout loaderLayout;

  @NonNull
  public final MaterialProgressBar progressBar;

  public LayoutChatLoaderBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout loaderLayout, @NonNull MaterialProgressBar progressBar) {
    this.rootView = rootView;
    this.loaderLayout = loaderLayout;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public final LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutChatLoaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutChatLoaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, and the manual addView below needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.layout_chat_loader, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutChatLoaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This is a cast, not a lookup, so it can fail only with ClassCastException and never
      // through the missing-id path.
      LinearLayout loaderLayout = (LinearLayout) rootView;

      // The progress bar is the only child that is searched for. If it is absent, the block exits
      // and its id names the exception.
      MaterialProgressBar progressBar = ViewBindings.findChildViewById(rootView, R.id.progress_bar);
      if (progressBar == null) {
        id = R.id.progress_bar;
        break missingId;
      }
      return new LayoutChatLoaderBinding((LinearLayout) rootView, loaderLayout, progressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
