/*
 * Binds the in-call video control layout to four ImageView fields. inflate builds
 * R.layout.layout_video_controls and passes its root to bind. bind requires close_video_ib,
 * end_call_ib, mute_audio_ib and switch_camera_ib all to be present under that root. Unlike the
 * receiving controls, the root is kept only as rootView and is cast only after every lookup
 * succeeds.
 */
package com.priridex.feature.videoconsult.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priridex.feature.videoconsult.R;

public final class LayoutVideoControlsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView closeVideoIb;

  @NonNull
  public final ImageView endCallIb;

  @NonNull
  public final ImageView muteAudioIb;

  @NonNull
  public final ImageView switchCameraIb;

  public LayoutVideoControlsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView closeVideoIb, @NonNull ImageView endCallIb, @NonNull ImageView muteAudioIb,
      @NonNull ImageView switchCameraIb) {
    this.rootView = rootView;
    this.closeVideoIb = closeVideoIb;
    this.endCallIb = endCallIb;
    this.muteAudioIb = muteAudioIb;
    this.switchCameraIb = switchCameraIb;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutVideoControlsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, layout parameters on the XML root are not resolved against any container
    // until the view is added to one later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutVideoControlsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_video_controls, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutVideoControlsBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets any failed lookup jump straight to the exception below, with id
    // still set to the missing view. The return inside the block runs only when all four lookups
    // succeed.
    missingId: {
      id = R.id.close_video_ib;
      ImageView closeVideoIb = ViewBindings.findChildViewById(rootView, id);
      if (closeVideoIb == null) {
        break missingId;
      }

      id = R.id.end_call_ib;
      ImageView endCallIb = ViewBindings.findChildViewById(rootView, id);
      if (endCallIb == null) {
        break missingId;
      }

      id = R.id.mute_audio_ib;
      ImageView muteAudioIb = ViewBindings.findChildViewById(rootView, id);
      if (muteAudioIb == null) {
        break missingId;
      }

      id = R.id.switch_camera_ib;
      ImageView switchCameraIb = ViewBindings.findChildViewById(rootView, id);
      if (switchCameraIb == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout passes all four lookups and then throws
      // ClassCastException here.
      return new LayoutVideoControlsBinding((ConstraintLayout) rootView, closeVideoIb, endCallIb,
          muteAudioIb, switchCameraIb);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
