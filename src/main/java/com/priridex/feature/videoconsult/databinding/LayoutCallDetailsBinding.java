/*
 * Binds the layout_call_details layout, a ConstraintLayout root holding two TextViews, to typed
 * fields. inflate builds the views and passes the root to bind, which finds both text views or
 * throws if one is absent; ActivityVideoChatBinding also calls bind on its call_details child.
 */
package com.priridex.feature.videoconsult.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priridex.feature.videoconsult.R;

public final class LayoutCallDetailsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView priridexCallInfoTv;

  @NonNull
  public final TextView priridexVideoCallTv;

  /**
   * Stores the views as given; bind is the path that checks them.
   */
  public LayoutCallDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView priridexCallInfoTv, @NonNull TextView priridexVideoCallTv) {
    this.rootView = rootView;
    this.priridexCallInfoTv = priridexCallInfoTv;
    this.priridexVideoCallTv = priridexVideoCallTv;
  }

  @Override
  @NonNull
  public final ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCallDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCallDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself; attachToParent drives the explicit addView
    // below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_call_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCallDetailsBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported by its resource name.
    int id;
    missingId: {
      // The call info view is checked first, so if both are missing, the message names
      // priridex_call_info_tv.
      id = R.id.priridex_call_info_tv;
      TextView priridexCallInfoTv = ViewBindings.findChildViewById(rootView, id);
      if (priridexCallInfoTv == null) {
        break missingId;
      }

      id = R.id.priridex_video_call_tv;
      TextView priridexVideoCallTv = ViewBindings.findChildViewById(rootView, id);
      if (priridexVideoCallTv == null) {
        break missingId;
      }

      // rootView is cast to ConstraintLayout; a different root type throws ClassCastException
      // rather than the missing-view error.
      return new LayoutCallDetailsBinding((ConstraintLayout) rootView, priridexCallInfoTv,
          priridexVideoCallTv);
    }
    // id holds whichever lookup failed, for example priridex_video_call_tv when only the second
    // view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
