/*
 * Binds the bot PDF-message layout's views to typed, non-null fields: an image view, title and
 * subtitle texts, and shared parts such as date, avatar and trademark. Callers either inflate the
 * layout here or pass an existing root to bind. bind checks fourteen children one after another
 * and wraps the included layouts in their own bindings. It returns an instance only when all are
 * present and otherwise throws a NullPointerException that names the first missing id.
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

public final class LayoutChatBotPdfMessageBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView chatItem;

  @NonNull
  public final ConstraintLayout clickLayout;

  /**
   * Holds the binding of the included date layout, built from the child under R.id.date, rather
   * than a view; dp and priridexTrademark work the same way.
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

  /**
   * bind requires this image view and both PDF text views below, so all three must exist under
   * their ids in every layout variant.
   */
  @NonNull
  public final ShapeableImageView pdfMessage;

  @NonNull
  public final MaterialTextView pdfSubtitleTv;

  @NonNull
  public final MaterialTextView pdfTitleTv;

  @NonNull
  public final LayoutPriridexTrademarkBinding priridexTrademark;

  @NonNull
  public final MaterialTextView timeTv;

  /**
   * Stores each reference unchecked; callers other than bind must pass views from the same tree
   * themselves.
   */
  public LayoutChatBotPdfMessageBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView chatItem, @NonNull ConstraintLayout clickLayout,
      @NonNull LayoutChatDateBinding date, @NonNull LayoutChatDpBinding dp,
      @NonNull Guideline guidelineBottom, @NonNull Guideline guidelineLeft,
      @NonNull Guideline guidelineRight, @NonNull Guideline guidelineTop,
      @NonNull ShapeableImageView pdfMessage, @NonNull MaterialTextView pdfSubtitleTv,
      @NonNull MaterialTextView pdfTitleTv, @NonNull LayoutPriridexTrademarkBinding priridexTrademark,
      @NonNull MaterialTextView timeTv) {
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
    this.priridexTrademark = priridexTrademark;
    this.timeTv = timeTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutChatBotPdfMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the root is not attached and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutChatBotPdfMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so root is the layout's own root view and bind
    // can search under it.
    View root = inflater.inflate(R.layout.layout_chat_bot_pdf_message, parent, false);
    // Attaching is done by hand here, which needs a non-null parent; null with true throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutChatBotPdfMessageBinding bind(@NonNull View rootView) {
    // Always set just before a lookup, so it names the most recent view checked, which is the
    // failing one when the block is left early.
    int id;
    // A break from any check skips the constructor call and goes to the error path; falling
    // through to the return means every lookup succeeded.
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
      // The include is found as a plain View and then bound by its own class, which can throw
      // separately if one of its inner views is missing.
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

      // The PDF-specific views are checked after the four guidelines, so a missing guideline is
      // reported before a missing PDF view.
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

      // A missing trademark include is caught here; if it is present but incomplete, the nested
      // bind call below throws instead.
      id = R.id.priridex_trademark;
      View priridexTrademark = ViewBindings.findChildViewById(rootView, id);
      if (priridexTrademark == null) {
        break missingId;
      }
      LayoutPriridexTrademarkBinding binding_priridexTrademark = LayoutPriridexTrademarkBinding.bind(priridexTrademark);

      id = R.id.time_tv;
      MaterialTextView timeTv = ViewBindings.findChildViewById(rootView, id);
      if (timeTv == null) {
        break missingId;
      }

      // The cast needs a ConstraintLayout root; any other root type throws ClassCastException
      // here, after all lookups have passed.
      return new LayoutChatBotPdfMessageBinding((ConstraintLayout) rootView, chatItem, clickLayout,
          binding_date, binding_dp, guidelineBottom, guidelineLeft, guidelineRight, guidelineTop,
          pdfMessage, pdfSubtitleTv, pdfTitleTv, binding_priridexTrademark, timeTv);
    }
    // Example: if pdf_title_tv is missing, id still equals R.id.pdf_title_tv, so the message ends
    // with its resource name, such as package:id/pdf_title_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
