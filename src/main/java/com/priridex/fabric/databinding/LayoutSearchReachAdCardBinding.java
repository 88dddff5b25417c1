/*
 * Declares typed handles for the 20 views of the reach ad card layout and the static entry points
 * that produce them. Every factory ends in one of two calls: ViewDataBinding.bind on an existing
 * view, or inflateInternal on R.layout.layout_search_reach_ad_card. Each passes a binding
 * component that defaults to DataBindingUtil.getDefaultComponent(). The subclass maps the views
 * and hands them to the constructor. The fields are final, so each handle is fixed for the life of
 * the binding.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.priridex.fabric.R;
import com.priridex.fabric.ui.CircularImageView;

/**
 * Abstract, so instances are subclass objects returned through the casts in the factories below;
 * the class declares no bound variables of its own.
 */
public abstract class LayoutSearchReachAdCardBinding extends ViewDataBinding {
  @NonNull
  public final Barrier barrierDoctorInfo;

  @NonNull
  public final Barrier barrierSpeciality;

  @NonNull
  public final View bottomDividerView;

  @NonNull
  public final ConstraintLayout cardReach;

  @NonNull
  public final View dividerView;

  @NonNull
  public final CircularImageView imageViewClinicLogo;

  @NonNull
  public final ImageView imageViewReachCtaIcon;

  @NonNull
  public final LinearLayout layoutReachCta;

  @NonNull
  public final View middleDivider;

  @NonNull
  public final TextView textViewAd;

  @NonNull
  public final TextView textViewClinicAvailableSlot;

  @NonNull
  public final TextView textViewClinicInfo;

  @NonNull
  public final TextView textViewClinicName;

  @NonNull
  public final TextView textViewDoctorExperienceYears;

  @NonNull
  public final AppCompatTextView textViewDoctorsCount;

  @NonNull
  public final TextView textViewFeedbackCount;

  @NonNull
  public final TextView textViewFees;

  @NonNull
  public final TextView textViewReachCta;

  @NonNull
  public final TextView textViewRecommendationPercent;

  @NonNull
  public final Guideline verticalGuideline;

  public LayoutSearchReachAdCardBinding(Object _bindingComponent, View _root,
      Barrier barrierDoctorInfo, Barrier barrierSpeciality, View bottomDividerView,
      ConstraintLayout cardReach, View dividerView, CircularImageView imageViewClinicLogo,
      ImageView imageViewReachCtaIcon, LinearLayout layoutReachCta, View middleDivider,
      TextView textViewAd, TextView textViewClinicAvailableSlot, TextView textViewClinicInfo,
      TextView textViewClinicName, TextView textViewDoctorExperienceYears,
      AppCompatTextView textViewDoctorsCount, TextView textViewFeedbackCount, TextView textViewFees,
      TextView textViewReachCta, TextView textViewRecommendationPercent, Guideline verticalGuideline) {
    // The third argument is the count of observable local fields; zero means the binding watches
    // no observable data and only holds views.
    super(_bindingComponent, _root, 0);
    this.barrierDoctorInfo = barrierDoctorInfo;
    this.barrierSpeciality = barrierSpeciality;
    this.bottomDividerView = bottomDividerView;
    this.cardReach = cardReach;
    this.dividerView = dividerView;
    this.imageViewClinicLogo = imageViewClinicLogo;
    this.imageViewReachCtaIcon = imageViewReachCtaIcon;
    this.layoutReachCta = layoutReachCta;
    this.middleDivider = middleDivider;
    this.textViewAd = textViewAd;
    this.textViewClinicAvailableSlot = textViewClinicAvailableSlot;
    this.textViewClinicInfo = textViewClinicInfo;
    this.textViewClinicName = textViewClinicName;
    this.textViewDoctorExperienceYears = textViewDoctorExperienceYears;
    this.textViewDoctorsCount = textViewDoctorsCount;
    this.textViewFeedbackCount = textViewFeedbackCount;
    this.textViewFees = textViewFees;
    this.textViewReachCta = textViewReachCta;
    this.textViewRecommendationPercent = textViewRecommendationPercent;
    this.verticalGuideline = verticalGuideline;
  }

  public static LayoutSearchReachAdCardBinding bind(@NonNull View view) {
    // Same as the two-argument bind, using the process-wide default component, which stays null
    // until one has been set.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutSearchReachAdCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component and no parent, so the inflated root is not attached
    // anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutSearchReachAdCardBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding for an already inflated view; the layout id tells the lookup which
    // binding class to build, so the cast holds only for a view inflated from
    // layout_search_reach_ad_card.
    return (LayoutSearchReachAdCardBinding)ViewDataBinding.bind(component, view, R.layout.layout_search_reach_ad_card);
  }

  @NonNull
  public static LayoutSearchReachAdCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent and attachToParent through unchanged; with attachToParent false the parent
    // only supplies layout parameters to the inflated root.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutSearchReachAdCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return (LayoutSearchReachAdCardBinding)inflateInternal(inflater, R.layout.layout_search_reach_ad_card, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static LayoutSearchReachAdCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the root gets no layout parameters from a
    // container until it is added somewhere.
    return (LayoutSearchReachAdCardBinding)inflateInternal(inflater, R.layout.layout_search_reach_ad_card, null, false, component);
  }
}
