/*
 * Binds the item_listing_doctor_card_info layout, a ConstraintLayout card, to final typed fields
 * for its views, its ConstraintLayout helpers and its included sub-layouts. inflate builds the
 * tree and hands the root to bind. bind finds every required ID in a fixed order and builds the
 * binding only when all of them are present. Included layouts are not stored as views: bind wraps
 * each one in that layout's own binding class, so their inner views are reached through fields
 * such as layoutDoctorCardCta. The first missing ID stops the lookups and is reported by name in a
 * NullPointerException.
 */
package com.priridex.fabric.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priridex.fabric.R;
import com.priridex.fabric.ui.CircularImageView;
import com.priridex.provider.profile.databinding.LayoutContextualBannerV2Binding;

public final class ItemListingDoctorCardInfoBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Barrier barrierDoctorInfo;

  @NonNull
  public final Barrier barrierSpeciality;

  @NonNull
  public final View campaignBottomDivider;

  @NonNull
  public final ImageView campaignImageView;

  @NonNull
  public final View campaignTopDivider;

  @NonNull
  public final ImageView clinicExcellenceRatingPriridexOne;

  @NonNull
  public final ComposeView ctaShimmer;

  @NonNull
  public final CircularImageView imageViewDoctor;

  @NonNull
  public final ImageView imageViewPrimeIcon;

  @NonNull
  public final CircularImageView imageViewVideoIcon;

  @NonNull
  public final ItemDoctorCardListingContextFeedbackViewBinding layoutContextFeedback;

  @NonNull
  public final LayoutContextualBannerV2Binding layoutContextualBanner;

  @NonNull
  public final ItemDoctorCardCtaViewBinding layoutDoctorCardCta;

  @NonNull
  public final ItemSearchResultProcedureCallNowBinding layoutProcedureCallNowView;

  @NonNull
  public final View middleDivider;

  @NonNull
  public final View middleDividerPriridexOne;

  @NonNull
  public final ComposeView patientTreatedBanner;

  @NonNull
  public final Group priridexOneGroup;

  @NonNull
  public final Guideline priridexOneGuideline;

  @NonNull
  public final ImageView priridexOneLogo;

  @NonNull
  public final Barrier profileInfoBottomBarrier;

  @NonNull
  public final ComposeView providerTags;

  @NonNull
  public final ItemDoctorRecommendationPriridexOneBinding recommendationPriridexOne;

  @NonNull
  public final LinearLayoutCompat specialInterest;

  @NonNull
  public final ImageView specialInterestInfoIcon;

  @NonNull
  public final TextView textViewClinicInfo;

  @NonNull
  public final TextView textViewDoctorExperienceYears;

  @NonNull
  public final TextView textViewDoctorName;

  @NonNull
  public final TextView textViewDoctorSpecialInterest;

  @NonNull
  public final TextView textViewDoctorSpeciality;

  @NonNull
  public final TextView textViewFeedbackCount;

  @NonNull
  public final TextView textViewFees;

  @NonNull
  public final TextView textViewNotTakingBooking;

  @NonNull
  public final TextView textViewPlusText;

  @NonNull
  public final TextView textViewRecommendationPercent;

  @NonNull
  public final TextView textViewSpecialityStream;

  /**
   * Only stores its arguments, without checks; bind is the path that makes sure each one was
   * found.
   */
  public ItemListingDoctorCardInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrierDoctorInfo, @NonNull Barrier barrierSpeciality,
      @NonNull View campaignBottomDivider, @NonNull ImageView campaignImageView,
      @NonNull View campaignTopDivider, @NonNull ImageView clinicExcellenceRatingPriridexOne,
      @NonNull ComposeView ctaShimmer, @NonNull CircularImageView imageViewDoctor,
      @NonNull ImageView imageViewPrimeIcon, @NonNull CircularImageView imageViewVideoIcon,
      @NonNull ItemDoctorCardListingContextFeedbackViewBinding layoutContextFeedback,
      @NonNull LayoutContextualBannerV2Binding layoutContextualBanner,
      @NonNull ItemDoctorCardCtaViewBinding layoutDoctorCardCta,
      @NonNull ItemSearchResultProcedureCallNowBinding layoutProcedureCallNowView,
      @NonNull View middleDivider, @NonNull View middleDividerPriridexOne,
      @NonNull ComposeView patientTreatedBanner, @NonNull Group priridexOneGroup,
      @NonNull Guideline priridexOneGuideline, @NonNull ImageView priridexOneLogo,
      @NonNull Barrier profileInfoBottomBarrier, @NonNull ComposeView providerTags,
      @NonNull ItemDoctorRecommendationPriridexOneBinding recommendationPriridexOne,
      @NonNull LinearLayoutCompat specialInterest, @NonNull ImageView specialInterestInfoIcon,
      @NonNull TextView textViewClinicInfo, @NonNull TextView textViewDoctorExperienceYears,
      @NonNull TextView textViewDoctorName, @NonNull TextView textViewDoctorSpecialInterest,
      @NonNull TextView textViewDoctorSpeciality, @NonNull TextView textViewFeedbackCount,
      @NonNull TextView textViewFees, @NonNull TextView textViewNotTakingBooking,
      @NonNull TextView textViewPlusText, @NonNull TextView textViewRecommendationPercent,
      @NonNull TextView textViewSpecialityStream) {
    this.rootView = rootView;
    this.barrierDoctorInfo = barrierDoctorInfo;
    this.barrierSpeciality = barrierSpeciality;
    this.campaignBottomDivider = campaignBottomDivider;
    this.campaignImageView = campaignImageView;
    this.campaignTopDivider = campaignTopDivider;
    this.clinicExcellenceRatingPriridexOne = clinicExcellenceRatingPriridexOne;
    this.ctaShimmer = ctaShimmer;
    this.imageViewDoctor = imageViewDoctor;
    this.imageViewPrimeIcon = imageViewPrimeIcon;
    this.imageViewVideoIcon = imageViewVideoIcon;
    this.layoutContextFeedback = layoutContextFeedback;
    this.layoutContextualBanner = layoutContextualBanner;
    this.layoutDoctorCardCta = layoutDoctorCardCta;
    this.layoutProcedureCallNowView = layoutProcedureCallNowView;
    this.middleDivider = middleDivider;
    this.middleDividerPriridexOne = middleDividerPriridexOne;
    this.patientTreatedBanner = patientTreatedBanner;
    this.priridexOneGroup = priridexOneGroup;
    this.priridexOneGuideline = priridexOneGuideline;
    this.priridexOneLogo = priridexOneLogo;
    this.profileInfoBottomBarrier = profileInfoBottomBarrier;
    this.providerTags = providerTags;
    this.recommendationPriridexOne = recommendationPriridexOne;
    this.specialInterest = specialInterest;
    this.specialInterestInfoIcon = specialInterestInfoIcon;
    this.textViewClinicInfo = textViewClinicInfo;
    this.textViewDoctorExperienceYears = textViewDoctorExperienceYears;
    this.textViewDoctorName = textViewDoctorName;
    this.textViewDoctorSpecialInterest = textViewDoctorSpecialInterest;
    this.textViewDoctorSpeciality = textViewDoctorSpeciality;
    this.textViewFeedbackCount = textViewFeedbackCount;
    this.textViewFees = textViewFees;
    this.textViewNotTakingBooking = textViewNotTakingBooking;
    this.textViewPlusText = textViewPlusText;
    this.textViewRecommendationPercent = textViewRecommendationPercent;
    this.textViewSpecialityStream = textViewSpecialityStream;
  }

  /**
   * Returns the ConstraintLayout that bind cast, typed more narrowly than the View that
   * ViewBinding declares.
   */
  @Override
  @NonNull
  public final ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListingDoctorCardInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is neither attached nor given layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListingDoctorCardInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false here so that inflate returns the card root; when attachToParent is true,
    // parent must be non-null because addView is called on it afterwards.
    View root = inflater.inflate(R.layout.item_listing_doctor_card_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required child with ViewBindings.findChildViewById, which searches beneath
   * rootView, and sets id before each search. All lookups sit inside the labeled block missingId.
   * A null result breaks out of the block to the throw below, so the return is reached only when
   * every view was found.
   */
  @NonNull
  public static ItemListingDoctorCardInfoBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.barrier_doctor_info;
      // Lookups run in field order, so when several IDs are missing only the first one in this
      // order is reported. For example, if both cta_shimmer and text_view_fees are absent, the
      // message names cta_shimmer.
      Barrier barrierDoctorInfo = ViewBindings.findChildViewById(rootView, id);
      // Each check compares against null only; a view that is found but hidden or empty still
      // counts as present.
      if (barrierDoctorInfo == null) {
        break missingId;
      }

      id = R.id.barrier_speciality;
      Barrier barrierSpeciality = ViewBindings.findChildViewById(rootView, id);
      if (barrierSpeciality == null) {
        break missingId;
      }

      id = R.id.campaign_bottom_divider;
      View campaignBottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (campaignBottomDivider == null) {
        break missingId;
      }

      id = R.id.campaign_image_view;
      ImageView campaignImageView = ViewBindings.findChildViewById(rootView, id);
      if (campaignImageView == null) {
        break missingId;
      }

      id = R.id.campaign_top_divider;
      View campaignTopDivider = ViewBindings.findChildViewById(rootView, id);
      if (campaignTopDivider == null) {
        break missingId;
      }

      id = R.id.clinic_excellence_rating_priridex_one;
      ImageView clinicExcellenceRatingPriridexOne = ViewBindings.findChildViewById(rootView, id);
      if (clinicExcellenceRatingPriridexOne == null) {
        break missingId;
      }

      id = R.id.cta_shimmer;
      ComposeView ctaShimmer = ViewBindings.findChildViewById(rootView, id);
      if (ctaShimmer == null) {
        break missingId;
      }

      id = R.id.image_view_doctor;
      // findChildViewById is generic, so its result is cast to the declared type. A view of
      // another class under this ID throws ClassCastException instead of taking the missing-ID
      // path.
      CircularImageView imageViewDoctor = ViewBindings.findChildViewById(rootView, id);
      if (imageViewDoctor == null) {
        break missingId;
      }

      id = R.id.image_view_prime_icon;
      ImageView imageViewPrimeIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageViewPrimeIcon == null) {
        break missingId;
      }

      id = R.id.image_view_video_icon;
      CircularImageView imageViewVideoIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageViewVideoIcon == null) {
        break missingId;
      }

      // Looked up as a plain View; the included layout's own binding decides what type its root
      // must be.
      id = R.id.layout_context_feedback;
      View layoutContextFeedback = ViewBindings.findChildViewById(rootView, id);
      if (layoutContextFeedback == null) {
        break missingId;
      }
      // Bound right after its root is found and before the later lookups run, so anything this
      // nested bind throws leaves the method before the remaining IDs are checked.
      ItemDoctorCardListingContextFeedbackViewBinding binding_layoutContextFeedback = ItemDoctorCardListingContextFeedbackViewBinding.bind(layoutContextFeedback);

      id = R.id.layout_contextual_banner;
      View layoutContextualBanner = ViewBindings.findChildViewById(rootView, id);
      if (layoutContextualBanner == null) {
        break missingId;
      }
      LayoutContextualBannerV2Binding binding_layoutContextualBanner = LayoutContextualBannerV2Binding.bind(layoutContextualBanner);

      id = R.id.layout_doctor_card_cta;
      View layoutDoctorCardCta = ViewBindings.findChildViewById(rootView, id);
      if (layoutDoctorCardCta == null) {
        break missingId;
      }
      ItemDoctorCardCtaViewBinding binding_layoutDoctorCardCta = ItemDoctorCardCtaViewBinding.bind(layoutDoctorCardCta);

      id = R.id.layout_procedure_call_now_view;
      View layoutProcedureCallNowView = ViewBindings.findChildViewById(rootView, id);
      if (layoutProcedureCallNowView == null) {
        break missingId;
      }
      ItemSearchResultProcedureCallNowBinding binding_layoutProcedureCallNowView = ItemSearchResultProcedureCallNowBinding.bind(layoutProcedureCallNowView);

      id = R.id.middle_divider;
      View middleDivider = ViewBindings.findChildViewById(rootView, id);
      if (middleDivider == null) {
        break missingId;
      }

      id = R.id.middle_divider_priridex_one;
      View middleDividerPriridexOne = ViewBindings.findChildViewById(rootView, id);
      if (middleDividerPriridexOne == null) {
        break missingId;
      }

      id = R.id.patient_treated_banner;
      ComposeView patientTreatedBanner = ViewBindings.findChildViewById(rootView, id);
      if (patientTreatedBanner == null) {
        break missingId;
      }

      id = R.id.priridex_one_group;
      // Group, Guideline and Barrier are found like ordinary children because ConstraintLayout
      // helpers are View subclasses with IDs of their own.
      Group priridexOneGroup = ViewBindings.findChildViewById(rootView, id);
      if (priridexOneGroup == null) {
        break missingId;
      }

      id = R.id.priridex_one_guideline;
      Guideline priridexOneGuideline = ViewBindings.findChildViewById(rootView, id);
      if (priridexOneGuideline == null) {
        break missingId;
      }

      id = R.id.priridex_one_logo;
      ImageView priridexOneLogo = ViewBindings.findChildViewById(rootView, id);
      if (priridexOneLogo == null) {
        break missingId;
      }

      id = R.id.profile_info_bottom_barrier;
      Barrier profileInfoBottomBarrier = ViewBindings.findChildViewById(rootView, id);
      if (profileInfoBottomBarrier == null) {
        break missingId;
      }

      id = R.id.provider_tags;
      ComposeView providerTags = ViewBindings.findChildViewById(rootView, id);
      if (providerTags == null) {
        break missingId;
      }

      id = R.id.recommendation_priridex_one;
      View recommendationPriridexOne = ViewBindings.findChildViewById(rootView, id);
      if (recommendationPriridexOne == null) {
        break missingId;
      }
      // Last of the five nested bindings; every view found after this point goes into the binding
      // unchanged.
      ItemDoctorRecommendationPriridexOneBinding binding_recommendationPriridexOne = ItemDoctorRecommendationPriridexOneBinding.bind(recommendationPriridexOne);

      id = R.id.special_interest;
      LinearLayoutCompat specialInterest = ViewBindings.findChildViewById(rootView, id);
      if (specialInterest == null) {
        break missingId;
      }

      id = R.id.special_interest_info_icon;
      ImageView specialInterestInfoIcon = ViewBindings.findChildViewById(rootView, id);
      if (specialInterestInfoIcon == null) {
        break missingId;
      }

      // The lookups follow alphabetical ID order, as do the fields and the constructor parameters.
      id = R.id.text_view_clinic_info;
      TextView textViewClinicInfo = ViewBindings.findChildViewById(rootView, id);
      if (textViewClinicInfo == null) {
        break missingId;
      }

      id = R.id.text_view_doctor_experience_years;
      TextView textViewDoctorExperienceYears = ViewBindings.findChildViewById(rootView, id);
      if (textViewDoctorExperienceYears == null) {
        break missingId;
      }

      id = R.id.text_view_doctor_name;
      TextView textViewDoctorName = ViewBindings.findChildViewById(rootView, id);
      if (textViewDoctorName == null) {
        break missingId;
      }

      id = R.id.text_view_doctor_special_interest;
      TextView textViewDoctorSpecialInterest = ViewBindings.findChildViewById(rootView, id);
      if (textViewDoctorSpecialInterest == null) {
        break missingId;
      }

      id = R.id.text_view_doctor_speciality;
      TextView textViewDoctorSpeciality = ViewBindings.findChildViewById(rootView, id);
      if (textViewDoctorSpeciality == null) {
        break missingId;
      }

      id = R.id.text_view_feedback_count;
      TextView textViewFeedbackCount = ViewBindings.findChildViewById(rootView, id);
      if (textViewFeedbackCount == null) {
        break missingId;
      }

      id = R.id.text_view_fees;
      TextView textViewFees = ViewBindings.findChildViewById(rootView, id);
      if (textViewFees == null) {
        break missingId;
      }

      id = R.id.text_view_not_taking_booking;
      TextView textViewNotTakingBooking = ViewBindings.findChildViewById(rootView, id);
      if (textViewNotTakingBooking == null) {
        break missingId;
      }

      id = R.id.text_view_plus_text;
      TextView textViewPlusText = ViewBindings.findChildViewById(rootView, id);
      if (textViewPlusText == null) {
        break missingId;
      }

      id = R.id.text_view_recommendation_percent;
      TextView textViewRecommendationPercent = ViewBindings.findChildViewById(rootView, id);
      if (textViewRecommendationPercent == null) {
        break missingId;
      }

      id = R.id.text_view_speciality_stream;
      TextView textViewSpecialityStream = ViewBindings.findChildViewById(rootView, id);
      if (textViewSpecialityStream == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter order. Many neighbouring parameters
      // share the type TextView, so two swapped arguments would still compile and put text in the
      // wrong view.
      return new ItemListingDoctorCardInfoBinding((ConstraintLayout) rootView, barrierDoctorInfo,
          barrierSpeciality, campaignBottomDivider, campaignImageView, campaignTopDivider,
          clinicExcellenceRatingPriridexOne, ctaShimmer, imageViewDoctor, imageViewPrimeIcon,
          imageViewVideoIcon, binding_layoutContextFeedback, binding_layoutContextualBanner,
          binding_layoutDoctorCardCta, binding_layoutProcedureCallNowView, middleDivider,
          middleDividerPriridexOne, patientTreatedBanner, priridexOneGroup, priridexOneGuideline,
          priridexOneLogo, profileInfoBottomBarrier, providerTags, binding_recommendationPriridexOne,
          specialInterest, specialInterestInfoIcon, textViewClinicInfo,
          textViewDoctorExperienceYears, textViewDoctorName, textViewDoctorSpecialInterest,
          textViewDoctorSpeciality, textViewFeedbackCount, textViewFees, textViewNotTakingBooking,
          textViewPlusText, textViewRecommendationPercent, textViewSpecialityStream);
    }
    // Only a break reaches this line; id still holds the ID whose lookup returned null. For
    // example, if the middle_divider view is absent, id is R.id.middle_divider, which
    // getResourceName turns into a readable package:id/middle_divider string.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
