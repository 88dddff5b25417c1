/*
 * Binds the bot image-message layout's views to typed, non-null fields so callers can reach them
 * without looking them up again. Both inflate overloads build the view tree and pass its root to
 * bind. bind finds each required child by id and wraps the three included layouts in their own
 * bindings. It only constructs the object when every lookup succeeds; the first missing id ends
 * the search and becomes a NullPointerException that names that resource.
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
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.priridex.feature.chats.sendbird.R;

public final class LayoutChatBotImageMessageBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView albumMessage;

  @NonNull
  public final MaterialCardView chatItem;

  @NonNull
  public final ConstraintLayout clickLayout;

  /**
   * Holds the binding of the included date layout, built by LayoutChatDateBinding.bind on the
   * child found under R.id.date, rather than a view; dp and priridexTrademark are built the same
   * way.
   */
  @NonNull
  public final LayoutChatDateBinding date;

  @NonNull
  public final LayoutChatDpBinding dp;

  /**
   * bind requires all four guidelines, so a layout variant that drops one fails to bind even if
   * callers never touch it.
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
   * Stores the references as given, with no checks of its own; bind is what makes sure each one is
   * non-null before this runs.
   */
  public LayoutChatBotImageMessageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView albumMessage, @NonNull MaterialCardView chatItem,
      @NonNull ConstraintLayout clickLayout, @NonNull LayoutChatDateBinding date,
      @NonNull LayoutChatDpBinding dp, @NonNull Guideline guidelineBottom,
      @NonNull Guideline guidelineLeft, @NonNull Guideline guidelineRight,
      @NonNull Guideline guidelineTop, @NonNull LayoutPriridexTrademarkBinding priridexTrademark,
      @NonNull MaterialTextView textMessageTv, @NonNull MaterialTextView timeTv) {
    this.rootView = rootView;
    this.albumMessage = albumMessage;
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
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutChatBotImageMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutChatBotImageMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflater returns the layout's own root, not parent, which bind needs; a
    // non-null parent still supplies the root's layout params.
    View root = inflater.inflate(R.layout.layout_chat_bot_image_message, parent, false);
    // When attachToParent is true, parent must not be null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutChatBotImageMessageBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a failed lookup breaks out, the error path
    // below still knows which view was missing.
    int id;
    // Any break jumps past the return straight to the error path, so reaching the constructor
    // means all twelve children were found.
    missingId: {
      id = R.id.album_message;
      ShapeableImageView albumMessage = ViewBindings.findChildViewById(rootView, id);
      if (albumMessage == null) {
        break missingId;
      }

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
      // The included layout is fetched as a plain View and bound by its own class, whose bind can
      // throw separately for a view missing inside that include.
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

      // The cast assumes the root is a ConstraintLayout; any other root type throws
      // ClassCastException here, after all lookups have passed.
      return new LayoutChatBotImageMessageBinding((ConstraintLayout) rootView, albumMessage,
          chatItem, clickLayout, binding_date, binding_dp, guidelineBottom, guidelineLeft,
          guidelineRight, guidelineTop, binding_priridexTrademark, textMessageTv, timeTv);
    }
    // Example: if album_message is found but chat_item is not, id is still R.id.chat_item,
    // getResourceName gives a name of the form package:id/chat_item, and the exception message
    // ends with that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
