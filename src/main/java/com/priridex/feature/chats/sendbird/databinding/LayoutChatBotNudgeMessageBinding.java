/*
 * Binds the bot nudge-message layout's views, including its two action buttons, to typed, non-null
 * fields. inflate builds the view tree and hands the root to bind, which is also the entry point
 * for a view inflated elsewhere. bind checks thirteen children in a fixed order and turns the
 * date, dp and trademark includes into their own bindings. Only a full match yields an instance;
 * otherwise the first missing id is reported by resource name in a NullPointerException.
 */
package com.priridex.feature.chats.sendbird.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.priridex.feature.chats.sendbird.R;

public final class LayoutChatBotNudgeMessageBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView chatItem;

  @NonNull
  public final ConstraintLayout clickLayout;

  @NonNull
  public final LayoutChatDateBinding date;

  /**
   * Like date and priridexTrademark, this is a nested binding over an included layout, not a view,
   * so its inner views are reached through it.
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
  public final LayoutPriridexTrademarkBinding priridexTrademark;

  /**
   * Both buttons are required by bind; a layout without either one cannot be bound even if the
   * caller never sets a listener on it.
   */
  @NonNull
  public final MaterialButton startChatButton;

  @NonNull
  public final MaterialButton startVideoConsultationButton;

  @NonNull
  public final MaterialTextView textMessageTv;

  @NonNull
  public final MaterialTextView timeTv;

  /**
   * Assigns the fields with no null checks; only bind guarantees that every argument was actually
   * found in the layout.
   */
  public LayoutChatBotNudgeMessageBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView chatItem, @NonNull ConstraintLayout clickLayout,
      @NonNull LayoutChatDateBinding date, @NonNull LayoutChatDpBinding dp,
      @NonNull Guideline guidelineBottom, @NonNull Guideline guidelineLeft,
      @NonNull Guideline guidelineRight, @NonNull Guideline guidelineTop,
      @NonNull LayoutPriridexTrademarkBinding priridexTrademark,
      @NonNull MaterialButton startChatButton,
      @NonNull MaterialButton startVideoConsultationButton,
      @NonNull MaterialTextView textMessageTv, @NonNull MaterialTextView timeTv) {
    this.rootView = rootView;
    this.chatItem = chatItem;
    this.clickLayout = clickLayout;
    this.date = date;
    this.dp = dp;
    this.guidelineBottom = guidelineBottom;
    this.guidelineLeft = guidelineLeft;
    this.guidelineRight = guidelineRight;
    this.guidelineTop = guidelineTop;
    this.priridexTrademark = priridexTrademark;
    this.startChatButton = startChatButton;
    this.startVideoConsultationButton = startVideoConsultationButton;
    this.textMessageTv = textMessageTv;
    this.timeTv = timeTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutChatBotNudgeMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent, so the root is left detached and has no
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutChatBotNudgeMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false keeps the returned view as the layout root, which bind expects; a given
    // parent still sets that root's layout params.
    View root = inflater.inflate(R.layout.layout_chat_bot_nudge_message, parent, false);
    // A null parent with attachToParent true fails here with NullPointerException before any
    // binding happens.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutChatBotNudgeMessageBinding bind(@NonNull View rootView) {
    // Updated before each lookup so it always names the view currently being checked, which is the
    // one reported on failure.
    int id;
    // Each failed check breaks out of this labelled block and skips the return, sending control to
    // the error path below.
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
      // Looked up as a plain View because it is an include; the wrapping bind call below can throw
      // its own error for a view missing inside it.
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

      id = R.id.priridex_trademark;
      View priridexTrademark = ViewBindings.findChildViewById(rootView, id);
      if (priridexTrademark == null) {
        break missingId;
      }
      LayoutPriridexTrademarkBinding binding_priridexTrademark = LayoutPriridexTrademarkBinding.bind(priridexTrademark);

      // The buttons are looked up after the trademark include, so if the include's inner bind
      // throws, these ids are never checked.
      id = R.id.start_chat_button;
      MaterialButton startChatButton = ViewBindings.findChildViewById(rootView, id);
      if (startChatButton == null) {
        break missingId;
      }

      id = R.id.start_video_consultation_button;
      MaterialButton startVideoConsultationButton = ViewBindings.findChildViewById(rootView, id);
      if (startVideoConsultationButton == null) {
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

      // The cast requires the root to be a ConstraintLayout; another root type throws
      // ClassCastException even though every child was found.
      return new LayoutChatBotNudgeMessageBinding((ConstraintLayout) rootView, chatItem, clickLayout,
          binding_date, binding_dp, guidelineBottom, guidelineLeft, guidelineRight, guidelineTop,
          binding_priridexTrademark, startChatButton, startVideoConsultationButton, textMessageTv,
          timeTv);
    }
    // Example: if every view up to start_chat_button is found but start_video_consultation_button
    // is not, id holds that button's id and the message ends with its resource name, such as
    // package:id/start_video_consultation_button.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
