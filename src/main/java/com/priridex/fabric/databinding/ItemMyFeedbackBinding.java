/*
 * Binds the item_my_feedback layout, whose root is a CardView, to one final field per referenced
 * child view so callers avoid repeated lookups. inflate builds the view tree without attaching it,
 * optionally adds it to the parent, and hands the root to bind. bind looks up each required child
 * in a fixed order, stops at the first absent id and throws with that id's resource name. It
 * builds the binding only when all lookups succeed. The root card is exposed twice, as rootView
 * and as myFeedbackItemCardview.
 */
package com.priridex.fabric.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priridex.fabric.R;
import com.priridex.fabric.core.ui.widgets.TextView;

public final class ItemMyFeedbackBinding implements ViewBinding {
  /**
   * The same CardView object is also passed in as myFeedbackItemCardview, so both fields refer to
   * one view.
   */
  @NonNull
  public final CardView rootView;

  @NonNull
  public final View doctorDivider;

  @NonNull
  public final LinearLayout doctorInfoContainer;

  @NonNull
  public final LinearLayout doctorReplyContainer;

  @NonNull
  public final View doctorReplyLine;

  @NonNull
  public final LinearLayout doctorReplyLl;

  @NonNull
  public final LinearLayout feedbackNotPublishedLl;

  @NonNull
  public final ImageView ivEditDeleteButton;

  @NonNull
  public final ImageView ivRecommend;

  @NonNull
  public final LinearLayout myFeedbackContainer;

  /**
   * Filled in bind by casting the root rather than by an id lookup, so it cannot be reported
   * missing.
   */
  @NonNull
  public final CardView myFeedbackItemCardview;

  @NonNull
  public final LinearLayout recommendationContainer;

  @NonNull
  public final View reviewStatusDivider;

  @NonNull
  public final RelativeLayout statusContainer;

  @NonNull
  public final TextView tvAnswer;

  @NonNull
  public final TextView tvContext;

  @NonNull
  public final TextView tvDoctorName;

  @NonNull
  public final TextView tvFeedbackGuidelines;

  @NonNull
  public final TextView tvRecommendation;

  @NonNull
  public final TextView tvReplyDoctorName;

  @NonNull
  public final TextView tvReplyText;

  @NonNull
  public final TextView tvReviewStatusNotPublished;

  @NonNull
  public final TextView tvReviewStatusPublishedPending;

  @NonNull
  public final TextView tvReviewStatusReason;

  @NonNull
  public final TextView tvSubmittedAt;

  /**
   * Only stores the references it is given and does no lookups or checks, so calling it directly
   * bypasses the presence checks in bind.
   */
  public ItemMyFeedbackBinding(@NonNull CardView rootView, @NonNull View doctorDivider,
      @NonNull LinearLayout doctorInfoContainer, @NonNull LinearLayout doctorReplyContainer,
      @NonNull View doctorReplyLine, @NonNull LinearLayout doctorReplyLl,
      @NonNull LinearLayout feedbackNotPublishedLl, @NonNull ImageView ivEditDeleteButton,
      @NonNull ImageView ivRecommend, @NonNull LinearLayout myFeedbackContainer,
      @NonNull CardView myFeedbackItemCardview, @NonNull LinearLayout recommendationContainer,
      @NonNull View reviewStatusDivider, @NonNull RelativeLayout statusContainer,
      @NonNull TextView tvAnswer, @NonNull TextView tvContext, @NonNull TextView tvDoctorName,
      @NonNull TextView tvFeedbackGuidelines, @NonNull TextView tvRecommendation,
      @NonNull TextView tvReplyDoctorName, @NonNull TextView tvReplyText,
      @NonNull TextView tvReviewStatusNotPublished,
      @NonNull TextView tvReviewStatusPublishedPending,
      @NonNull TextView tvReviewStatusReason, @NonNull TextView tvSubmittedAt) {
    this.rootView = rootView;
    this.doctorDivider = doctorDivider;
    this.doctorInfoContainer = doctorInfoContainer;
    this.doctorReplyContainer = doctorReplyContainer;
    this.doctorReplyLine = doctorReplyLine;
    this.doctorReplyLl = doctorReplyLl;
    this.feedbackNotPublishedLl = feedbackNotPublishedLl;
    this.ivEditDeleteButton = ivEditDeleteButton;
    this.ivRecommend = ivRecommend;
    this.myFeedbackContainer = myFeedbackContainer;
    this.myFeedbackItemCardview = myFeedbackItemCardview;
    this.recommendationContainer = recommendationContainer;
    this.reviewStatusDivider = reviewStatusDivider;
    this.statusContainer = statusContainer;
    this.tvAnswer = tvAnswer;
    this.tvContext = tvContext;
    this.tvDoctorName = tvDoctorName;
    this.tvFeedbackGuidelines = tvFeedbackGuidelines;
    this.tvRecommendation = tvRecommendation;
    this.tvReplyDoctorName = tvReplyDoctorName;
    this.tvReplyText = tvReplyText;
    this.tvReviewStatusNotPublished = tvReviewStatusNotPublished;
    this.tvReviewStatusPublishedPending = tvReviewStatusPublishedPending;
    this.tvReviewStatusReason = tvReviewStatusReason;
    this.tvSubmittedAt = tvSubmittedAt;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    // Returns the card used as the item's top-level view; this is the view the inflate path adds
    // to the parent.
    return rootView;
  }

  @NonNull
  public static ItemMyFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout parameters from, and the
    // view is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching is requested; the parent still provides layout
    // parameters, and the addView below does the attaching, so a true flag with a null parent
    // fails there.
    View root = inflater.inflate(R.layout.item_my_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyFeedbackBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes its id into id before searching, so a break out of this labeled block
    // leaves the id of the first missing view for the error message below; the lookups after it
    // never run.
    missingId: {
      id = R.id.doctor_divider;
      // The search covers views below the root, at any depth, not the root itself.
      View doctorDivider = ViewBindings.findChildViewById(rootView, id);
      if (doctorDivider == null) {
        break missingId;
      }

      id = R.id.doctor_info_container;
      // The result type is inferred from the assignment, so a view with this id that is not a
      // LinearLayout fails with ClassCastException rather than the missing-view exception.
      LinearLayout doctorInfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (doctorInfoContainer == null) {
        break missingId;
      }

      id = R.id.doctor_reply_container;
      LinearLayout doctorReplyContainer = ViewBindings.findChildViewById(rootView, id);
      if (doctorReplyContainer == null) {
        break missingId;
      }

      id = R.id.doctor_reply_line;
      View doctorReplyLine = ViewBindings.findChildViewById(rootView, id);
      if (doctorReplyLine == null) {
        break missingId;
      }

      id = R.id.doctor_reply_ll;
      LinearLayout doctorReplyLl = ViewBindings.findChildViewById(rootView, id);
      if (doctorReplyLl == null) {
        break missingId;
      }

      id = R.id.feedback_not_published_ll;
      LinearLayout feedbackNotPublishedLl = ViewBindings.findChildViewById(rootView, id);
      if (feedbackNotPublishedLl == null) {
        break missingId;
      }

      id = R.id.iv_edit_delete_button;
      ImageView ivEditDeleteButton = ViewBindings.findChildViewById(rootView, id);
      if (ivEditDeleteButton == null) {
        break missingId;
      }

      id = R.id.iv_recommend;
      ImageView ivRecommend = ViewBindings.findChildViewById(rootView, id);
      if (ivRecommend == null) {
        break missingId;
      }

      id = R.id.my_feedback_container;
      LinearLayout myFeedbackContainer = ViewBindings.findChildViewById(rootView, id);
      if (myFeedbackContainer == null) {
        break missingId;
      }

      // No lookup is needed because the card is the root; the cast fails with ClassCastException
      // if the layout's root is changed to another type.
      CardView myFeedbackItemCardview = (CardView) rootView;

      id = R.id.recommendation_container;
      LinearLayout recommendationContainer = ViewBindings.findChildViewById(rootView, id);
      if (recommendationContainer == null) {
        break missingId;
      }

      id = R.id.review_status_divider;
      View reviewStatusDivider = ViewBindings.findChildViewById(rootView, id);
      if (reviewStatusDivider == null) {
        break missingId;
      }

      id = R.id.status_container;
      // Typed as RelativeLayout, so the view with this id must be one or a subclass of it.
      RelativeLayout statusContainer = ViewBindings.findChildViewById(rootView, id);
      if (statusContainer == null) {
        break missingId;
      }

      id = R.id.tv_answer;
      TextView tvAnswer = ViewBindings.findChildViewById(rootView, id);
      if (tvAnswer == null) {
        break missingId;
      }

      // For example, if tv_context is absent the block is left with id equal to R.id.tv_context,
      // and tv_doctor_name through tv_submitted_at are never searched.
      id = R.id.tv_context;
      TextView tvContext = ViewBindings.findChildViewById(rootView, id);
      if (tvContext == null) {
        break missingId;
      }

      id = R.id.tv_doctor_name;
      TextView tvDoctorName = ViewBindings.findChildViewById(rootView, id);
      if (tvDoctorName == null) {
        break missingId;
      }

      id = R.id.tv_feedback_guidelines;
      TextView tvFeedbackGuidelines = ViewBindings.findChildViewById(rootView, id);
      if (tvFeedbackGuidelines == null) {
        break missingId;
      }

      id = R.id.tv_recommendation;
      TextView tvRecommendation = ViewBindings.findChildViewById(rootView, id);
      if (tvRecommendation == null) {
        break missingId;
      }

      id = R.id.tv_reply_doctor_name;
      TextView tvReplyDoctorName = ViewBindings.findChildViewById(rootView, id);
      if (tvReplyDoctorName == null) {
        break missingId;
      }

      id = R.id.tv_reply_text;
      TextView tvReplyText = ViewBindings.findChildViewById(rootView, id);
      if (tvReplyText == null) {
        break missingId;
      }

      // The three review status text views are all required; a layout that drops any one of them
      // makes bind throw instead of returning a partial binding.
      id = R.id.tv_review_status_not_published;
      TextView tvReviewStatusNotPublished = ViewBindings.findChildViewById(rootView, id);
      if (tvReviewStatusNotPublished == null) {
        break missingId;
      }

      id = R.id.tv_review_status_published_pending;
      TextView tvReviewStatusPublishedPending = ViewBindings.findChildViewById(rootView, id);
      if (tvReviewStatusPublishedPending == null) {
        break missingId;
      }

      id = R.id.tv_review_status_reason;
      TextView tvReviewStatusReason = ViewBindings.findChildViewById(rootView, id);
      if (tvReviewStatusReason == null) {
        break missingId;
      }

      id = R.id.tv_submitted_at;
      TextView tvSubmittedAt = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmittedAt == null) {
        break missingId;
      }

      // Reached only when every lookup found its view; the argument order must match the
      // constructor's parameter order, since many arguments share a type and a swap would still
      // compile.
      return new ItemMyFeedbackBinding((CardView) rootView, doctorDivider, doctorInfoContainer,
          doctorReplyContainer, doctorReplyLine, doctorReplyLl, feedbackNotPublishedLl,
          ivEditDeleteButton, ivRecommend, myFeedbackContainer, myFeedbackItemCardview,
          recommendationContainer, reviewStatusDivider, statusContainer, tvAnswer, tvContext,
          tvDoctorName, tvFeedbackGuidelines, tvRecommendation, tvReplyDoctorName, tvReplyText,
          tvReviewStatusNotPublished, tvReviewStatusPublishedPending, tvReviewStatusReason,
          tvSubmittedAt);
    }
    // getResourceName turns the numeric id into its full package:type/entry resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is reported as a NullPointerException carrying that name rather than by
    // returning null, in line with the non-null return annotation.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
