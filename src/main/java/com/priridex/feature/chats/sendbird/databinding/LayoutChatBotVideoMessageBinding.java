/*
 * Wraps one inflated view tree from R.layout.layout_chat_bot_video_message in typed, final
 * references so callers reach its children without repeated ID lookups. Both inflate overloads end
 * in bind, and only bind calls the constructor. bind resolves every required child by ID and wraps
 * the date, dp and priridexTrademark children in their own bindings before building the instance.
 * Instances hold nothing but these references, all fixed at construction. A missing child stops
 * binding with an exception that names the first absent ID.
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

public final class LayoutChatBotVideoMessageBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView chatItem;

  @NonNull
  public final ConstraintLayout clickLayout;

  /**
   * Nested binding for the child with ID date; its rootView and dateView both point at that same
   * child view.
   */
  @NonNull
  public final LayoutChatDateBinding date;

  /**
   * Nested binding for the child with ID dp; its rootView and profilePicture are that same child
   * view.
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

  @NonNull
  public final AppCompatImageView playButton;

  /**
   * Nested binding built by LayoutPriridexTrademarkBinding.bind from the child with ID
   * priridex_trademark.
   */
  @NonNull
  public final LayoutPriridexTrademarkBinding priridexTrademark;

  @NonNull
  public final MaterialTextView textMessageTv;

  @NonNull
  public final MaterialTextView timeTv;

  @NonNull
  public final ShapeableImageView videoMessage;

  @NonNull
  public final MaterialTextView videoTimestamp;

  /**
   * Stores the references as given, with no checks. bind is the path that ensures each one is
   * non-null and found under rootView, so a direct caller must uphold that itself.
   */
  public LayoutChatBotVideoMessageBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView chatItem, @NonNull ConstraintLayout clickLayout,
      @NonNull LayoutChatDateBinding date, @NonNull LayoutChatDpBinding dp,
      @NonNull Guideline guidelineBottom, @NonNull Guideline guidelineLeft,
      @NonNull Guideline guidelineRight, @NonNull Guideline guidelineTop,
      @NonNull AppCompatImageView playButton, @NonNull LayoutPriridexTrademarkBinding priridexTrademark,
      @NonNull MaterialTextView textMessageTv, @NonNull MaterialTextView timeTv,
      @NonNull ShapeableImageView videoMessage, @NonNull MaterialTextView videoTimestamp) {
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
    this.priridexTrademark = priridexTrademark;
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
  public static LayoutChatBotVideoMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so nothing is attached and the root gets no layout params built from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutChatBotVideoMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lets the inflater build layout params for root; passing false keeps the
    // inflater from adding root, which is left to the check below.
    View root = inflater.inflate(R.layout.layout_chat_bot_video_message, parent, false);
    // With attachToParent true, parent must not be null, because addView is called on it directly;
    // inflate(inflater, null, true) throws NullPointerException before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs after any addView, so if bind throws for a missing child, the root is already in the
    // parent.
    return bind(root);
  }

  @NonNull
  public static LayoutChatBotVideoMessageBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so after a break it names the view that was not
    // found.
    int id;
    // Every null result breaks out of this labelled block. The success path returns from inside
    // it, so the code after the block runs only after a break.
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
      // date and dp are fetched as plain Views and passed to their own bind methods, which cast
      // them. A child of the wrong type throws ClassCastException, not the missing-ID error.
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

      id = R.id.priridex_trademark;
      View priridexTrademark = ViewBindings.findChildViewById(rootView, id);
      if (priridexTrademark == null) {
        break missingId;
      }
      // Any exception from this nested bind passes out of this method as is.
      LayoutPriridexTrademarkBinding binding_priridexTrademark = LayoutPriridexTrademarkBinding.bind(priridexTrademark);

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

      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException here even after every child was found.
      return new LayoutChatBotVideoMessageBinding((ConstraintLayout) rootView, chatItem,
          clickLayout, binding_date, binding_dp, guidelineBottom, guidelineLeft, guidelineRight,
          guidelineTop, playButton, binding_priridexTrademark, textMessageTv, timeTv, videoMessage,
          videoTimestamp);
    }
    // Gives the package-qualified resource name for id. Lookups run in the order above, so if
    // chat_item and play_button are both absent, chat_item is the one reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
