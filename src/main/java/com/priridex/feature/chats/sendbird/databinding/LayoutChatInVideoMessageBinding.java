/*
 * Binds the inflated video-message layout to final, typed fields: the card, click area,
 * guidelines, play button, thumbnail image, message text, time and video timestamp. Calls flow
 * from either inflate overload into bind, which looks up thirteen child IDs in a fixed order and
 * constructs the binding only if none is absent. On the first absent ID it throws with that view's
 * resource name. An instance therefore always refers to a complete set of views under one
 * ConstraintLayout root, which getRoot returns.
 */
package com.priridex.feature.chats.sendbird.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.priridex.feature.chats.sendbird.R;

/**
 * Fields are final and filled only by the constructor; bind is the way to build an instance whose
 * views are all known to exist.
 */
public final class LayoutChatInVideoMessageBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView chatItem;

  @NonNull
  public final ConstraintLayout clickLayout;

  /**
   * Holds the LayoutChatDateBinding that bind creates from the view under R.id.date.
   */
  @NonNull
  public final LayoutChatDateBinding date;

  /**
   * Holds the LayoutChatDpBinding that bind creates from the view under R.id.dp.
   */
  @NonNull
  public final LayoutChatDpBinding dp;

  @NonNull
  public final Guideline guidelineBottom;

  @NonNull
  public final Guideline guidelineLeft;

  @NonNull
  public final Guideline guidelineRight;

  @NonNull
  public final Guideline guidelineTop;

  /**
   * AppCompatImageView found under R.id.play_button, checked in bind before the text, time, video
   * image and timestamp views.
   */
  @NonNull
  public final AppCompatImageView playButton;

  @NonNull
  public final MaterialTextView textMessageTv;

  @NonNull
  public final MaterialTextView timeTv;

  /**
   * ShapeableImageView found under R.id.video_message. It is a separate field from videoTimestamp,
   * which is a text view checked right after it.
   */
  @NonNull
  public final ShapeableImageView videoMessage;

  @NonNull
  public final MaterialTextView videoTimestamp;

  public LayoutChatInVideoMessageBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView chatItem, @NonNull ConstraintLayout clickLayout,
      @NonNull LayoutChatDateBinding date, @NonNull LayoutChatDpBinding dp,
      @NonNull Guideline guidelineBottom, @NonNull Guideline guidelineLeft,
      @NonNull Guideline guidelineRight, @NonNull Guideline guidelineTop,
      @NonNull AppCompatImageView playButton, @NonNull MaterialTextView textMessageTv,
      @NonNull MaterialTextView timeTv, @NonNull ShapeableImageView videoMessage,
      @NonNull MaterialTextView videoTimestamp) {
    this.rootView = rootView;
    this.chatItem = chatItem;
    this.clickLayout = clickLayout;
    this.date = date;
    this.dp = dp;
    this.guidelineBottom = guidelineBottom;
    this.guidelineLeft = guidelineLeft;
    this.guidelineRight = guidelineRight;
    this.guidelineTop = guidelineTop;
    this.playButton = playButton;
    this.textMessageTv = textMessageTv;
    this.timeTv = timeTv;
    this.videoMessage = videoMessage;
    this.videoTimestamp = videoTimestamp;
  }

  @Override
  @NonNull
  public final ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutChatInVideoMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given LayoutParams built from its
    // XML layout_ attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutChatInVideoMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent gives the root the parent's LayoutParams type. attachToRoot is false so
    // that inflate returns the root itself, which bind needs, and attaching is done separately.
    View root = inflater.inflate(R.layout.layout_chat_in_video_message, parent, false);
    // attachToParent set to true requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutChatInVideoMessageBinding bind(@NonNull View rootView) {
    // Reassigned before every lookup so that, once the block is left, it identifies the view whose
    // lookup returned null.
    int id;
    // Each failed lookup breaks out of this label past the return. The binding is built only when
    // all thirteen lookups succeed in order.
    missingId: {
      id = R.id.chat_item;
      MaterialCardView chatItem = ViewBindings.findChildViewById(rootView, id);
      if (chatItem == null) {
        break missingId;
      }

      id = R.id.click_layout;
      ConstraintLayout clickLayout = ViewBindings.findChildViewById(rootView, id);
      if (clickLayout == null) {
        break missingId;
      }

      id = R.id.date;
      View date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }
      // The nested date view is passed to LayoutChatDateBinding.bind, and any exception from that
      // call propagates unchanged.
      LayoutChatDateBinding binding_date = LayoutChatDateBinding.bind(date);

      id = R.id.dp;
      View dp = ViewBindings.findChildViewById(rootView, id);
      if (dp == null) {
        break missingId;
      }
      // Likewise the view under R.id.dp is passed to LayoutChatDpBinding.bind.
      LayoutChatDpBinding binding_dp = LayoutChatDpBinding.bind(dp);

      id = R.id.guideline_bottom;
      Guideline guidelineBottom = ViewBindings.findChildViewById(rootView, id);
      if (guidelineBottom == null) {
        break missingId;
      }

      id = R.id.guideline_left;
      Guideline guidelineLeft = ViewBindings.findChildViewById(rootView, id);
      if (guidelineLeft == null) {
        break missingId;
      }

      id = R.id.guideline_right;
      Guideline guidelineRight = ViewBindings.findChildViewById(rootView, id);
      if (guidelineRight == null) {
        break missingId;
      }

      id = R.id.guideline_top;
      Guideline guidelineTop = ViewBindings.findChildViewById(rootView, id);
      if (guidelineTop == null) {
        break missingId;
      }

      id = R.id.play_button;
      AppCompatImageView playButton = ViewBindings.findChildViewById(rootView, id);
      if (playButton == null) {
        break missingId;
      }

      id = R.id.text_message_tv;
      MaterialTextView textMessageTv = ViewBindings.findChildViewById(rootView, id);
      if (textMessageTv == null) {
        break missingId;
      }

      id = R.id.time_tv;
      MaterialTextView timeTv = ViewBindings.findChildViewById(rootView, id);
      if (timeTv == null) {
        break missingId;
      }

      id = R.id.video_message;
      ShapeableImageView videoMessage = ViewBindings.findChildViewById(rootView, id);
      if (videoMessage == null) {
        break missingId;
      }

      id = R.id.video_timestamp;
      MaterialTextView videoTimestamp = ViewBindings.findChildViewById(rootView, id);
      if (videoTimestamp == null) {
        break missingId;
      }

      // rootView must itself be a ConstraintLayout for this cast; a different root throws
      // ClassCastException after all children were found.
      return new LayoutChatInVideoMessageBinding((ConstraintLayout) rootView, chatItem, clickLayout,
          binding_date, binding_dp, guidelineBottom, guidelineLeft, guidelineRight, guidelineTop,
          playButton, textMessageTv, timeTv, videoMessage, videoTimestamp);
    }
    // id names the first missing view. For example, a layout with everything except video_message
    // and video_timestamp reports only video_message, in the form package:id/video_message,
    // because the lookups stop at the first failure.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
