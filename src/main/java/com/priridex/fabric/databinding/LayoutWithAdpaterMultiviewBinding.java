/*
 * Wraps a layout whose LinearLayout root contains a MultiStateView and exposes both as fields. The
 * inflate overloads inflate the layout without attaching it, optionally add it to the parent, and
 * then hand it to bind. bind requires the multiStateView child and throws with its resource name
 * when it is absent. It also requires the root to be a LinearLayout.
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
import com.priridex.fabric.core.ui.widgets.MultiStateView;

public final class LayoutWithAdpaterMultiviewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final MultiStateView multiStateView;

  public LayoutWithAdpaterMultiviewBinding(@NonNull LinearLayout rootView,
      @NonNull MultiStateView multiStateView) {
    this.rootView = rootView;
    this.multiStateView = multiStateView;
  }

  @Override
  @NonNull
  public final LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutWithAdpaterMultiviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWithAdpaterMultiviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the view bind receives is this layout's root even when
    // it is added to parent afterwards.
    View root = inflater.inflate(R.layout.layout_with_adpater_multiview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWithAdpaterMultiviewBinding bind(@NonNull View rootView) {
    int id;
    // Only one lookup, so reaching the throw below always means R.id.multiStateView was not found
    // under rootView.
    missingId: {
      id = R.id.multiStateView;
      MultiStateView multiStateView = ViewBindings.findChildViewById(rootView, id);
      if (multiStateView == null) {
        break missingId;
      }

      // ClassCastException if the view passed to bind is not a LinearLayout.
      return new LayoutWithAdpaterMultiviewBinding((LinearLayout) rootView, multiStateView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
