/*
 * Binds the video call variant of the chat bot message row, which sits in a ConstraintLayout. The
 * fields cover its card, click area, included date, picture and trademark layouts, four
 * guidelines, a start video consultation button and the message and time text views. inflate
 * builds the tree from the video call message layout resource and hands the root to bind. bind
 * finds each child by id in a fixed order and throws, naming the id, at the first one not found.
 * All fields are final and set once, so the binding refers only to the view tree it was built
 * from.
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

public final class LayoutChatBotVideoCallMessageBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView chatItem;

  @NonNull
  public final ConstraintLayout clickLayout;

  /**
   * Binding object for the included date layout rather than its view. It comes from
   * LayoutChatDateBinding.bind on the view found under the date id.
   */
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

  /**
   * Required like every other child: a layout lacking this button makes bind throw instead of
   * returning a binding without it.
   */
  @NonNull
  public final MaterialButton startVideoConsultationButton;

  @NonNull
  public final MaterialTextView textMessageTv;

  @NonNull
  public final MaterialTextView timeTv;

  /**
   * Only assigns the arguments. Each field is non-null only because bind checked every lookup
   * before calling here.
   */
  public LayoutChatBotVideoCallMessageBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView chatItem, @NonNull ConstraintLayout clickLayout,
      @NonNull LayoutChatDateBinding date, @NonNull LayoutChatDpBinding dp,
      @NonNull Guideline guidelineBottom, @NonNull Guideline guidelineLeft,
      @NonNull Guideline guidelineRight, @NonNull Guideline guidelineTop,
      @NonNull LayoutPriridexTrademarkBinding priridexTrademark,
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
    this.startVideoConsultationButton = startVideoConsultationButton;
    this.textMessageTv = textMessageTv;
    this.timeTv = timeTv;
  }

  @Override
  @NonNull
  public final ConstraintLayout getRoot() {
    // Gives back the root ConstraintLayout that bind was called with, which is the view callers
    // display.
    return rootView;
  }

  @NonNull
  public static LayoutChatBotVideoCallMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the three-argument overload with no parent and no attach, so the root's layout_
    // attributes produce no layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutChatBotVideoCallMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false even when attaching, so the inflater returns the row root rather
    // than the parent. The parent still supplies the type of layout params to generate.
    View root = inflater.inflate(R.layout.layout_chat_bot_video_call_message, parent, false);
    // When attachToParent is true, parent must not be null, since addView is invoked on it with no
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutChatBotVideoCallMessageBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // A break exits this block with id set to the last lookup attempted. For example, a missing
    // start_video_consultation_button is reported only after the trademark and every earlier id
    // were found.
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
      LayoutChatDateBinding binding_date = LayoutChatDateBinding.bind(date);

      id = R.id.dp;
      View dp = ViewBindings.findChildViewById(rootView, id);
      if (dp == null) {
        break missingId;
      }
      // The included picture layout is found as a View and handed to LayoutChatDpBinding.bind to
      // get its own binding.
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
      LayoutPriridexTrademarkBinding binding_priridex_trademark = LayoutPriridexTrademarkBinding.bind(priridexTrademark);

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

      // Casting the root to ConstraintLayout means a root of any other view type throws
      // ClassCastException after all lookups succeed.
      return new LayoutChatBotVideoCallMessageBinding((ConstraintLayout) rootView, chatItem,
          clickLayout, binding_date, binding_dp, guidelineBottom, guidelineLeft, guidelineRight,
          guidelineTop, binding_priridex_trademark, startVideoConsultationButton, textMessageTv,
          timeTv);
    }
    // Resolves the id to its package:type/entry resource name so the message identifies the
    // missing view by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
