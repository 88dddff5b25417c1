/*
 * Declares the binding for the provider info section. It holds the section's image and text views,
 * a view model variable, and factories that inflate the layout or bind an existing view. Concrete
 * subclasses supply setViewModel. getViewModel just returns mViewModel, so it reflects whatever
 * was last stored there. The base is built with three local observable field slots, which gives
 * subclasses room to watch up to three sources and rebind when they change.
 */
package com.priridex.provider.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.priridex.provider.profile.R;
import com.priridex.provider.profile.viewmodel.ProviderProfileViewModelV1;

public abstract class ItemProviderInfoSectionBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageViewDoctorPhoto;

  @NonNull
  public final ImageView imageViewEducationIcon;

  @NonNull
  public final ImageView imageViewSpecialityIcon;

  @NonNull
  public final ImageView imageViewThumbUpIcon;

  @NonNull
  public final ImageView imgChronicCare;

  @NonNull
  public final ImageView infoIcon;

  @NonNull
  public final TextView textViewCouncilVerifiedPractitioner;

  @NonNull
  public final TextView textViewDoctorName;

  @NonNull
  public final TextView textViewDoctorSpecialInterest;

  @NonNull
  public final TextView textViewDoctorSpeciality;

  @NonNull
  public final TextView textViewDoctorSpecialityExperience;

  @NonNull
  public final TextView textViewDoctorTotalExperience;

  @NonNull
  public final TextView textViewPatientExperience;

  @NonNull
  public final TextView textViewProEducation;

  @NonNull
  public final TextView textViewRecommendationPercent;

  @NonNull
  public final TextView textViewRecommendationVotes;

  @NonNull
  public final TextView textViewSpecialityStream;

  @Bindable
  public ProviderProfileViewModelV1 mViewModel;

  public ItemProviderInfoSectionBinding(Object _bindingComponent, View _root,
      ImageView imageViewDoctorPhoto, ImageView imageViewEducationIcon,
      ImageView imageViewSpecialityIcon, ImageView imageViewThumbUpIcon,
      ImageView imgChronicCare, ImageView infoIcon, TextView textViewCouncilVerifiedPractitioner,
      TextView textViewDoctorName, TextView textViewDoctorSpecialInterest,
      TextView textViewDoctorSpeciality, TextView textViewDoctorSpecialityExperience,
      TextView textViewDoctorTotalExperience, TextView textViewPatientExperience,
      TextView textViewProEducation, TextView textViewRecommendationPercent,
      TextView textViewRecommendationVotes, TextView textViewSpecialityStream) {
    // Three local field slots for observed sources. Their ids 0–2 are the localFieldId values that
    // onFieldChange receives.
    super(_bindingComponent, _root, 3);
    // Every view reference is final and assigned once, so the same view objects serve the binding
    // for its whole life.
    this.imageViewDoctorPhoto = imageViewDoctorPhoto;
    this.imageViewEducationIcon = imageViewEducationIcon;
    this.imageViewSpecialityIcon = imageViewSpecialityIcon;
    this.imageViewThumbUpIcon = imageViewThumbUpIcon;
    this.imgChronicCare = imgChronicCare;
    this.infoIcon = infoIcon;
    this.textViewCouncilVerifiedPractitioner = textViewCouncilVerifiedPractitioner;
    this.textViewDoctorName = textViewDoctorName;
    this.textViewDoctorSpecialInterest = textViewDoctorSpecialInterest;
    this.textViewDoctorSpeciality = textViewDoctorSpeciality;
    this.textViewDoctorSpecialityExperience = textViewDoctorSpecialityExperience;
    this.textViewDoctorTotalExperience = textViewDoctorTotalExperience;
    this.textViewPatientExperience = textViewPatientExperience;
    this.textViewProEducation = textViewProEducation;
    this.textViewRecommendationPercent = textViewRecommendationPercent;
    this.textViewRecommendationVotes = textViewRecommendationVotes;
    this.textViewSpecialityStream = textViewSpecialityStream;
  }

  /**
   * Accepts null. The implementation decides what is stored in mViewModel and when a rebind is
   * scheduled.
   */
  public abstract void setViewModel(@Nullable ProviderProfileViewModelV1 viewModel);

  @Nullable
  public final ProviderProfileViewModelV1 getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemProviderInfoSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates using the default DataBindingComponent held by DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemProviderInfoSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the parent only supplies layout params; with true the inflated root
    // is added to it.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_provider_info_section, root, attachToRoot, component);
  }

  @NonNull
  public static ItemProviderInfoSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemProviderInfoSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so no layout params apply until the caller adds the root to a
    // container.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_provider_info_section, null, false, component);
  }

  public static ItemProviderInfoSectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemProviderInfoSectionBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an item_provider_info_section layout for the cast to succeed.
    return (ItemProviderInfoSectionBinding)ViewDataBinding.bind(component, view, R.layout.item_provider_info_section);
  }
}
