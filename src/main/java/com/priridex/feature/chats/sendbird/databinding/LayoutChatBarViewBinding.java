/*
 * Binds layout_chat_bar_view, a LinearLayoutCompat root holding an attach button, a card, a text
 * input and two image views, to typed fields. A binding comes from inflate, which builds the tree,
 * or from bind applied to an existing tree. bind checks the five children in a fixed order. It
 * either returns a binding with every field non-null or throws a NullPointerException naming the
 * first id it did not find.
 */
package com.priridex.feature.chats.sendbird.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textfield.TextInputEditText;
import com.priridex.feature.chats.sendbird.R;

public final class LayoutChatBarViewBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final ShapeableImageView attachButton;

  @NonNull
  public final MaterialCardView chatMessageBottomBar;

  @NonNull
  public final TextInputEditText messageEdit;

  @NonNull
  public final ImageView quickQuestionImageView;

  @NonNull
  public final ImageView submitButton;

  public LayoutChatBarViewBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ShapeableImageView attachButton,
      @NonNull MaterialCardView chatMessageBottomBar,
      @NonNull TextInputEditText messageEdit,
      @NonNull ImageView quickQuestionImageView,
      @NonNull ImageView submitButton) {
    this.rootView = rootView;
    this.attachButton = attachButton;
    this.chatMessageBottomBar = chatMessageBottomBar;
    this.messageEdit = messageEdit;
    this.quickQuestionImageView = quickQuestionImageView;
    this.submitButton = submitButton;
  }

  @Override
  @NonNull
  public final LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutChatBarViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutChatBarViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflated root itself comes back. It is added to parent only
    // afterwards, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_chat_bar_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutChatBarViewBinding bind(@NonNull View rootView) {
    int id;
    // A break from this labeled block skips the return and falls through to the throw below, with
    // id still set to the failing lookup. For example, if attach_button and the card are found but
    // message_edit is not, the message names message_edit.
    missingId: {
      id = R.id.attach_button;
      // Each cast expects the view type the layout declares; a mismatch throws ClassCastException
      // instead of the missing-view message.
      ShapeableImageView attachButton = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
      if (attachButton == null) {
        break missingId;
      }

      id = R.id.chat_message_bottom_bar;
      MaterialCardView chatMessageBottomBar = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (chatMessageBottomBar == null) {
        break missingId;
      }

      id = R.id.message_edit;
      TextInputEditText messageEdit = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (messageEdit == null) {
        break missingId;
      }

      id = R.id.quick_question_image_view;
      ImageView quickQuestionImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (quickQuestionImageView == null) {
        break missingId;
      }

      id = R.id.submit_button;
      ImageView submitButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      return new LayoutChatBarViewBinding((LinearLayoutCompat) rootView, attachButton,
          chatMessageBottomBar, messageEdit, quickQuestionImageView, submitButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
