/*
 * Wraps one inflated R.layout.layout_chat_in_album_message tree in final, typed references, among
 * them a RecyclerView under album_message. Each inflate overload inflates and then calls bind, and
 * bind is the only caller of the constructor. bind finds each required child by ID in a fixed
 * order, wraps the date and dp children in their own bindings, and throws naming the first absent
 * ID. The object keeps no other state.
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

public final class LayoutChatInAlbumMessageBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView albumMessage;

  @NonNull
  public final MaterialCardView chatItem;

  @NonNull
  public final ConstraintLayout clickLayout;

  /**
   * Nested binding whose rootView and dateView are both the child with ID date.
   */
  @NonNull
  public final LayoutChatDateBinding date;

  /**
   * Nested binding whose rootView and profilePicture are both the child with ID dp.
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
  public final MaterialTextView textMessageTv;

  @NonNull
  public final MaterialTextView timeTv;

  /**
   * Assigns the given references with no validation; only bind checks that each was found under
   * rootView.
   */
  public LayoutChatInAlbumMessageBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView albumMessage, @NonNull MaterialCardView chatItem,
      @NonNull ConstraintLayout clickLayout, @NonNull LayoutChatDateBinding date,
      @NonNull LayoutChatDpBinding dp, @NonNull Guideline guidelineBottom,
      @NonNull Guideline guidelineLeft, @NonNull Guideline guidelineRight,
      @NonNull Guideline guidelineTop, @NonNull MaterialTextView textMessageTv,
      @NonNull MaterialTextView timeTv) {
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
    this.textMessageTv = textMessageTv;
    this.timeTv = timeTv;
  }

  @Override
  @NonNull
  public final ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutChatInAlbumMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutChatInAlbumMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; false stops the inflater from attaching,
    // leaving that to the branch below.
    View root = inflater.inflate(R.layout.layout_chat_in_album_message, parent, false);
    // A true flag with a null parent throws NullPointerException on addView, before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    // Called after any attach, so a bind failure leaves the root already added to parent.
    return bind(root);
  }

  @NonNull
  public static LayoutChatInAlbumMessageBinding bind(@NonNull View rootView) {
    // Set before each lookup so that, after a break, it still holds the ID that returned null.
    int id;
    // Each failed lookup breaks out of this labelled block; the success path returns from inside
    // it.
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
      // Fetched as a plain View because LayoutChatDateBinding.bind does the cast; a child of the
      // wrong type throws ClassCastException there.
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

      // Throws ClassCastException if the layout root is not a ConstraintLayout, even when every
      // child was found.
      return new LayoutChatInAlbumMessageBinding((ConstraintLayout) rootView, albumMessage,
          chatItem, clickLayout, binding_date, binding_dp, guidelineBottom, guidelineLeft,
          guidelineRight, guidelineTop, textMessageTv, timeTv);
    }
    // Turns id into its package-qualified resource name. Since album_message is looked up first, a
    // layout missing both album_message and time_tv reports album_message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
