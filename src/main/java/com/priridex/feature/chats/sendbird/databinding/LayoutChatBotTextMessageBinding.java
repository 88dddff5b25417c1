/*
 * Binds the plain text variant of the chat bot message row. It covers the card, click area,
 * included date, picture and trademark layouts, four guidelines and the message and time text
 * views, and has no button. inflate builds the tree from the text message layout resource, and
 * bind looks up each child by id in a fixed order. bind stops at the first id that is absent and
 * reports it. Any caller that already holds the inflated root can call bind alone.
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

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.priridex.feature.chats.sendbird.R;

public final class LayoutChatBotTextMessageBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView chatItem;

  @NonNull
  public final ConstraintLayout clickLayout;

  /**
   * Nested binding for the included date layout, built from the included view in bind. Its own
   * views are reached through this object.
   */
  @NonNull
  public final LayoutChatDateBinding date;

  @NonNull
  public final LayoutChatDpBinding dp;

  /**
   * Guidelines are only layout anchors, yet each must be found for bind to succeed.
   */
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
   * Performs no validation and only assigns fields. Null-safety of every field rests on bind
   * having checked each lookup.
   */
  public LayoutChatBotTextMessageBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView chatItem, @NonNull ConstraintLayout clickLayout,
      @NonNull LayoutChatDateBinding date, @NonNull LayoutChatDpBinding dp,
      @NonNull Guideline guidelineBottom, @NonNull Guideline guidelineLeft,
      @NonNull Guideline guidelineRight, @NonNull Guideline guidelineTop,
      @NonNull LayoutPriridexTrademarkBinding priridexTrademark,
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
    this.textMessageTv = textMessageTv;
    this.timeTv = timeTv;
  }

  @Override
  @NonNull
  public final ConstraintLayout getRoot() {
    // Returns the ConstraintLayout passed to the constructor, which is the view to add to a
    // hierarchy or use as the row's item view.
    return rootView;
  }

  @NonNull
  public static LayoutChatBotTextMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so layout params from the root element's layout_ attributes are
    // not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutChatBotTextMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only to generate matching layout params. attachToRoot stays false so the
    // returned view is the row root itself, which bind needs.
    View root = inflater.inflate(R.layout.layout_chat_bot_text_message, parent, false);
    // A null parent with attachToParent true fails at addView, so callers that attach must pass a
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutChatBotTextMessageBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The order of the lookups decides which id is reported when several are missing. If both
    // guideline_left and time_tv are absent, guideline_left is reported, since it is checked
    // first.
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
      // The trademark view is wrapped in its own binding class, which in turn handles the views
      // inside that included layout.
      LayoutPriridexTrademarkBinding binding_priridex_trademark = LayoutPriridexTrademarkBinding.bind(priridexTrademark);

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

      // The cast assumes the root is a ConstraintLayout; any other root type fails here with
      // ClassCastException.
      return new LayoutChatBotTextMessageBinding((ConstraintLayout) rootView, chatItem, clickLayout,
          binding_date, binding_dp, guidelineBottom, guidelineLeft, guidelineRight, guidelineTop,
          binding_priridex_trademark, textMessageTv, timeTv);
    }
    // Converts the numeric id into its resource name so the exception message shows which id was
    // absent rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
