/*
 * Binds the reach card layout, whose root ConstraintLayout doubles as cardReach, to a set of final
 * view fields. inflate always inflates detached, adds the root to parent itself when asked, and
 * then calls bind, so both paths share one check. bind looks up each required child in a fixed
 * order. It either builds the binding from all of them, including the nested services binding, or
 * throws NullPointerException naming the first id it could not find. getRoot returns the same
 * object as cardReach.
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

/**
 * Holds only references; it sets no text or images itself.
 */
public final class LayoutSearchReachCardBinding implements ViewBinding {
  /**
   * Same instance as cardReach; kept separately so getRoot can return it.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout cardReach;

  @NonNull
  public final View dividerView;

  @NonNull
  public final ConstraintLayout doctorReachInfoContainer;

  @NonNull
  public final ImageView imageViewCenter1;

  @NonNull
  public final ImageView imageViewCenter2;

  @NonNull
  public final ImageView imageViewCenter3;

  @NonNull
  public final ImageView imageViewClinicLogo;

  @NonNull
  public final ImageView imageViewReachCtaIcon;

  @NonNull
  public final LinearLayout layoutFeeFeedback;

  @NonNull
  public final LinearLayout layoutReachCta;

  /**
   * A nested binding over the included services view rather than the view itself, so the included
   * layout's children are reached through it.
   */
  @NonNull
  public final ItemSearchResultServicesBinding layoutServices;

  @NonNull
  public final TextView textViewClinicLocation;

  @NonNull
  public final TextView textViewClinicName;

  @NonNull
  public final TextView textViewDoctorsCount;

  @NonNull
  public final TextView textViewFee;

  @NonNull
  public final TextView textViewFeedback;

  @NonNull
  public final TextView textViewReachCta;

  @NonNull
  public final TextView textViewReachOffer;

  @NonNull
  public final TextView textViewSponsored;

  @NonNull
  public final TextView textViewThumbsUp;

  @NonNull
  public final TextView textViewVotes;

  @NonNull
  public final Guideline verticalGuideline;

  public LayoutSearchReachCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cardReach, @NonNull View dividerView,
      @NonNull ConstraintLayout doctorReachInfoContainer, @NonNull ImageView imageViewCenter1,
      @NonNull ImageView imageViewCenter2, @NonNull ImageView imageViewCenter3,
      @NonNull ImageView imageViewClinicLogo, @NonNull ImageView imageViewReachCtaIcon,
      @NonNull LinearLayout layoutFeeFeedback, @NonNull LinearLayout layoutReachCta,
      @NonNull ItemSearchResultServicesBinding layoutServices,
      @NonNull TextView textViewClinicLocation, @NonNull TextView textViewClinicName,
      @NonNull TextView textViewDoctorsCount, @NonNull TextView textViewFee,
      @NonNull TextView textViewFeedback, @NonNull TextView textViewReachCta,
      @NonNull TextView textViewReachOffer, @NonNull TextView textViewSponsored,
      @NonNull TextView textViewThumbsUp, @NonNull TextView textViewVotes,
      @NonNull Guideline verticalGuideline) {
    this.rootView = rootView;
    this.cardReach = cardReach;
    this.dividerView = dividerView;
    this.doctorReachInfoContainer = doctorReachInfoContainer;
    this.imageViewCenter1 = imageViewCenter1;
    this.imageViewCenter2 = imageViewCenter2;
    this.imageViewCenter3 = imageViewCenter3;
    this.imageViewClinicLogo = imageViewClinicLogo;
    this.imageViewReachCtaIcon = imageViewReachCtaIcon;
    this.layoutFeeFeedback = layoutFeeFeedback;
    this.layoutReachCta = layoutReachCta;
    this.layoutServices = layoutServices;
    this.textViewClinicLocation = textViewClinicLocation;
    this.textViewClinicName = textViewClinicName;
    this.textViewDoctorsCount = textViewDoctorsCount;
    this.textViewFee = textViewFee;
    this.textViewFeedback = textViewFeedback;
    this.textViewReachCta = textViewReachCta;
    this.textViewReachOffer = textViewReachOffer;
    this.textViewSponsored = textViewSponsored;
    this.textViewThumbsUp = textViewThumbsUp;
    this.textViewVotes = textViewVotes;
    this.verticalGuideline = verticalGuideline;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSearchReachCardBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root gets no layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSearchReachCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout root rather than parent, which bind needs;
    // parent still supplies layout parameters when given.
    View root = inflater.inflate(R.layout.layout_search_reach_card, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSearchReachCardBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    // A break from this labeled block skips the return and falls to the error path, with id still
    // holding the id whose lookup failed.
    missingId: {
      // The cast runs before any lookup, so a root that is not a ConstraintLayout fails with
      // ClassCastException rather than the missing-view error.
      ConstraintLayout cardReach = (ConstraintLayout) rootView;

      id = R.id.divider_view;
      // A null result means no view with this id exists below rootView; the lookup does not match
      // rootView itself.
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      id = R.id.doctor_reach_info_container;
      ConstraintLayout doctorReachInfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (doctorReachInfoContainer == null) {
        break missingId;
      }

      id = R.id.image_view_center_1;
      ImageView imageViewCenter1 = ViewBindings.findChildViewById(rootView, id);
      if (imageViewCenter1 == null) {
        break missingId;
      }

      id = R.id.image_view_center_2;
      ImageView imageViewCenter2 = ViewBindings.findChildViewById(rootView, id);
      if (imageViewCenter2 == null) {
        break missingId;
      }

      id = R.id.image_view_center_3;
      ImageView imageViewCenter3 = ViewBindings.findChildViewById(rootView, id);
      if (imageViewCenter3 == null) {
        break missingId;
      }

      id = R.id.image_view_clinic_logo;
      ImageView imageViewClinicLogo = ViewBindings.findChildViewById(rootView, id);
      if (imageViewClinicLogo == null) {
        break missingId;
      }

      id = R.id.image_view_reach_cta_icon;
      ImageView imageViewReachCtaIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageViewReachCtaIcon == null) {
        break missingId;
      }

      id = R.id.layout_fee_feedback;
      LinearLayout layoutFeeFeedback = ViewBindings.findChildViewById(rootView, id);
      if (layoutFeeFeedback == null) {
        break missingId;
      }

      id = R.id.layout_reach_cta;
      LinearLayout layoutReachCta = ViewBindings.findChildViewById(rootView, id);
      if (layoutReachCta == null) {
        break missingId;
      }

      id = R.id.layout_services;
      // Looked up as a plain View because only the nested binding's bind needs it.
      View layoutServices = ViewBindings.findChildViewById(rootView, id);
      if (layoutServices == null) {
        break missingId;
      }
      // The nested binding is created before the remaining lookups run, so it is built even when a
      // later lookup fails and the method throws.
      ItemSearchResultServicesBinding binding_layoutServices = ItemSearchResultServicesBinding.bind(layoutServices);

      id = R.id.text_view_clinic_location;
      TextView textViewClinicLocation = ViewBindings.findChildViewById(rootView, id);
      if (textViewClinicLocation == null) {
        break missingId;
      }

      id = R.id.text_view_clinic_name;
      TextView textViewClinicName = ViewBindings.findChildViewById(rootView, id);
      if (textViewClinicName == null) {
        break missingId;
      }

      id = R.id.text_view_doctors_count;
      TextView textViewDoctorsCount = ViewBindings.findChildViewById(rootView, id);
      if (textViewDoctorsCount == null) {
        break missingId;
      }

      id = R.id.text_view_fee;
      TextView textViewFee = ViewBindings.findChildViewById(rootView, id);
      if (textViewFee == null) {
        break missingId;
      }

      id = R.id.text_view_feedback;
      TextView textViewFeedback = ViewBindings.findChildViewById(rootView, id);
      if (textViewFeedback == null) {
        break missingId;
      }

      id = R.id.text_view_reach_cta;
      TextView textViewReachCta = ViewBindings.findChildViewById(rootView, id);
      if (textViewReachCta == null) {
        break missingId;
      }

      id = R.id.text_view_reach_offer;
      TextView textViewReachOffer = ViewBindings.findChildViewById(rootView, id);
      if (textViewReachOffer == null) {
        break missingId;
      }

      id = R.id.text_view_sponsored;
      TextView textViewSponsored = ViewBindings.findChildViewById(rootView, id);
      if (textViewSponsored == null) {
        break missingId;
      }

      id = R.id.text_view_thumbs_up;
      TextView textViewThumbsUp = ViewBindings.findChildViewById(rootView, id);
      if (textViewThumbsUp == null) {
        break missingId;
      }

      id = R.id.text_view_votes;
      TextView textViewVotes = ViewBindings.findChildViewById(rootView, id);
      if (textViewVotes == null) {
        break missingId;
      }

      id = R.id.vertical_guideline;
      // Last of 21 lookups; reaching the return means every required child was found.
      Guideline verticalGuideline = ViewBindings.findChildViewById(rootView, id);
      if (verticalGuideline == null) {
        break missingId;
      }

      // rootView is passed twice, once as rootView and once as cardReach.
      return new LayoutSearchReachCardBinding((ConstraintLayout) rootView, cardReach, dividerView,
          doctorReachInfoContainer, imageViewCenter1, imageViewCenter2, imageViewCenter3,
          imageViewClinicLogo, imageViewReachCtaIcon, layoutFeeFeedback, layoutReachCta,
          binding_layoutServices, textViewClinicLocation, textViewClinicName, textViewDoctorsCount,
          textViewFee, textViewFeedback, textViewReachCta, textViewReachOffer, textViewSponsored,
          textViewThumbsUp, textViewVotes, verticalGuideline);
    }
    // Reached only after a break. Example: if every lookup up to text_view_doctors_count succeeds
    // and text_view_fee returns null, id is R.id.text_view_fee here. getResourceName then gives
    // the package:type/entry form ending in :id/text_view_fee.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
