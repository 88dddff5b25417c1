/*
 * Binds the activity_video_chat layout to typed fields so callers reach its views without lookups
 * by id. inflate creates the view tree and hands it to bind, which finds every required child,
 * binds the four included layouts through their own binding classes, and builds the object; a
 * missing view ends in a NullPointerException. The root must be a ConstraintLayout, and each field
 * is set once in the constructor and is final.
 */
package com.priridex.feature.videoconsult.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priridex.feature.videoconsult.R;

public final class ActivityVideoChatBinding implements ViewBinding {
  /**
   * The inflated layout root, returned by getRoot().
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Nested binding for the included call details layout, built from the child with id
   * call_details.
   */
  @NonNull
  public final LayoutCallDetailsBinding callDetails;

  @NonNull
  public final ConstraintLayout controlsConnected;

  /**
   * Nested binding over the controls_receiving child; that class's bind checks the views inside
   * it.
   */
  @NonNull
  public final LayoutReceivingControlsBinding controlsReceiving;

  @NonNull
  public final Button goToChat;

  @NonNull
  public final ProgressBar loader;

  @NonNull
  public final FrameLayout localVideoContainer;

  @NonNull
  public final ConstraintLayout localVideoMuted;

  @NonNull
  public final ImageView localVideoMutedIcon;

  @NonNull
  public final FrameLayout localVideoView;

  /**
   * Nested binding over the prescription card, which holds the doctor name text and the
   * view-prescription button.
   */
  @NonNull
  public final LayoutPrescriptionNotificationBinding prescriptionNotification;

  @NonNull
  public final ConstraintLayout reconnectingLayout;

  @NonNull
  public final ProgressBar reconnectingProgressBar;

  @NonNull
  public final TextView reconnectingTv;

  @NonNull
  public final ConstraintLayout remoteVideoMuted;

  @NonNull
  public final ImageView remoteVideoMutedIcon;

  @NonNull
  public final FrameLayout remoteVideoView;

  @NonNull
  public final FrameLayout remoteVideoViewContainer;

  /**
   * Nested binding over the video_controls child.
   */
  @NonNull
  public final LayoutVideoControlsBinding videoControls;

  /**
   * Takes the views in the order bind finds them and does no checks of its own, so callers must
   * pass non-null views.
   */
  public ActivityVideoChatBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutCallDetailsBinding callDetails,
      @NonNull ConstraintLayout controlsConnected,
      @NonNull LayoutReceivingControlsBinding controlsReceiving, @NonNull Button goToChat,
      @NonNull ProgressBar loader, @NonNull FrameLayout localVideoContainer,
      @NonNull ConstraintLayout localVideoMuted, @NonNull ImageView localVideoMutedIcon,
      @NonNull FrameLayout localVideoView,
      @NonNull LayoutPrescriptionNotificationBinding prescriptionNotification,
      @NonNull ConstraintLayout reconnectingLayout, @NonNull ProgressBar reconnectingProgressBar,
      @NonNull TextView reconnectingTv, @NonNull ConstraintLayout remoteVideoMuted,
      @NonNull ImageView remoteVideoMutedIcon, @NonNull FrameLayout remoteVideoView,
      @NonNull FrameLayout remoteVideoViewContainer,
      @NonNull LayoutVideoControlsBinding videoControls) {
    this.rootView = rootView;
    this.callDetails = callDetails;
    this.controlsConnected = controlsConnected;
    this.controlsReceiving = controlsReceiving;
    this.goToChat = goToChat;
    this.loader = loader;
    this.localVideoContainer = localVideoContainer;
    this.localVideoMuted = localVideoMuted;
    this.localVideoMutedIcon = localVideoMutedIcon;
    this.localVideoView = localVideoView;
    this.prescriptionNotification = prescriptionNotification;
    this.reconnectingLayout = reconnectingLayout;
    this.reconnectingProgressBar = reconnectingProgressBar;
    this.reconnectingTv = reconnectingTv;
    this.remoteVideoMuted = remoteVideoMuted;
    this.remoteVideoMutedIcon = remoteVideoMutedIcon;
    this.remoteVideoView = remoteVideoView;
    this.remoteVideoViewContainer = remoteVideoViewContainer;
    this.videoControls = videoControls;
  }

  @Override
  @NonNull
  public final ConstraintLayout getRoot() {
    // Returns the same root given to the constructor, typed as ConstraintLayout rather than View.
    return rootView;
  }

  @NonNull
  public static ActivityVideoChatBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's layout_ attributes have no parent to build LayoutParams from,
    // so they are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets LayoutParams from it; attachToRoot is false and
    // attaching happens below, only when asked.
    View root = inflater.inflate(R.layout.activity_video_chat, parent, false);
    // If attachToParent is true, parent must not be null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoChatBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported by its resource name.
    int id;
    // Labeled block: each null lookup breaks out to the error path below, with id still holding
    // the view that was being sought.
    missingId: {
      id = R.id.call_details;
      // findChildViewById searches beneath rootView but not rootView itself.
      View callDetails = ViewBindings.findChildViewById(rootView, id);
      if (callDetails == null) {
        break missingId;
      }
      // Binding the included layout at once means a view missing inside it throws from that
      // layout's bind, naming its own id, before later views here are checked.
      LayoutCallDetailsBinding binding_callDetails = LayoutCallDetailsBinding.bind(callDetails);

      id = R.id.controls_connected;
      // The result is cast to ConstraintLayout on assignment; a child with this id of another view
      // type throws ClassCastException instead of the missing-view error.
      ConstraintLayout controlsConnected = ViewBindings.findChildViewById(rootView, id);
      if (controlsConnected == null) {
        break missingId;
      }

      id = R.id.controls_receiving;
      View controlsReceiving = ViewBindings.findChildViewById(rootView, id);
      if (controlsReceiving == null) {
        break missingId;
      }
      // Only the binding is kept for controls_receiving; the raw View is not stored in a field.
      LayoutReceivingControlsBinding binding_controlsReceiving = LayoutReceivingControlsBinding.bind(controlsReceiving);

      id = R.id.go_to_chat;
      Button goToChat = ViewBindings.findChildViewById(rootView, id);
      // Example: if go_to_chat is absent the block breaks here, and the message ends with
      // id/go_to_chat, since getResourceName gives package:type/entry.
      if (goToChat == null) {
        break missingId;
      }

      id = R.id.loader;
      ProgressBar loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }

      id = R.id.local_video_container;
      FrameLayout localVideoContainer = ViewBindings.findChildViewById(rootView, id);
      if (localVideoContainer == null) {
        break missingId;
      }

      id = R.id.local_video_muted;
      ConstraintLayout localVideoMuted = ViewBindings.findChildViewById(rootView, id);
      if (localVideoMuted == null) {
        break missingId;
      }

      id = R.id.local_video_muted_icon;
      ImageView localVideoMutedIcon = ViewBindings.findChildViewById(rootView, id);
      if (localVideoMutedIcon == null) {
        break missingId;
      }

      id = R.id.local_video_view;
      FrameLayout localVideoView = ViewBindings.findChildViewById(rootView, id);
      if (localVideoView == null) {
        break missingId;
      }

      id = R.id.prescription_notification;
      View prescriptionNotification = ViewBindings.findChildViewById(rootView, id);
      if (prescriptionNotification == null) {
        break missingId;
      }
      // The card binding casts its root to MaterialCardView, so this child must be one.
      LayoutPrescriptionNotificationBinding binding_prescriptionNotification = LayoutPrescriptionNotificationBinding.bind(prescriptionNotification);

      id = R.id.reconnecting_layout;
      ConstraintLayout reconnectingLayout = ViewBindings.findChildViewById(rootView, id);
      if (reconnectingLayout == null) {
        break missingId;
      }

      id = R.id.reconnecting_progress_bar;
      ProgressBar reconnectingProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (reconnectingProgressBar == null) {
        break missingId;
      }

      id = R.id.reconnecting_tv;
      TextView reconnectingTv = ViewBindings.findChildViewById(rootView, id);
      if (reconnectingTv == null) {
        break missingId;
      }

      id = R.id.remote_video_muted;
      ConstraintLayout remoteVideoMuted = ViewBindings.findChildViewById(rootView, id);
      if (remoteVideoMuted == null) {
        break missingId;
      }

      id = R.id.remote_video_muted_icon;
      ImageView remoteVideoMutedIcon = ViewBindings.findChildViewById(rootView, id);
      if (remoteVideoMutedIcon == null) {
        break missingId;
      }

      id = R.id.remote_video_view;
      FrameLayout remoteVideoView = ViewBindings.findChildViewById(rootView, id);
      if (remoteVideoView == null) {
        break missingId;
      }

      id = R.id.remote_video_view_container;
      FrameLayout remoteVideoViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (remoteVideoViewContainer == null) {
        break missingId;
      }

      id = R.id.video_controls;
      View videoControls = ViewBindings.findChildViewById(rootView, id);
      if (videoControls == null) {
        break missingId;
      }
      LayoutVideoControlsBinding binding_videoControls = LayoutVideoControlsBinding.bind(videoControls);

      // Reached only after all 18 lookups succeed; the root is cast to ConstraintLayout here,
      // which throws ClassCastException if the layout root is of another type.
      return new ActivityVideoChatBinding((ConstraintLayout) rootView, binding_callDetails,
          controlsConnected, binding_controlsReceiving, goToChat, loader, localVideoContainer,
          localVideoMuted, localVideoMutedIcon, localVideoView, binding_prescriptionNotification,
          reconnectingLayout, reconnectingProgressBar, reconnectingTv, remoteVideoMuted,
          remoteVideoMutedIcon, remoteVideoView, remoteVideoViewContainer, binding_videoControls);
    }
    // Runs only after a break; getResourceName turns the numeric id into a readable
    // package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown rather than returning null, so bind never yields a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
