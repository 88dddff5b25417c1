/*
 * Binds the video progress layout, a RelativeLayout root with a single MaterialProgressBar child,
 * to typed fields. inflate builds the view tree and passes it to bind. bind looks up the one child
 * by id and throws a NullPointerException naming that id if the child is absent.
 */
package com.priridex.fabric.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priridex.fabric.R;
import com.priridex.fabric.ui.materialdesign.MaterialProgressBar;

public final class FitVideoProgressBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final MaterialProgressBar hUProgressBar;

  public FitVideoProgressBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialProgressBar hUProgressBar) {
    this.rootView = rootView;
    this.hUProgressBar = hUProgressBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FitVideoProgressBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a detached view with no parent layout params. The caller is responsible for adding
    // getRoot() to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FitVideoProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fit_video_progress, parent, false);
    // A true attachToParent requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FitVideoProgressBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing; its id is reported below.
    int id;
    missingId: {
      id = R.id.h_u_progress_bar;
      MaterialProgressBar hUProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (hUProgressBar == null) {
        break missingId;
      }

      // The cast needs the layout's root element to be a RelativeLayout. Any other root view
      // throws ClassCastException here.
      return new FitVideoProgressBinding((RelativeLayout) rootView, hUProgressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
