/*
 * Wraps the inflated outgoing PDF message layout in typed final references: the card, click area,
 * four guidelines, status view, image, title, subtitle and time text, plus a nested binding for
 * the date section. Callers either inflate, which builds the view tree and then delegates to bind,
 * or call bind on a tree they already hold. bind looks up each required child in a fixed order. It
 * either builds the binding from all of them or throws, naming the first absent id, so an instance
 * never holds a null field.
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
import com.priridex.feature.chats.sendbird.view.MessageStatusView;

public final class LayoutChatOutPdfMessageBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView chatItem;

  @NonNull
  public final ConstraintLayout clickLayout;

  /**
   * Holds a nested binding for the included date section rather than a bare view, so that
   * section's children are reached through it.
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
  public final ShapeableImageView pdfMessage;

  @NonNull
  public final MaterialTextView pdfSubtitleTv;

  @NonNull
  public final MaterialTextView pdfTitleTv;

  @NonNull
  public final MaterialTextView timeTv;

  /**
   * Only stores the references and does no lookup or checking; bind is the path that guarantees
   * every argument is non-null.
   */
  public LayoutChatOutPdfMessageBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView chatItem, @NonNull ConstraintLayout clickLayout,
      @NonNull LayoutChatDateBinding date, @NonNull Guideline guidelineBottom,
      @NonNull Guideline guidelineLeft, @NonNull Guideline guidelineRight,
      @NonNull Guideline guidelineTop, @NonNull MessageStatusView messageStatus,
      @NonNull ShapeableImageView pdfMessage, @NonNull MaterialTextView pdfSubtitleTv,
      @NonNull MaterialTextView pdfTitleTv, @NonNull MaterialTextView timeTv) {
    this.rootView = rootView;
    this.chatItem = chatItem;
    this.clickLayout = clickLayout;
    this.date = date;
    this.guidelineBottom = guidelineBottom;
    this.guidelineLeft = guidelineLeft;
    this.guidelineRight = guidelineRight;
    this.guidelineTop = guidelineTop;
    this.messageStatus = messageStatus;
    this.pdfMessage = pdfMessage;
    this.pdfSubtitleTv = pdfSubtitleTv;
    this.pdfTitleTv = pdfTitleTv;
    this.timeTv = timeTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutChatOutPdfMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout parameters from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutChatOutPdfMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater take the root's layout parameters from it
    // while the attach step stays explicit below; when attachToParent is true, parent must be
    // non-null or addView throws.
    View root = inflater.inflate(R.layout.layout_chat_out_pdf_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so a failed lookup throws with the root already added to
    // parent.
    return bind(root);
  }

  @NonNull
  public static LayoutChatOutPdfMessageBinding bind(@NonNull View rootView) {
    // On the first missing child view, leave the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.chat_item;
      // findChildViewById searches the root's descendants, not the root itself, and returns null
      // when nothing matches.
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
      // Fetched as a plain View because the nested binding is built from it right after the null
      // check.
      View date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }
      // The nested binding is created before the remaining lookups; if a later view is missing, it
      // is dropped when the method throws.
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

      id = R.id.pdf_message;
      ShapeableImageView pdfMessage = ViewBindings.findChildViewById(rootView, id);
      if (pdfMessage == null) {
        break missingId;
      }

      id = R.id.pdf_subtitle_tv;
      MaterialTextView pdfSubtitleTv = ViewBindings.findChildViewById(rootView, id);
      if (pdfSubtitleTv == null) {
        break missingId;
      }

      id = R.id.pdf_title_tv;
      MaterialTextView pdfTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (pdfTitleTv == null) {
        break missingId;
      }

      id = R.id.time_tv;
      MaterialTextView timeTv = ViewBindings.findChildViewById(rootView, id);
      if (timeTv == null) {
        break missingId;
      }

      // Reached only after all twelve lookups succeed; the cast requires the root to be a
      // ConstraintLayout and throws ClassCastException otherwise.
      return new LayoutChatOutPdfMessageBinding((ConstraintLayout) rootView, chatItem, clickLayout,
          binding_date, guidelineBottom, guidelineLeft, guidelineRight, guidelineTop, messageStatus,
          pdfMessage, pdfSubtitleTv, pdfTitleTv, timeTv);
    }
    // id still holds the first failed lookup: with chat_item present and click_layout absent, the
    // message ends with click_layout's full name in package:id/click_layout form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
