/*
 * Abstract binding for an establishment details layout. It holds a final reference to each view
 * with an id, a nested binding for the contextual banner, and a bindable view model field that the
 * concrete subclass assigns in setViewModel. Every static inflate overload goes to
 * ViewDataBinding.inflateInternal with the item_establishment_details layout, and every bind
 * overload goes to the base bind. Overloads without a component argument pass DataBindingUtil's
 * default component.
 */
package com.priridex.provider.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.priridex.provider.profile.R;
import com.priridex.provider.profile.viewmodel.ProviderProfileViewModelV1;

public abstract class ItemEstablishmentDetailsBinding extends ViewDataBinding {
  /**
   * Divider fields are plain View references; no code here reads or changes them.
   */
  @NonNull
  public final View dividerClinicTitle;

  @NonNull
  public final View dividerFees;

  @NonNull
  public final View dividerGetDirection;

  @NonNull
  public final View dividerImages;

  @NonNull
  public final View dividerPrime;

  @NonNull
  public final View dividerTimings;

  /**
   * There are four photo slots, numbered 1 to 4, each a separate field rather than an array.
   */
  @NonNull
  public final ImageView imageViewEstablishmentPhoto1;

  @NonNull
  public final ImageView imageViewEstablishmentPhoto2;

  @NonNull
  public final ImageView imageViewEstablishmentPhoto3;

  @NonNull
  public final ImageView imageViewEstablishmentPhoto4;

  @NonNull
  public final ImageView imageViewFees;

  @NonNull
  public final ImageView imageViewIconPhotos;

  @NonNull
  public final ImageView imageViewPrimeIcon;

  @NonNull
  public final ImageView imageViewStarRating;

  @NonNull
  public final ImageView imageViewTimings;

  /**
   * The three guidelines are ConstraintLayout anchors and are kept only as references.
   */
  @NonNull
  public final Guideline leftGuideline;

  @NonNull
  public final Guideline middleGuideline;

  @NonNull
  public final Guideline rightGuideline;

  @NonNull
  public final TextView textViewAllPractices;

  @NonNull
  public final TextView textViewAllTimings;

  @NonNull
  public final TextView textViewAvailability;

  @NonNull
  public final TextView textViewAvailableSessions;

  @NonNull
  public final TextView textViewDay;

  @NonNull
  public final TextView textViewEstablishmentAddress;

  @NonNull
  public final TextView textViewEstablishmentInfoTitle;

  @NonNull
  public final TextView textViewEstablishmentTitle;

  @NonNull
  public final TextView textViewFeeAmount;

  @NonNull
  public final TextView textViewFeeDisclaimer;

  @NonNull
  public final TextView textViewFeeInfo;

  @NonNull
  public final TextView textViewFeeTitle;

  @NonNull
  public final TextView textViewGetDirection;

  @NonNull
  public final TextView textViewMoreImages;

  @NonNull
  public final TextView textViewPrimeOffer;

  @NonNull
  public final TextView textViewStarRating;

  @NonNull
  public final TextView textViewTimingsTitle;

  @NonNull
  public final TextView textViewTitlePhotos;

  /**
   * A nested binding for an included layout rather than a single view, so its own views are
   * reached through this object.
   */
  @NonNull
  public final LayoutContextualBannerBinding tvContextualBanner;

  /**
   * Stays null until the subclass's setViewModel assigns it; getViewModel only reads this field.
   */
  @Bindable
  public ProviderProfileViewModelV1 mViewModel;

  /**
   * The subclass passes the mapped views in exactly this parameter order, and each one is assigned
   * to the field of the same name, so the order must match the subclass call.
   */
  public ItemEstablishmentDetailsBinding(Object _bindingComponent, View _root,
      View dividerClinicTitle, View dividerFees, View dividerGetDirection, View dividerImages,
      View dividerPrime, View dividerTimings, ImageView imageViewEstablishmentPhoto1,
      ImageView imageViewEstablishmentPhoto2, ImageView imageViewEstablishmentPhoto3,
      ImageView imageViewEstablishmentPhoto4, ImageView imageViewFees, ImageView imageViewIconPhotos,
      ImageView imageViewPrimeIcon, ImageView imageViewStarRating, ImageView imageViewTimings,
      Guideline leftGuideline, Guideline middleGuideline, Guideline rightGuideline,
      TextView textViewAllPractices, TextView textViewAllTimings, TextView textViewAvailability,
      TextView textViewAvailableSessions, TextView textViewDay, TextView textViewEstablishmentAddress,
      TextView textViewEstablishmentInfoTitle, TextView textViewEstablishmentTitle,
      TextView textViewFeeAmount, TextView textViewFeeDisclaimer, TextView textViewFeeInfo,
      TextView textViewFeeTitle, TextView textViewGetDirection, TextView textViewMoreImages,
      TextView textViewPrimeOffer, TextView textViewStarRating, TextView textViewTimingsTitle,
      TextView textViewTitlePhotos, LayoutContextualBannerBinding tvContextualBanner) {
    // 2 is the number of observable local fields the subclass can register change listeners for.
    super(_bindingComponent, _root, 2);
    this.dividerClinicTitle = dividerClinicTitle;
    this.dividerFees = dividerFees;
    this.dividerGetDirection = dividerGetDirection;
    this.dividerImages = dividerImages;
    this.dividerPrime = dividerPrime;
    this.dividerTimings = dividerTimings;
    this.imageViewEstablishmentPhoto1 = imageViewEstablishmentPhoto1;
    this.imageViewEstablishmentPhoto2 = imageViewEstablishmentPhoto2;
    this.imageViewEstablishmentPhoto3 = imageViewEstablishmentPhoto3;
    this.imageViewEstablishmentPhoto4 = imageViewEstablishmentPhoto4;
    this.imageViewFees = imageViewFees;
    this.imageViewIconPhotos = imageViewIconPhotos;
    this.imageViewPrimeIcon = imageViewPrimeIcon;
    this.imageViewStarRating = imageViewStarRating;
    this.imageViewTimings = imageViewTimings;
    this.leftGuideline = leftGuideline;
    this.middleGuideline = middleGuideline;
    this.rightGuideline = rightGuideline;
    this.textViewAllPractices = textViewAllPractices;
    this.textViewAllTimings = textViewAllTimings;
    this.textViewAvailability = textViewAvailability;
    this.textViewAvailableSessions = textViewAvailableSessions;
    this.textViewDay = textViewDay;
    this.textViewEstablishmentAddress = textViewEstablishmentAddress;
    this.textViewEstablishmentInfoTitle = textViewEstablishmentInfoTitle;
    this.textViewEstablishmentTitle = textViewEstablishmentTitle;
    this.textViewFeeAmount = textViewFeeAmount;
    this.textViewFeeDisclaimer = textViewFeeDisclaimer;
    this.textViewFeeInfo = textViewFeeInfo;
    this.textViewFeeTitle = textViewFeeTitle;
    this.textViewGetDirection = textViewGetDirection;
    this.textViewMoreImages = textViewMoreImages;
    this.textViewPrimeOffer = textViewPrimeOffer;
    this.textViewStarRating = textViewStarRating;
    this.textViewTimingsTitle = textViewTimingsTitle;
    this.textViewTitlePhotos = textViewTitlePhotos;
    this.tvContextualBanner = tvContextualBanner;
  }

  /**
   * Implemented by the concrete subclass; it is the only place mViewModel is expected to be
   * assigned.
   */
  public abstract void setViewModel(@Nullable ProviderProfileViewModelV1 viewModel);

  @Nullable
  public ProviderProfileViewModelV1 getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemEstablishmentDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component, which is null unless one has been set globally.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemEstablishmentDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so layout attributes on the root that depend
    // on a parent are not resolved.
    return ViewDataBinding.<ItemEstablishmentDetailsBinding>inflateInternal(inflater, R.layout.item_establishment_details, null, false, component);
  }

  @NonNull
  public static ItemEstablishmentDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemEstablishmentDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true and root is not null, the inflated view is added to root; the
    // returned binding still wraps the inflated layout.
    return ViewDataBinding.<ItemEstablishmentDetailsBinding>inflateInternal(inflater, R.layout.item_establishment_details, root, attachToRoot, component);
  }

  /**
   * Binds a view that already exists and inflates nothing.
   */
  public static ItemEstablishmentDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemEstablishmentDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a general binding; the cast succeeds only when the view came from
    // item_establishment_details.
    return (ItemEstablishmentDetailsBinding)bind(component, view, R.layout.item_establishment_details);
  }
}
