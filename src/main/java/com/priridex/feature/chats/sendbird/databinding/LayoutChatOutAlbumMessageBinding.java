/*
 * Gives typed access to the views of the outgoing album message layout. inflate builds the tree
 * from R.layout.layout_chat_out_album_message and passes its root to bind. bind finds each child
 * by id, wraps the included date layout in a LayoutChatDateBinding and hands everything to the
 * constructor. Fields are final, so one binding belongs to one inflated tree and can be kept, for
 * example by a RecyclerView holder, to avoid repeated lookups. bind throws a NullPointerException
 * naming the first required id it cannot find.
 */
package com.priridex.feature.chats.sendbird.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.priridex.feature.chats.sendbird.R;
import com.priridex.feature.chats.sendbird.view.MessageStatusView;

public final class LayoutChatOutAlbumMessageBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView albumMessage;

  @NonNull
  public final MaterialCardView chatItem;

  @NonNull
  public final ConstraintLayout clickLayout;

  /**
   * This is a nested binding over the included date layout rather than a raw view, so its children
   * are reached through its own fields.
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
  public final MaterialTextView textMessageTv;

  @NonNull
  public final MaterialTextView timeTv;

  public LayoutChatOutAlbumMessageBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView albumMessage, @NonNull MaterialCardView chatItem,
      @NonNull ConstraintLayout clickLayout, @NonNull LayoutChatDateBinding date,
      @NonNull Guideline guidelineBottom, @NonNull Guideline guidelineLeft,
      @NonNull Guideline guidelineRight, @NonNull Guideline guidelineTop,
      @NonNull MessageStatusView messageStatus, @NonNull MaterialTextView textMessageTv,
      @NonNull MaterialTextView timeTv) {
    this.rootView = rootView;
    this.albumMessage = albumMessage;
    this.chatItem = chatItem;
    this.clickLayout = clickLayout;
    this.date = date;
    this.guidelineBottom = guidelineBottom;
    this.guidelineLeft = guidelineLeft;
    this.guidelineRight = guidelineRight;
    this.guidelineTop = guidelineTop;
    this.messageStatus = messageStatus;
    this.textMessageTv = textMessageTv;
    this.timeTv = timeTv;
  }

  @Override
  @NonNull
  public final ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutChatOutAlbumMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params for, so the root's
    // XML layout_width and layout_height are not applied. Use the three-argument overload when
    // they matter.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutChatOutAlbumMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with false builds layout params suited to parent without attaching,
    // so the returned root is always the inflated layout and never parent. Attaching is left to
    // addView below, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.layout_chat_out_album_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutChatOutAlbumMessageBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // A break leaves this labeled block at the first null lookup and skips the constructor, with
    // id still holding that lookup's id. Lookups run in field order, so if album_message and
    // time_tv are both absent, only album_message is reported.
    missingId: {
      id = R.id.album_message;
      RecyclerView albumMessage = ViewBindings.findChildViewById(rootView, id);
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
      View date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }
      // The nested date binding is built as soon as its root is found, so anything
      // LayoutChatDateBinding.bind throws propagates before the guidelines are checked.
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

      // The cast requires the layout's root element to be a ConstraintLayout. Any other root type
      // throws ClassCastException here, even though every child was found.
      return new LayoutChatOutAlbumMessageBinding((ConstraintLayout) rootView, albumMessage,
          chatItem, clickLayout, binding_date, guidelineBottom, guidelineLeft, guidelineRight,
          guidelineTop, messageStatus, textMessageTv, timeTv);
    }
    // getResourceName returns the package:id/entry form, so a missing time_tv yields a message
    // ending in ":id/time_tv".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
