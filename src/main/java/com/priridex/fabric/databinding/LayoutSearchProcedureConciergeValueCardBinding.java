/*
 * Binds the procedure concierge value card layout: a ConstraintLayout root with four edge
 * guidelines, an inner ConstraintLayout card, images, a divider, a LinearLayout call-to-action and
 * twelve text views. Both inflate overloads go through bind. bind resolves the twenty-two children
 * in a fixed sequence and passes them, with the root, to the constructor. The finished binding
 * only exposes these references and holds no other state.
 */
package com.priridex.fabric.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priridex.fabric.R;
import com.priridex.fabric.ui.CircularImageView;

public final class LayoutSearchProcedureConciergeValueCardBinding implements ViewBinding {

  /**
   * Outermost view; it is distinct from procedureCvcWithCtaCard, a nested ConstraintLayout found
   * below it.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * One of four guidelines (top, bottom, left, right); bind requires each of them to exist like
   * any other child.
   */
  @NonNull
  public final Guideline bottomGuideline;

  @NonNull
  public final ImageView cvcImageCard;

  /**
   * Typed as plain View, so a widget of any class at this id satisfies bind.
   */
  @NonNull
  public final View doctorInfoDivider;

  @NonNull
  public final ImageView imageViewCareGreen;

  /**
   * Typed as the app's CircularImageView; a view of another class at this id fails in bind with a
   * ClassCastException, not the missing-view error.
   */
  @NonNull
  public final CircularImageView imageViewDoctor;

  /**
   * Typed as LinearLayout, not Button, so any click listener must be set on this container.
   */
  @NonNull
  public final LinearLayout layoutButtonCallPriridexGuide;

  @NonNull
  public final Guideline leftGuideline;

  /**
   * Inner card container; it must carry its own id below the root, because lookups never match the
   * root itself.
   */
  @NonNull
  public final ConstraintLayout procedureCvcWithCtaCard;

  @NonNull
  public final Guideline rightGuideline;

  /**
   * These are android.widget.TextView, so the view at each of these ids must be that class or a
   * subclass.
   */
  @NonNull
  public final TextView textViewAvailableNowToAnswer;

  @NonNull
  public final TextView textViewBeta;

  @NonNull
  public final TextView textViewCvcHaveQuestion;

  @NonNull
  public final TextView textViewCvcTalkToPriridex;

  @NonNull
  public final TextView textViewDoctorName;

  @NonNull
  public final TextView textViewNotMedicalConsultation;

  @NonNull
  public final TextView textViewPatientsServed;

  @NonNull
  public final TextView textViewPatientsServedCount;

  @NonNull
  public final TextView textViewPriridexSurgeryGuide;

  @NonNull
  public final TextView textViewPrimaryText;

  @NonNull
  public final TextView textViewRecommendationVotes;

  @NonNull
  public final TextView textViewSecondaryText;

  @NonNull
  public final Guideline topGuideline;

  /**
   * Parameters follow the order of the lookups in bind, root first. Four of them share the
   * Guideline type, so swapping those arguments would still compile but bind the wrong views.
   */
  public LayoutSearchProcedureConciergeValueCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline bottomGuideline, @NonNull ImageView cvcImageCard,
      @NonNull View doctorInfoDivider, @NonNull ImageView imageViewCareGreen,
      @NonNull CircularImageView imageViewDoctor,
      @NonNull LinearLayout layoutButtonCallPriridexGuide, @NonNull Guideline leftGuideline,
      @NonNull ConstraintLayout procedureCvcWithCtaCard, @NonNull Guideline rightGuideline,
      @NonNull TextView textViewAvailableNowToAnswer, @NonNull TextView textViewBeta,
      @NonNull TextView textViewCvcHaveQuestion, @NonNull TextView textViewCvcTalkToPriridex,
      @NonNull TextView textViewDoctorName, @NonNull TextView textViewNotMedicalConsultation,
      @NonNull TextView textViewPatientsServed, @NonNull TextView textViewPatientsServedCount,
      @NonNull TextView textViewPriridexSurgeryGuide, @NonNull TextView textViewPrimaryText,
      @NonNull TextView textViewRecommendationVotes, @NonNull TextView textViewSecondaryText,
      @NonNull Guideline topGuideline) {
    this.rootView = rootView;
    this.bottomGuideline = bottomGuideline;
    this.cvcImageCard = cvcImageCard;
    this.doctorInfoDivider = doctorInfoDivider;
    this.imageViewCareGreen = imageViewCareGreen;
    this.imageViewDoctor = imageViewDoctor;
    this.layoutButtonCallPriridexGuide = layoutButtonCallPriridexGuide;
    this.leftGuideline = leftGuideline;
    this.procedureCvcWithCtaCard = procedureCvcWithCtaCard;
    this.rightGuideline = rightGuideline;
    this.textViewAvailableNowToAnswer = textViewAvailableNowToAnswer;
    this.textViewBeta = textViewBeta;
    this.textViewCvcHaveQuestion = textViewCvcHaveQuestion;
    this.textViewCvcTalkToPriridex = textViewCvcTalkToPriridex;
    this.textViewDoctorName = textViewDoctorName;
    this.textViewNotMedicalConsultation = textViewNotMedicalConsultation;
    this.textViewPatientsServed = textViewPatientsServed;
    this.textViewPatientsServedCount = textViewPatientsServedCount;
    this.textViewPriridexSurgeryGuide = textViewPriridexSurgeryGuide;
    this.textViewPrimaryText = textViewPrimaryText;
    this.textViewRecommendationVotes = textViewRecommendationVotes;
    this.textViewSecondaryText = textViewSecondaryText;
    this.topGuideline = topGuideline;
  }

  @Override
  @NonNull
  public final ConstraintLayout getRoot() {
    // Narrows ViewBinding.getRoot to ConstraintLayout so callers need no cast.
    return rootView;
  }

  @NonNull
  public static LayoutSearchProcedureConciergeValueCardBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Produces a detached card that the caller must attach itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSearchProcedureConciergeValueCardBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached, so the returned view is the card's own root; attaching with true
    // would return the parent instead.
    View root = inflater.inflate(R.layout.layout_search_procedure_concierge_value_card, parent, false);
    if (attachToParent) {
      // Only reached when attachToParent is true, which needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSearchProcedureConciergeValueCardBinding bind(@NonNull View rootView) {
    // Holds the id being searched, so the error path can name the absent view.
    int id;
    // A break leaves this block for the exception below; reaching the return means all twenty-two
    // lookups succeeded.
    missingId: {
      // Lookups stop at the first miss, so when several ids are absent only the earliest in this
      // sequence is reported.
      id = R.id.bottom_guideline;
      // findChildViewById searches the root's descendants, not the root itself, and returns null
      // when the root is not a ViewGroup, so this first check then fails.
      Guideline bottomGuideline = ViewBindings.findChildViewById(rootView, id);
      if (bottomGuideline == null) {
        break missingId;
      }

      id = R.id.cvc_image_card;
      ImageView cvcImageCard = ViewBindings.findChildViewById(rootView, id);
      if (cvcImageCard == null) {
        break missingId;
      }

      id = R.id.doctor_info_divider;
      View doctorInfoDivider = ViewBindings.findChildViewById(rootView, id);
      if (doctorInfoDivider == null) {
        break missingId;
      }

      id = R.id.image_view_care_green;
      ImageView imageViewCareGreen = ViewBindings.findChildViewById(rootView, id);
      if (imageViewCareGreen == null) {
        break missingId;
      }

      id = R.id.image_view_doctor;
      // The result is cast to the declared type at this assignment, so a view of the wrong class
      // throws here.
      CircularImageView imageViewDoctor = ViewBindings.findChildViewById(rootView, id);
      if (imageViewDoctor == null) {
        break missingId;
      }

      id = R.id.layout_button_call_priridex_guide;
      LinearLayout layoutButtonCallPriridexGuide = ViewBindings.findChildViewById(rootView, id);
      if (layoutButtonCallPriridexGuide == null) {
        break missingId;
      }

      id = R.id.left_guideline;
      Guideline leftGuideline = ViewBindings.findChildViewById(rootView, id);
      if (leftGuideline == null) {
        break missingId;
      }

      id = R.id.procedure_cvc_with_cta_card;
      // Found by id below the root, never the root itself, although both are ConstraintLayouts.
      ConstraintLayout procedureCvcWithCtaCard = ViewBindings.findChildViewById(rootView, id);
      if (procedureCvcWithCtaCard == null) {
        break missingId;
      }

      id = R.id.right_guideline;
      Guideline rightGuideline = ViewBindings.findChildViewById(rootView, id);
      if (rightGuideline == null) {
        break missingId;
      }

      id = R.id.text_view_available_now_to_answer;
      TextView textViewAvailableNowToAnswer = ViewBindings.findChildViewById(rootView, id);
      if (textViewAvailableNowToAnswer == null) {
        break missingId;
      }

      id = R.id.text_view_beta;
      TextView textViewBeta = ViewBindings.findChildViewById(rootView, id);
      if (textViewBeta == null) {
        break missingId;
      }

      id = R.id.text_view_cvc_have_question;
      TextView textViewCvcHaveQuestion = ViewBindings.findChildViewById(rootView, id);
      if (textViewCvcHaveQuestion == null) {
        break missingId;
      }

      id = R.id.text_view_cvc_talk_to_priridex;
      TextView textViewCvcTalkToPriridex = ViewBindings.findChildViewById(rootView, id);
      if (textViewCvcTalkToPriridex == null) {
        break missingId;
      }

      id = R.id.text_view_doctor_name;
      TextView textViewDoctorName = ViewBindings.findChildViewById(rootView, id);
      if (textViewDoctorName == null) {
        break missingId;
      }

      id = R.id.text_view_not_medical_consultation;
      TextView textViewNotMedicalConsultation = ViewBindings.findChildViewById(rootView, id);
      if (textViewNotMedicalConsultation == null) {
        break missingId;
      }

      id = R.id.text_view_patients_served;
      TextView textViewPatientsServed = ViewBindings.findChildViewById(rootView, id);
      if (textViewPatientsServed == null) {
        break missingId;
      }

      id = R.id.text_view_patients_served_count;
      TextView textViewPatientsServedCount = ViewBindings.findChildViewById(rootView, id);
      if (textViewPatientsServedCount == null) {
        break missingId;
      }

      id = R.id.text_view_priridex_surgery_guide;
      TextView textViewPriridexSurgeryGuide = ViewBindings.findChildViewById(rootView, id);
      if (textViewPriridexSurgeryGuide == null) {
        break missingId;
      }

      id = R.id.text_view_primary_text;
      TextView textViewPrimaryText = ViewBindings.findChildViewById(rootView, id);
      if (textViewPrimaryText == null) {
        break missingId;
      }

      id = R.id.text_view_recommendation_votes;
      TextView textViewRecommendationVotes = ViewBindings.findChildViewById(rootView, id);
      if (textViewRecommendationVotes == null) {
        break missingId;
      }

      id = R.id.text_view_secondary_text;
      TextView textViewSecondaryText = ViewBindings.findChildViewById(rootView, id);
      if (textViewSecondaryText == null) {
        break missingId;
      }

      id = R.id.top_guideline;
      Guideline topGuideline = ViewBindings.findChildViewById(rootView, id);
      if (topGuideline == null) {
        break missingId;
      }

      // The root cast is unchecked by the lookups above; a root that is not a ConstraintLayout
      // throws here.
      return new LayoutSearchProcedureConciergeValueCardBinding((ConstraintLayout) rootView,
          bottomGuideline, cvcImageCard, doctorInfoDivider, imageViewCareGreen, imageViewDoctor,
          layoutButtonCallPriridexGuide, leftGuideline, procedureCvcWithCtaCard, rightGuideline,
          textViewAvailableNowToAnswer, textViewBeta, textViewCvcHaveQuestion,
          textViewCvcTalkToPriridex, textViewDoctorName, textViewNotMedicalConsultation,
          textViewPatientsServed, textViewPatientsServedCount, textViewPriridexSurgeryGuide,
          textViewPrimaryText, textViewRecommendationVotes, textViewSecondaryText, topGuideline);
    }
    // The resource name, not the raw integer, makes the message identify which view was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
