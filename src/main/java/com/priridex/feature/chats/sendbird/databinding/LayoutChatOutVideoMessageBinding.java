/*
 * Wraps the inflated outgoing video message layout in typed references: card, click area, four
 * guidelines, status view, play button, text, time, video image and video timestamp, plus a nested
 * binding for the date section. inflate creates the tree, optionally adds it to a parent, then
 * delegates to bind. bind checks the fourteen-field set by resolving thirteen children in a fixed
 * order, then builds the binding from them and the root. The first missing child aborts it with an
 * exception naming that id, so every field of a built instance is non-null.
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
import com.priridex.feature.chats.sendbird.view.MessageStatusView;

public final class LayoutChatOutVideoMessageBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView chatItem;

  @NonNull
  public final ConstraintLayout clickLayout;

  /**
   * Holds a nested binding for the date section instead of the date view itself.
   */
  @NonNull
  public final LayoutChatDateBinding date;

  @NonNull
  public final Guideline guidelineBottom;

  @NonNull
  public final Guideline guidelineLeft;

  @NonNull
  public final Guideline guidelineRight;

  @NonNull
  public final Guideline guidelineTop;

  @NonNull
  public final MessageStatusView messageStatus;

  @NonNull
  public final AppCompatImageView playButton;

  @NonNull
  public final MaterialTextView textMessageTv;

  @NonNull
  public final MaterialTextView timeTv;

  @NonNull
  public final ShapeableImageView videoMessage;

  @NonNull
  public final MaterialTextView videoTimestamp;

  /**
   * Stores references only; callers rely on bind for the guarantee that none is null.
   */
  public LayoutChatOutVideoMessageBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView chatItem, @NonNull ConstraintLayout clickLayout,
      @NonNull LayoutChatDateBinding date, @NonNull Guideline guidelineBottom,
      @NonNull Guideline guidelineLeft, @NonNull Guideline guidelineRight,
      @NonNull Guideline guidelineTop, @NonNull MessageStatusView messageStatus,
      @NonNull AppCompatImageView playButton, @NonNull MaterialTextView textMessageTv,
      @NonNull MaterialTextView timeTv, @NonNull ShapeableImageView videoMessage,
      @NonNull MaterialTextView videoTimestamp) {
    this.rootView = rootView;
    this.chatItem = chatItem;
    this.clickLayout = clickLayout;
    this.date = date;
    this.guidelineBottom = guidelineBottom;
    this.guidelineLeft = guidelineLeft;
    this.guidelineRight = guidelineRight;
    this.guidelineTop = guidelineTop;
    this.messageStatus = messageStatus;
    this.playButton = playButton;
    this.textMessageTv = textMessageTv;
    this.timeTv = timeTv;
    this.videoMessage = videoMessage;
    this.videoTimestamp = videoTimestamp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutChatOutVideoMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the returned root is detached and has no container layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutChatOutVideoMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, is used for the root's layout parameters only; attaching is done below,
    // and attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.layout_chat_out_video_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding follows the optional attach, so a lookup failure throws after the root was already
    // added to parent.
    return bind(root);
  }

  @NonNull
  public static LayoutChatOutVideoMessageBinding bind(@NonNull View rootView) {
    // On the first missing child view, leave the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.chat_item;
      // findChildViewById looks among the root's descendants, not the root itself, and returns
      // null on no match.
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
      // Retrieved as a plain View since only the nested binding built from it is kept.
      View date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }
      // Created before the remaining lookups; if any later view is absent, this nested binding is
      // thrown away.
      LayoutChatDateBinding binding_date = LayoutChatDateBinding.bind(date);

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

      id = R.id.message_status;
      MessageStatusView messageStatus = ViewBindings.findChildViewById(rootView, id);
      if (messageStatus == null) {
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

      // Reached only when all thirteen lookups succeeded; the root must be a ConstraintLayout or
      // the cast throws ClassCastException.
      return new LayoutChatOutVideoMessageBinding((ConstraintLayout) rootView, chatItem, clickLayout,
          binding_date, guidelineBottom, guidelineLeft, guidelineRight, guidelineTop, messageStatus,
          playButton, textMessageTv, timeTv, videoMessage, videoTimestamp);
    }
    // Example: with every view present except play_button and video_timestamp, the check at
    // play_button breaks first, so the message names play_button, not video_timestamp.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
