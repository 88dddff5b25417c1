/*
 * Gives typed access to the views of the clinic_excellence_rating layout and to a
 * ProviderProfileViewModelV1 variable. Many fields come in numbered sets 1 to 3, covering image
 * cards, icons, progress bars, rating sections, guidelines, titles, subtitles and rating texts.
 * The class stores only these references and the variable; assigning the variable is left abstract
 * for the concrete binding of this layout. Static inflate and bind methods route through
 * ViewDataBinding with the clinic_excellence_rating layout id, supplying DataBindingUtil's default
 * component when none is given.
 */
package com.priridex.provider.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.priridex.provider.profile.R;
import com.priridex.provider.profile.viewmodel.ProviderProfileViewModelV1;

public abstract class ClinicExcellenceRatingBinding extends ViewDataBinding {
  /**
   * The numbered fields form parallel sets for indexes 1 to 3; adding a fourth item needs a
   * matching field, constructor parameter and assignment in each set.
   */
  @NonNull
  public final MaterialCardView cardClinicImage1;

  @NonNull
  public final MaterialCardView cardClinicImage2;

  @NonNull
  public final MaterialCardView cardClinicImage3;

  @NonNull
  public final ConstraintLayout clinicPicLayout;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View divider1;

  @NonNull
  public final MaterialCardView excellenceRating;

  @NonNull
  public final ConstraintLayout firstSection;

  @NonNull
  public final ConstraintLayout header;

  @NonNull
  public final TextView headingSubText;

  @NonNull
  public final TextView headingText;

  @NonNull
  public final ImageView ivClinicExcellenceIcon;

  @NonNull
  public final ImageView ivClinicExcellenceIcon1;

  @NonNull
  public final ImageView ivClinicExcellenceIcon2;

  @NonNull
  public final ImageView ivClinicExcellenceIcon3;

  @NonNull
  public final MaterialCardView mainCard;

  @NonNull
  public final ProgressBar progressBar1;

  @NonNull
  public final ProgressBar progressBar2;

  @NonNull
  public final ProgressBar progressBar3;

  @NonNull
  public final ConstraintLayout ratingSection1;

  @NonNull
  public final ConstraintLayout ratingSection2;

  @NonNull
  public final ConstraintLayout ratingSection3;

  @NonNull
  public final Guideline secGuideline1;

  @NonNull
  public final Guideline secGuideline2;

  @NonNull
  public final Guideline secGuideline3;

  @NonNull
  public final Guideline sectionGuideline1;

  @NonNull
  public final Guideline sectionGuideline2;

  @NonNull
  public final Guideline sectionGuideline3;

  /**
   * Unlike the other text fields, which are TextView, this one is an AppCompatTextView.
   */
  @NonNull
  public final AppCompatTextView textViewMoreImages;

  @NonNull
  public final TextView tvClinicPic;

  @NonNull
  public final TextView tvClinicRating;

  @NonNull
  public final TextView tvRating1;

  @NonNull
  public final TextView tvRating2;

  @NonNull
  public final TextView tvRating3;

  @NonNull
  public final TextView tvSubtitle1;

  @NonNull
  public final TextView tvSubtitle2;

  @NonNull
  public final TextView tvSubtitle3;

  @NonNull
  public final TextView tvTitle1;

  @NonNull
  public final TextView tvTitle2;

  @NonNull
  public final TextView tvTitle3;

  @NonNull
  public final TextView tvViewDetails;

  /**
   * Null until a view model is assigned; read it through getViewModel.
   */
  @Bindable
  public ProviderProfileViewModelV1 mViewModel;

  /**
   * The parameters follow the same order as the fields, and each reference is stored as given with
   * no checks.
   */
  public ClinicExcellenceRatingBinding(Object _bindingComponent, View _root,
      MaterialCardView cardClinicImage1, MaterialCardView cardClinicImage2,
      MaterialCardView cardClinicImage3, ConstraintLayout clinicPicLayout, View divider1,
      MaterialCardView excellenceRating, ConstraintLayout firstSection, ConstraintLayout header,
      TextView headingSubText, TextView headingText, ImageView ivClinicExcellenceIcon,
      ImageView ivClinicExcellenceIcon1, ImageView ivClinicExcellenceIcon2,
      ImageView ivClinicExcellenceIcon3, MaterialCardView mainCard, ProgressBar progressBar1,
      ProgressBar progressBar2, ProgressBar progressBar3, ConstraintLayout ratingSection1,
      ConstraintLayout ratingSection2, ConstraintLayout ratingSection3, Guideline secGuideline1,
      Guideline secGuideline2, Guideline secGuideline3, Guideline sectionGuideline1,
      Guideline sectionGuideline2, Guideline sectionGuideline3,
      AppCompatTextView textViewMoreImages, TextView tvClinicPic, TextView tvClinicRating,
      TextView tvRating1, TextView tvRating2, TextView tvRating3, TextView tvSubtitle1,
      TextView tvSubtitle2, TextView tvSubtitle3, TextView tvTitle1, TextView tvTitle2,
      TextView tvTitle3, TextView tvViewDetails) {
    // The 2 is the count of observable local fields the concrete binding may register for change
    // tracking.
    super(_bindingComponent, _root, 2);
    this.cardClinicImage1 = cardClinicImage1;
    this.cardClinicImage2 = cardClinicImage2;
    this.cardClinicImage3 = cardClinicImage3;
    this.clinicPicLayout = clinicPicLayout;
    this.divider1 = divider1;
    this.excellenceRating = excellenceRating;
    this.firstSection = firstSection;
    this.header = header;
    this.headingSubText = headingSubText;
    this.headingText = headingText;
    this.ivClinicExcellenceIcon = ivClinicExcellenceIcon;
    this.ivClinicExcellenceIcon1 = ivClinicExcellenceIcon1;
    this.ivClinicExcellenceIcon2 = ivClinicExcellenceIcon2;
    this.ivClinicExcellenceIcon3 = ivClinicExcellenceIcon3;
    this.mainCard = mainCard;
    this.progressBar1 = progressBar1;
    this.progressBar2 = progressBar2;
    this.progressBar3 = progressBar3;
    this.ratingSection1 = ratingSection1;
    this.ratingSection2 = ratingSection2;
    this.ratingSection3 = ratingSection3;
    this.secGuideline1 = secGuideline1;
    this.secGuideline2 = secGuideline2;
    this.secGuideline3 = secGuideline3;
    this.sectionGuideline1 = sectionGuideline1;
    this.sectionGuideline2 = sectionGuideline2;
    this.sectionGuideline3 = sectionGuideline3;
    this.textViewMoreImages = textViewMoreImages;
    this.tvClinicPic = tvClinicPic;
    this.tvClinicRating = tvClinicRating;
    this.tvRating1 = tvRating1;
    this.tvRating2 = tvRating2;
    this.tvRating3 = tvRating3;
    this.tvSubtitle1 = tvSubtitle1;
    this.tvSubtitle2 = tvSubtitle2;
    this.tvSubtitle3 = tvSubtitle3;
    this.tvTitle1 = tvTitle1;
    this.tvTitle2 = tvTitle2;
    this.tvTitle3 = tvTitle3;
    this.tvViewDetails = tvViewDetails;
  }

  /**
   * Abstract here; getViewModel only returns mViewModel, so it reflects a new view model once an
   * implementation assigns that field.
   */
  public abstract void setViewModel(@Nullable ProviderProfileViewModelV1 viewModel);

  @Nullable
  public ProviderProfileViewModelV1 getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ClinicExcellenceRatingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ClinicExcellenceRatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ClinicExcellenceRatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // With attachToRoot true the inflated view is added to root; the result is cast to this type,
    // so the layout id must be one this class binds.
    return (ClinicExcellenceRatingBinding)ViewDataBinding.inflateInternal(inflater, R.layout.clinic_excellence_rating, root, attachToRoot, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static ClinicExcellenceRatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Same as the four-argument form with a null root and attachToRoot false.
    return (ClinicExcellenceRatingBinding)ViewDataBinding.inflateInternal(inflater, R.layout.clinic_excellence_rating, null, false, bindingComponent);
  }

  /**
   * For a view already inflated from clinic_excellence_rating; the default component is supplied.
   */
  public static ClinicExcellenceRatingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ClinicExcellenceRatingBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Passes the layout id so the binding mapper knows which binding class to produce for this
    // view.
    return (ClinicExcellenceRatingBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.clinic_excellence_rating);
  }
}
