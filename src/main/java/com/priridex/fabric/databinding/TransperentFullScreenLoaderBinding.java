/*
 * Wraps the full-screen loader layout and exposes its root LinearLayout, a progress bar and a
 * progress text view. inflate inflates the layout and hands the root to bind. bind finds the two
 * child views by id and builds the binding, or throws when either one is absent.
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
import com.priridex.fabric.core.ui.widgets.TextView;

public final class TransperentFullScreenLoaderBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout loaderLayout;

  @NonNull
  public final MaterialProgressBar progressBar;

  @NonNull
  public final TextView progressText;

  public TransperentFullScreenLoaderBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout loaderLayout, @NonNull MaterialProgressBar progressBar,
      @NonNull TextView progressText) {
    this.rootView = rootView;
    this.loaderLayout = loaderLayout;
    this.progressBar = progressBar;
    this.progressText = progressText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TransperentFullScreenLoaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TransperentFullScreenLoaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout params during inflation. The view is added
    // afterwards when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.transperent_full_screen_loader, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TransperentFullScreenLoaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // loaderLayout is the root itself, not a child, so rootView and loaderLayout refer to the
      // same LinearLayout. A root of another type throws ClassCastException here, before any
      // lookup.
      LinearLayout loaderLayout = (LinearLayout) rootView;

      id = R.id.progress_bar;
      // findChildViewById searches the views below the root, so an id on the root itself is not
      // matched.
      MaterialProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.progress_text;
      TextView progressText = ViewBindings.findChildViewById(rootView, id);
      if (progressText == null) {
        break missingId;
      }

      return new TransperentFullScreenLoaderBinding((LinearLayout) rootView, loaderLayout,
          progressBar, progressText);
    }
    // id still holds the id whose lookup failed, so the message names progress_bar or
    // progress_text by its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
