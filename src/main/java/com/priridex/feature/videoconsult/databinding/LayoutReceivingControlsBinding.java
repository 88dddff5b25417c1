/*
 * Binds the incoming-call control layout to typed fields. inflate builds the view tree from
 * R.layout.layout_receiving_controls and passes its root to bind. bind finds the two text views
 * and two image buttons by id and stops at the first one that is absent. The root ConstraintLayout
 * is stored twice, as rootView and as controlsReceiving, because the root itself fills that role.
 */
package com.priridex.feature.videoconsult.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priridex.feature.videoconsult.R;

public final class LayoutReceivingControlsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout controlsReceiving;

  @NonNull
  public final TextView priridexAcceptTextTv;

  @NonNull
  public final TextView priridexDeclineTextTv;

  @NonNull
  public final ImageButton receiveCallIb;

  @NonNull
  public final ImageButton rejectCallIb;

  public LayoutReceivingControlsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout controlsReceiving, @NonNull TextView priridexAcceptTextTv,
      @NonNull TextView priridexDeclineTextTv, @NonNull ImageButton receiveCallIb,
      @NonNull ImageButton rejectCallIb) {
    this.rootView = rootView;
    this.controlsReceiving = controlsReceiving;
    this.priridexAcceptTextTv = priridexAcceptTextTv;
    this.priridexDeclineTextTv = priridexDeclineTextTv;
    this.receiveCallIb = receiveCallIb;
    this.rejectCallIb = rejectCallIb;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutReceivingControlsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutReceivingControlsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches to the parent, so this call returns the layout root rather than the
    // parent. The root is attached manually just below, which means a true attachToParent requires
    // a non-null parent.
    View root = inflater.inflate(R.layout.layout_receiving_controls, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutReceivingControlsBinding bind(@NonNull View rootView) {
    // id holds the resource id of the lookup in progress, so after a break it names the first view
    // that was not found. For example, a layout without reject_call_ib passes three lookups and
    // exits with id = R.id.reject_call_ib.
    int id;
    missingId: {
      // The root is cast rather than searched for, so a root that is not a ConstraintLayout throws
      // ClassCastException before any id is checked.
      ConstraintLayout controlsReceiving = (ConstraintLayout) rootView;
      id = R.id.priridex_accept_text_tv;
      TextView priridexAcceptTextTv = ViewBindings.findChildViewById(rootView, id);
      if (priridexAcceptTextTv == null) {
        break missingId;
      }

      id = R.id.priridex_decline_text_tv;
      TextView priridexDeclineTextTv = ViewBindings.findChildViewById(rootView, id);
      if (priridexDeclineTextTv == null) {
        break missingId;
      }

      id = R.id.receive_call_ib;
      ImageButton receiveCallIb = ViewBindings.findChildViewById(rootView, id);
      if (receiveCallIb == null) {
        break missingId;
      }

      id = R.id.reject_call_ib;
      ImageButton rejectCallIb = ViewBindings.findChildViewById(rootView, id);
      if (rejectCallIb == null) {
        break missingId;
      }

      return new LayoutReceivingControlsBinding((ConstraintLayout) rootView, controlsReceiving,
          priridexAcceptTextTv, priridexDeclineTextTv, receiveCallIb, rejectCallIb);
    }
    // getResourceName turns the numeric id into its package:type/entry name so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
