/*
 * Declares the typed view fields and the view model variable for the
 * item_provider_info_section_pcd layout, plus the static entry points that inflate or bind that
 * layout. The class only stores the views handed to its constructor; setViewModel and the binding
 * logic are left to a concrete subclass. The inflate and bind overloads without a component pass
 * DataBindingUtil's default component to the overloads that take one, and those resolve the layout
 * resource and return the binding for it.
 */
package com.priridex.provider.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.priridex.provider.profile.R;
import com.priridex.provider.profile.viewmodel.ProviderProfileViewModelV1;

public abstract class ItemProviderInfoSectionPcdBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageViewDoctorPhoto;

  @NonNull
  public final ImageView pcdBranding;

  @NonNull
  public final View pcdDivider2;

  @NonNull
  public final View pcdDivider2Video;

  @NonNull
  public final ConstraintLayout pcdFooter;

  @NonNull
  public final ConstraintLayout pcdFooterVideo;

  @NonNull
  public final Guideline pcdProfileGuideline;

  @NonNull
  public final Guideline pcdProfileGuidelineVideo;

  @NonNull
  public final ConstraintLayout profileRoot;

  @NonNull
  public final TextView textViewClinicExcellenceAudit;

  @NonNull
  public final AppCompatTextView textViewClinicExcellenceRating;

  @NonNull
  public final AppCompatTextView textViewClinicExcellenceScore;

  @NonNull
  public final AppCompatTextView textViewCtaViewPatientStories;

  @NonNull
  public final TextView textViewDoctorName;

  @NonNull
  public final TextView textViewDoctorSpeciality;

  @NonNull
  public final TextView textViewDoctorTotalExperience;

  @NonNull
  public final AppCompatTextView textViewPatientStoriesCount;

  @NonNull
  public final TextView textViewProEducation;

  @NonNull
  public final AppCompatTextView textViewRecommendationPercent;

  @NonNull
  public final AppCompatTextView textViewRecommendationPercentVideo;

  @NonNull
  public final TextView textViewRecommendationVotes;

  @NonNull
  public final AppCompatTextView textViewTotalPatientStories;

  @NonNull
  public final AppCompatTextView textViewTotalPatientStoriesVideo;

  @NonNull
  public final ComposeView videoButton;

  /**
   * Bindable holder that getViewModel returns. Nothing in this class assigns it, so it stays null
   * until something outside sets it.
   */
  @Bindable
  public ProviderProfileViewModelV1 mViewModel;

  public ItemProviderInfoSectionPcdBinding(Object _bindingComponent, View _root,
      ImageView imageViewDoctorPhoto, ImageView pcdBranding, View pcdDivider2,
      View pcdDivider2Video, ConstraintLayout pcdFooter, ConstraintLayout pcdFooterVideo,
      Guideline pcdProfileGuideline, Guideline pcdProfileGuidelineVideo,
      ConstraintLayout profileRoot, TextView textViewClinicExcellenceAudit,
      AppCompatTextView textViewClinicExcellenceRating,
      AppCompatTextView textViewClinicExcellenceScore,
      AppCompatTextView textViewCtaViewPatientStories, TextView textViewDoctorName,
      TextView textViewDoctorSpeciality, TextView textViewDoctorTotalExperience,
      AppCompatTextView textViewPatientStoriesCount, TextView textViewProEducation,
      AppCompatTextView textViewRecommendationPercent,
      AppCompatTextView textViewRecommendationPercentVideo, TextView textViewRecommendationVotes,
      AppCompatTextView textViewTotalPatientStories,
      AppCompatTextView textViewTotalPatientStoriesVideo, ComposeView videoButton) {
    // The 6 passed to the parent reserves that many observable slots for field or LiveData
    // listeners registered by the concrete binding.
    super(_bindingComponent, _root, 6);
    this.imageViewDoctorPhoto = imageViewDoctorPhoto;
    this.pcdBranding = pcdBranding;
    this.pcdDivider2 = pcdDivider2;
    this.pcdDivider2Video = pcdDivider2Video;
    this.pcdFooter = pcdFooter;
    this.pcdFooterVideo = pcdFooterVideo;
    this.pcdProfileGuideline = pcdProfileGuideline;
    this.pcdProfileGuidelineVideo = pcdProfileGuidelineVideo;
    this.profileRoot = profileRoot;
    this.textViewClinicExcellenceAudit = textViewClinicExcellenceAudit;
    this.textViewClinicExcellenceRating = textViewClinicExcellenceRating;
    this.textViewClinicExcellenceScore = textViewClinicExcellenceScore;
    this.textViewCtaViewPatientStories = textViewCtaViewPatientStories;
    this.textViewDoctorName = textViewDoctorName;
    this.textViewDoctorSpeciality = textViewDoctorSpeciality;
    this.textViewDoctorTotalExperience = textViewDoctorTotalExperience;
    this.textViewPatientStoriesCount = textViewPatientStoriesCount;
    this.textViewProEducation = textViewProEducation;
    this.textViewRecommendationPercent = textViewRecommendationPercent;
    this.textViewRecommendationPercentVideo = textViewRecommendationPercentVideo;
    this.textViewRecommendationVotes = textViewRecommendationVotes;
    this.textViewTotalPatientStories = textViewTotalPatientStories;
    this.textViewTotalPatientStoriesVideo = textViewTotalPatientStoriesVideo;
    this.videoButton = videoButton;
  }

  public abstract void setViewModel(@Nullable ProviderProfileViewModelV1 viewModel);

  /**
   * Returns null until a view model has been stored.
   */
  @Nullable
  public final ProviderProfileViewModelV1 getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemProviderInfoSectionPcdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as calling the four-argument overload with DataBindingUtil.getDefaultComponent().
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemProviderInfoSectionPcdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Inflates the layout under root, attaching it only when attachToRoot is true, and returns the
    // binding created for the inflated view.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_provider_info_section_pcd, root, attachToRoot,
        bindingComponent);
  }

  @NonNull
  public static ItemProviderInfoSectionPcdBinding inflate(@NonNull LayoutInflater inflater) {
    // Two-step delegation: picks the default component here, then inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemProviderInfoSectionPcdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Passing a null parent and false for attach means no parent layout params are applied. The
    // caller must add the returned root view to a container itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_provider_info_section_pcd, null, false, bindingComponent);
  }

  public static ItemProviderInfoSectionPcdBinding bind(@NonNull View view) {
    // Binds a view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemProviderInfoSectionPcdBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast assumes the view was inflated from item_provider_info_section_pcd. A view from
    // another layout will not yield this binding type.
    return (ItemProviderInfoSectionPcdBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.item_provider_info_section_pcd);
  }
}
