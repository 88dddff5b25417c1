/*
 * Turns a layout_chat_bot_audio_message view tree into typed references: an image view, a Slider,
 * a timestamp text, a card, an inner ConstraintLayout, four guidelines, two more text views and
 * three nested bindings. inflate builds the tree and hands it to bind. bind checks fourteen ids in
 * a fixed order and constructs the binding only when every one resolves. The first absent id stops
 * the checks and raises a NullPointerException carrying that id's resource name, so no partly
 * filled binding is returned. All fields are final and tied to the one tree passed to bind.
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
import com.google.android.material.slider.Slider;
import com.google.android.material.textview.MaterialTextView;
import com.priridex.feature.chats.sendbird.R;

/**
 * Binding for layout_chat_bot_audio_message. It has the album message's views plus
 * audioController, audioSeeker and audioTimestamp, with date, dp and priridexTrademark held as
 * included-layout bindings.
 */
public final class LayoutChatBotAudioMessageBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView audioController;

  @NonNull
  public final Slider audioSeeker;

  @NonNull
  public final MaterialTextView audioTimestamp;

  @NonNull
  public final MaterialCardView chatItem;

  @NonNull
  public final ConstraintLayout clickLayout;

  @NonNull
  public final LayoutChatDateBinding date;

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

  @NonNull
  public final LayoutPriridexTrademarkBinding priridexTrademark;

  @NonNull
  public final MaterialTextView textMessageTv;

  @NonNull
  public final MaterialTextView timeTv;

  /**
   * Receives views and nested bindings already resolved; bind calls it only once all fourteen
   * lookups have returned non-null.
   */
  public LayoutChatBotAudioMessageBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView audioController, @NonNull Slider audioSeeker,
      @NonNull MaterialTextView audioTimestamp, @NonNull MaterialCardView chatItem,
      @NonNull ConstraintLayout clickLayout, @NonNull LayoutChatDateBinding date,
      @NonNull LayoutChatDpBinding dp, @NonNull Guideline guidelineBottom,
      @NonNull Guideline guidelineLeft, @NonNull Guideline guidelineRight,
      @NonNull Guideline guidelineTop, @NonNull LayoutPriridexTrademarkBinding priridexTrademark,
      @NonNull MaterialTextView textMessageTv, @NonNull MaterialTextView timeTv) {
    this.rootView = rootView;
    this.audioController = audioController;
    this.audioSeeker = audioSeeker;
    this.audioTimestamp = audioTimestamp;
    this.chatItem = chatItem;
    this.clickLayout = clickLayout;
    this.date = date;
    this.dp = dp;
    this.guidelineBottom = guidelineBottom;
    this.guidelineLeft = guidelineLeft;
    this.guidelineRight = guidelineRight;
    this.guidelineTop = guidelineTop;
    this.priridexTrademark = priridexTrademark;
    this.textMessageTv = textMessageTv;
    this.timeTv = timeTv;
  }

  @Override
  @NonNull
  public final ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutChatBotAudioMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutChatBotAudioMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the result is the inflated root itself. Attaching is done by the
    // addView below, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.layout_chat_bot_audio_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutChatBotAudioMessageBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each lookup and read only after a break, so it always holds the id
    // that failed. With audio_controller present but no audio_seeker, the message names
    // audio_seeker and the remaining twelve ids are skipped.
    missingId: {
      id = R.id.audio_controller;
      AppCompatImageView audioController = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (audioController == null) {
        break missingId;
      }

      id = R.id.audio_seeker;
      // Like each cast here, this one expects the layout to declare exactly this type; any other
      // view class throws ClassCastException rather than the missing-view message.
      Slider audioSeeker = (Slider) ViewBindings.findChildViewById(rootView, id);
      if (audioSeeker == null) {
        break missingId;
      }

      id = R.id.audio_timestamp;
      MaterialTextView audioTimestamp = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (audioTimestamp == null) {
        break missingId;
      }

      id = R.id.chat_item;
      MaterialCardView chatItem = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (chatItem == null) {
        break missingId;
      }

      id = R.id.click_layout;
      ConstraintLayout clickLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clickLayout == null) {
        break missingId;
      }

      id = R.id.date;
      // Only the include's root is checked here; it is then handed as a plain View to the nested
      // binding's bind, and the same applies to dp and priridex_trademark below.
      View date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }
      LayoutChatDateBinding binding_date = LayoutChatDateBinding.bind(date);

      id = R.id.dp;
      View dp = ViewBindings.findChildViewById(rootView, id);
      if (dp == null) {
        break missingId;
      }
      LayoutChatDpBinding binding_dp = LayoutChatDpBinding.bind(dp);

      // Guidelines are required like any other child, so removing one from the layout makes bind
      // throw even though guidelines only position other views.
      id = R.id.guideline_bottom;
      Guideline guidelineBottom = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guidelineBottom == null) {
        break missingId;
      }

      id = R.id.guideline_left;
      Guideline guidelineLeft = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guidelineLeft == null) {
        break missingId;
      }

      id = R.id.guideline_right;
      Guideline guidelineRight = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guidelineRight == null) {
        break missingId;
      }

      id = R.id.guideline_top;
      Guideline guidelineTop = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guidelineTop == null) {
        break missingId;
      }

      id = R.id.priridex_trademark;
      View priridexTrademark = ViewBindings.findChildViewById(rootView, id);
      if (priridexTrademark == null) {
        break missingId;
      }
      LayoutPriridexTrademarkBinding binding_priridexTrademark = LayoutPriridexTrademarkBinding.bind(priridexTrademark);

      id = R.id.text_message_tv;
      MaterialTextView textMessageTv = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (textMessageTv == null) {
        break missingId;
      }

      id = R.id.time_tv;
      MaterialTextView timeTv = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (timeTv == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all lookups succeed. Arguments must stay
      // in the constructor's parameter order, since several share a type and a swap would still
      // compile.
      return new LayoutChatBotAudioMessageBinding((ConstraintLayout) rootView, audioController,
          audioSeeker, audioTimestamp, chatItem, clickLayout, binding_date, binding_dp,
          guidelineBottom, guidelineLeft, guidelineRight, guidelineTop, binding_priridexTrademark,
          textMessageTv, timeTv);
    }
    // Reached only by a break; getResourceName turns the numeric id into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
