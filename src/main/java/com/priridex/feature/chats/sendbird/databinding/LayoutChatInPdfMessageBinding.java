/*
 * Gives typed, final access to the views of the inflated PDF-message layout: the card, click area,
 * guidelines, PDF image, title, subtitle and time. inflate creates the view tree and passes it to
 * bind. bind resolves each child by ID in a fixed order and builds the instance only when all of
 * them exist. If a lookup fails, bind throws an exception naming the first absent ID, so callers
 * never receive a binding with empty fields.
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

/**
 * The constructor just stores its arguments; bind is the path that guarantees they were all found.
 */
public final class LayoutChatInPdfMessageBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView chatItem;

  @NonNull
  public final ConstraintLayout clickLayout;

  /**
   * Holds the LayoutChatDateBinding that bind builds from the view under R.id.date, rather than
   * that view itself.
   */
  @NonNull
  public final LayoutChatDateBinding date;

  /**
   * Holds the LayoutChatDpBinding that bind builds from the view under R.id.dp.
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

  /**
   * ShapeableImageView found under R.id.pdf_message. The title and subtitle text views that follow
   * are separate fields, checked after it in bind.
   */
  @NonNull
  public final ShapeableImageView pdfMessage;

  @NonNull
  public final MaterialTextView pdfSubtitleTv;

  @NonNull
  public final MaterialTextView pdfTitleTv;

  @NonNull
  public final MaterialTextView timeTv;

  public LayoutChatInPdfMessageBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView chatItem, @NonNull ConstraintLayout clickLayout,
      @NonNull LayoutChatDateBinding date, @NonNull LayoutChatDpBinding dp,
      @NonNull Guideline guidelineBottom, @NonNull Guideline guidelineLeft,
      @NonNull Guideline guidelineRight, @NonNull Guideline guidelineTop,
      @NonNull ShapeableImageView pdfMessage, @NonNull MaterialTextView pdfSubtitleTv,
      @NonNull MaterialTextView pdfTitleTv, @NonNull MaterialTextView timeTv) {
    this.rootView = rootView;
    this.chatItem = chatItem;
    this.clickLayout = clickLayout;
    this.date = date;
    this.dp = dp;
    this.guidelineBottom = guidelineBottom;
    this.guidelineLeft = guidelineLeft;
    this.guidelineRight = guidelineRight;
    this.guidelineTop = guidelineTop;
    this.pdfMessage = pdfMessage;
    this.pdfSubtitleTv = pdfSubtitleTv;
    this.pdfTitleTv = pdfTitleTv;
    this.timeTv = timeTv;
  }

  @Override
  @NonNull
  public final ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attachment, so the XML layout_ attributes of the root are
   * not applied as LayoutParams.
   */
  @NonNull
  public static LayoutChatInPdfMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutChatInPdfMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies the LayoutParams type. attachToRoot is false so that inflate
    // returns the layout's root rather than the parent, which is what bind needs.
    View root = inflater.inflate(R.layout.layout_chat_in_pdf_message, parent, false);
    // When this is true, parent must not be null, since addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutChatInPdfMessageBinding bind(@NonNull View rootView) {
    // Tracks the ID currently being looked up, so the code after the block can name whichever view
    // caused the break.
    int id;
    // Breaking out of this label skips the return and falls through to the exception. All twelve
    // lookups must succeed for the constructor to run.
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
      // The nested view is wrapped by LayoutChatDateBinding.bind, so an exception from that call
      // propagates out of this method instead of producing the missing-ID message.
      LayoutChatDateBinding binding_date = LayoutChatDateBinding.bind(date);

      id = R.id.dp;
      View dp = ViewBindings.findChildViewById(rootView, id);
      if (dp == null) {
        break missingId;
      }
      // Same for the view under R.id.dp, passed to LayoutChatDpBinding.bind.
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

      // rootView is cast to ConstraintLayout here, so a root of another type fails with
      // ClassCastException only after every child lookup has passed.
      return new LayoutChatInPdfMessageBinding((ConstraintLayout) rootView, chatItem, clickLayout,
          binding_date, binding_dp, guidelineBottom, guidelineLeft, guidelineRight, guidelineTop,
          pdfMessage, pdfSubtitleTv, pdfTitleTv, timeTv);
    }
    // id still holds the first ID that was not found. For example, if pdf_title_tv is missing
    // while pdf_subtitle_tv is present, the message names pdf_title_tv in the form
    // package:id/pdf_title_tv, and no later view is checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
