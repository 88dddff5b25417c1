/*
 * Binds the fragment_private_query_detailed layout, whose FrameLayout root holds a reply Button
 * and a TextView, both from the project's core.ui.widgets package. The inflate methods delegate to
 * bind, which looks up both children by id and either returns the binding or throws with the name
 * of the id that was not found.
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
import com.priridex.fabric.core.ui.widgets.Button;
import com.priridex.fabric.core.ui.widgets.TextView;

public final class FragmentPrivateQueryDetailedBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final Button btnReply;

  @NonNull
  public final TextView tvConsultMsg;

  public FragmentPrivateQueryDetailedBinding(@NonNull FrameLayout rootView,
      @NonNull Button btnReply, @NonNull TextView tvConsultMsg) {
    this.rootView = rootView;
    this.btnReply = btnReply;
    this.tvConsultMsg = tvConsultMsg;
  }

  @Override
  @NonNull
  public final FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPrivateQueryDetailedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPrivateQueryDetailedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false during inflation so the returned view is the layout's own root; when
    // attachToParent is true it is added afterwards, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_private_query_detailed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPrivateQueryDetailedBinding bind(@NonNull View rootView) {
    // On the first missing child, break out with its id to report it.
    int id;
    missingId: {
      // Lookups run in this order, so if both views are missing, btn_reply is the id reported.
      id = R.id.btn_reply;
      Button btnReply = ViewBindings.findChildViewById(rootView, id);
      if (btnReply == null) {
        break missingId;
      }

      id = R.id.tv_consult_msg;
      TextView tvConsultMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvConsultMsg == null) {
        break missingId;
      }

      // The root must itself be a FrameLayout or this cast throws ClassCastException.
      return new FragmentPrivateQueryDetailedBinding((FrameLayout) rootView, btnReply,
          tvConsultMsg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
