/*
 * Binds the video error layout, a linear layout holding a retry button. Inflation creates the root
 * unattached, adds it to parent only on request, and then calls bind. bind requires the button and
 * otherwise throws a NullPointerException with its resource name. LayoutPlayerBinding reuses bind
 * for its embedded error section.
 */
package com.priridex.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priridex.video.R;

public final class LayoutVideoErrorBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button btnRetry;

  public LayoutVideoErrorBinding(@NonNull LinearLayout rootView, @NonNull Button btnRetry) {
    this.rootView = rootView;
    this.btnRetry = btnRetry;
  }

  @Override
  @NonNull
  public final LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutVideoErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutVideoErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_video_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutVideoErrorBinding bind(@NonNull View rootView) {
    // Leaving the block reports the id of the view that was not found.
    int id;
    missingId: {
      id = R.id.btn_retry;
      Button btnRetry = ViewBindings.findChildViewById(rootView, id);
      if (btnRetry == null) {
        break missingId;
      }

      // rootView must itself be a LinearLayout, because it is cast here; the nested error view
      // that LayoutPlayerBinding finds is passed in the same way, so it carries the same
      // requirement.
      return new LayoutVideoErrorBinding((LinearLayout) rootView, btnRetry);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
