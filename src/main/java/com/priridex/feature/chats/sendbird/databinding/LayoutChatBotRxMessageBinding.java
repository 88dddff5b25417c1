/*
 * Binds a chat bot text message row whose root is a ConstraintLayout. The fields are typed
 * references to its card, click area, included date, picture and trademark layouts, four
 * guidelines and the message and time text views. Either inflate overload builds the view tree
 * from the layout resource and passes the root to bind. bind resolves each child by id once and
 * constructs the instance. Callers can also call bind directly on a view they inflated themselves.
 * Every reference is final, so a binding stays tied to the one view tree it was built from.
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

public final class LayoutChatBotRxMessageBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView chatItem;

  @NonNull
  public final ConstraintLayout clickLayout;

  /**
   * Holds a nested binding object for the included layout with id date, not a View. It is produced
   * by LayoutChatDateBinding.bind inside bind below.
   */
  @NonNull
  public final LayoutChatDateBinding date;

  @NonNull
  public final LayoutChatDpBinding dp;

  /**
   * The guidelines carry no content, but bind still requires all four ids to be present, or it
   * throws.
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
  public final MaterialButton startVideoConsultationButton;

  @NonNull
  public final MaterialTextView textMessageTv;

  @NonNull
  public final MaterialTextView timeTv;

  /**
   * Stores the references as given without checking them. Only bind guarantees that each one was
   * actually found in the view tree.
   */
  public LayoutChatBotRxMessageBinding(@NonNull ConstraintLayout rootView,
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
    // Returns the same view that bind received, which bind cast to ConstraintLayout.
    return rootView;
  }

  @NonNull
  public static LayoutChatBotRxMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout_ attributes on the root element are not turned into layout
    // params, and the view is attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutChatBotRxMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attachToRoot to false lets the inflater create layout params
    // for the parent's type without adding the view. The add is done by hand below so that bind
    // always receives the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.layout_chat_bot_rx_message, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutChatBotRxMessageBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each lookup stores its id in id before searching, so a break leaves id naming the view that
    // was not found. For example, if chat_item is found but click_layout is not, the exception
    // names click_layout and no later ids are checked.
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
      // The included layout is fetched as a plain View and then wrapped by
      // LayoutChatDateBinding.bind rather than stored directly.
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

      // The root is cast to ConstraintLayout, so a root of another type throws ClassCastException
      // even when every child was found.
      return new LayoutChatBotRxMessageBinding((ConstraintLayout) rootView, chatItem, clickLayout,
          binding_date, binding_dp, guidelineBottom, guidelineLeft, guidelineRight, guidelineTop,
          binding_priridex_trademark, startVideoConsultationButton, textMessageTv, timeTv);
    }
    // getResourceName turns the int id into a readable package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
