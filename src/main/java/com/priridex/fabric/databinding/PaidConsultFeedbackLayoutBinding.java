/*
 * Holds direct references to the views of the paid-consult feedback layout so callers avoid
 * repeated lookups. inflate creates the layout and hands its root to bind. bind looks up each
 * required child by ID and returns a binding only when every one is found; otherwise it throws an
 * exception naming the first missing ID. The constructor just stores views that are already
 * resolved, so a binding stays tied to one view tree for its whole life.
 */
package com.priridex.fabric.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priridex.fabric.R;
import com.priridex.fabric.ui.BezelImageView;
import com.priridex.fabric.core.ui.widgets.Button;
import com.priridex.fabric.core.ui.widgets.RecyclerPlusView;
import com.priridex.fabric.core.ui.widgets.TextInputEditText;
import com.priridex.fabric.core.ui.widgets.TextInputLayout;
import com.priridex.fabric.core.ui.widgets.TextView;

public final class PaidConsultFeedbackLayoutBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootLayout;

  /**
   * Holds the same FrameLayout as rootLayout, because bind casts the root view itself into this
   * field rather than looking up a child.
   */
  @NonNull
  public final FrameLayout followupFeedbackFormContainer;

  @NonNull
  public final TextView paidConsultFeedbackNameText;

  @NonNull
  public final TextInputEditText paidConsultFeedbackOtherText;

  @NonNull
  public final TextInputLayout paidConsultFeedbackOtherTextLayout;

  @NonNull
  public final TextView paidConsultFeedbackRatingTitleText;

  @NonNull
  public final AppCompatRatingBar paidConsultFeedbackRatingView;

  @NonNull
  public final RecyclerPlusView paidConsultFeedbackRvReason;

  @NonNull
  public final TextView paidConsultFeedbackSpecialityText;

  @NonNull
  public final Button paidConsultFeedbackSubmitBtn;

  @NonNull
  public final TextView paidConsultFeedbackText;

  @NonNull
  public final TextView paidConsultFeedbackTitleText;

  @NonNull
  public final BezelImageView paidDocFeedbackProfileImage;

  /**
   * Takes views that bind has already resolved; nothing is looked up or checked here, so the
   * arguments are stored exactly as given.
   */
  public PaidConsultFeedbackLayoutBinding(@NonNull FrameLayout rootLayout,
      @NonNull FrameLayout followupFeedbackFormContainer, @NonNull TextView paidConsultFeedbackNameText,
      @NonNull TextInputEditText paidConsultFeedbackOtherText,
      @NonNull TextInputLayout paidConsultFeedbackOtherTextLayout,
      @NonNull TextView paidConsultFeedbackRatingTitleText,
      @NonNull AppCompatRatingBar paidConsultFeedbackRatingView,
      @NonNull RecyclerPlusView paidConsultFeedbackRvReason,
      @NonNull TextView paidConsultFeedbackSpecialityText,
      @NonNull Button paidConsultFeedbackSubmitBtn, @NonNull TextView paidConsultFeedbackText,
      @NonNull TextView paidConsultFeedbackTitleText,
      @NonNull BezelImageView paidDocFeedbackProfileImage) {
    this.rootLayout = rootLayout;
    this.followupFeedbackFormContainer = followupFeedbackFormContainer;
    this.paidConsultFeedbackNameText = paidConsultFeedbackNameText;
    this.paidConsultFeedbackOtherText = paidConsultFeedbackOtherText;
    this.paidConsultFeedbackOtherTextLayout = paidConsultFeedbackOtherTextLayout;
    this.paidConsultFeedbackRatingTitleText = paidConsultFeedbackRatingTitleText;
    this.paidConsultFeedbackRatingView = paidConsultFeedbackRatingView;
    this.paidConsultFeedbackRvReason = paidConsultFeedbackRvReason;
    this.paidConsultFeedbackSpecialityText = paidConsultFeedbackSpecialityText;
    this.paidConsultFeedbackSubmitBtn = paidConsultFeedbackSubmitBtn;
    this.paidConsultFeedbackText = paidConsultFeedbackText;
    this.paidConsultFeedbackTitleText = paidConsultFeedbackTitleText;
    this.paidDocFeedbackProfileImage = paidDocFeedbackProfileImage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static PaidConsultFeedbackLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaidConsultFeedbackLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false and passes parent only so the root's layout params
    // are built for it. Attaching is done separately below so that the value handed to bind is the
    // inflated layout itself; inflating with attach set to true would return the parent instead.
    View root = inflater.inflate(R.layout.paid_consult_feedback_layout, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaidConsultFeedbackLayoutBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block so that, after a break, it still holds the ID whose
    // lookup failed.
    int id;
    missingId: {
      // The root itself is reused for this field; the cast throws ClassCastException if the
      // layout's root is not a FrameLayout.
      FrameLayout followupFeedbackFormContainer = (FrameLayout) rootView;

      // Each step assigns id before searching so that a break reports the right view. The checks
      // run in this fixed order, so only the first absent view is reported even when several are
      // missing.
      id = R.id.paid_consult_feedback_name_text;
      // findChildViewById searches the root's descendants, not the root itself, and yields null
      // when no view carries the ID.
      TextView paidConsultFeedbackNameText = ViewBindings.findChildViewById(rootView, id);
      if (paidConsultFeedbackNameText == null) {
        break missingId;
      }

      id = R.id.paid_consult_feedback_other_text;
      TextInputEditText paidConsultFeedbackOtherText = ViewBindings.findChildViewById(rootView, id);
      if (paidConsultFeedbackOtherText == null) {
        break missingId;
      }

      id = R.id.paid_consult_feedback_other_text_layout;
      TextInputLayout paidConsultFeedbackOtherTextLayout = ViewBindings.findChildViewById(rootView, id);
      if (paidConsultFeedbackOtherTextLayout == null) {
        break missingId;
      }

      id = R.id.paid_consult_feedback_rating_title_text;
      TextView paidConsultFeedbackRatingTitleText = ViewBindings.findChildViewById(rootView, id);
      if (paidConsultFeedbackRatingTitleText == null) {
        break missingId;
      }

      id = R.id.paid_consult_feedback_rating_view;
      AppCompatRatingBar paidConsultFeedbackRatingView = ViewBindings.findChildViewById(rootView, id);
      if (paidConsultFeedbackRatingView == null) {
        break missingId;
      }

      id = R.id.paid_consult_feedback_rv_reason;
      RecyclerPlusView paidConsultFeedbackRvReason = ViewBindings.findChildViewById(rootView, id);
      if (paidConsultFeedbackRvReason == null) {
        break missingId;
      }

      id = R.id.paid_consult_feedback_speciality_text;
      TextView paidConsultFeedbackSpecialityText = ViewBindings.findChildViewById(rootView, id);
      if (paidConsultFeedbackSpecialityText == null) {
        break missingId;
      }

      id = R.id.paid_consult_feedback_submit_btn;
      Button paidConsultFeedbackSubmitBtn = ViewBindings.findChildViewById(rootView, id);
      if (paidConsultFeedbackSubmitBtn == null) {
        break missingId;
      }

      id = R.id.paid_consult_feedback_text;
      TextView paidConsultFeedbackText = ViewBindings.findChildViewById(rootView, id);
      if (paidConsultFeedbackText == null) {
        break missingId;
      }

      id = R.id.paid_consult_feedback_title_text;
      TextView paidConsultFeedbackTitleText = ViewBindings.findChildViewById(rootView, id);
      if (paidConsultFeedbackTitleText == null) {
        break missingId;
      }

      id = R.id.paid_doc_feedback_profile_image;
      BezelImageView paidDocFeedbackProfileImage = ViewBindings.findChildViewById(rootView, id);
      if (paidDocFeedbackProfileImage == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded; the root is cast a second time to fill
      // rootLayout.
      return new PaidConsultFeedbackLayoutBinding((FrameLayout) rootView,
          followupFeedbackFormContainer, paidConsultFeedbackNameText, paidConsultFeedbackOtherText,
          paidConsultFeedbackOtherTextLayout, paidConsultFeedbackRatingTitleText,
          paidConsultFeedbackRatingView, paidConsultFeedbackRvReason,
          paidConsultFeedbackSpecialityText, paidConsultFeedbackSubmitBtn, paidConsultFeedbackText,
          paidConsultFeedbackTitleText, paidDocFeedbackProfileImage);
    }
    // getResourceName turns the numeric ID into its package:type/name form. For example, a missing
    // reason list gives a message ending in id/paid_consult_feedback_rv_reason.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
