/*
 * Declares the view references and view model slot for the item_establishment_details_new layout,
 * plus static factories that inflate or bind that layout. A subclass supplies setViewModel and the
 * binding logic; this class only stores the views its constructor receives and the view model in
 * mViewModel. Every inflate overload ends in ViewDataBinding.inflateInternal with the same layout
 * id, and bind ends in ViewDataBinding.bind, so every entry point yields a binding for that one
 * layout.
 */
package com.priridex.provider.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.priridex.provider.profile.R;
import com.priridex.provider.profile.viewmodel.ProviderProfileViewModelV1;

public abstract class ItemEstablishmentDetailsNewBinding extends ViewDataBinding {
  @NonNull
  public final Barrier barrierLocality;

  @NonNull
  public final Barrier barrierPrimeView;

  @NonNull
  public final AppCompatButton buttonContactClinic;

  @NonNull
  public final AppCompatButton buttonGetDirection;

  @NonNull
  public final MaterialCardView cardClinicImage1;

  @NonNull
  public final MaterialCardView cardClinicImage2;

  @NonNull
  public final MaterialCardView cardClinicLogo;

  @NonNull
  public final MaterialCardView cardViewMap;

  @NonNull
  public final RecyclerView clinicSlotsCarouselRecyclerView;

  /**
   * Groups and barriers are ConstraintLayout helpers: a Group applies its visibility to the views
   * it references, and a Barrier positions itself against the views it references.
   */
  @NonNull
  public final Group groupMapView;

  @NonNull
  public final Group groupPrime;

  @NonNull
  public final AppCompatImageView imageViewMap;

  @NonNull
  public final AppCompatImageView imageViewPrimeCard;

  @NonNull
  public final AppCompatImageView imageViewPrimeIcon;

  @NonNull
  public final Guideline provLeftGuideline;

  @NonNull
  public final Guideline provRightGuideline;

  @NonNull
  public final AppCompatTextView textViewAllPractices;

  @NonNull
  public final AppCompatTextView textViewClinicFees;

  @NonNull
  public final AppCompatTextView textViewEstablishmentInfoTitle;

  @NonNull
  public final AppCompatTextView textViewEstablishmentLocality;

  @NonNull
  public final AppCompatTextView textViewEstablishmentName;

  @NonNull
  public final AppCompatTextView textViewMapSubtext;

  @NonNull
  public final AppCompatTextView textViewMoreImages;

  @NonNull
  public final AppCompatTextView textViewPrimeDetails;

  @NonNull
  public final AppCompatTextView textViewSpecialityClinic;

  @NonNull
  public final AppCompatTextView textViewStarRating;

  @NonNull
  public final AppCompatTextView textViewTimingsTitle;

  @NonNull
  public final AppCompatTextView textViewTitleLoc;

  @NonNull
  public final AppCompatTextView textViewTitlePhotos;

  @NonNull
  public final View viewDividerLocation;

  @Bindable
  public ProviderProfileViewModelV1 mViewModel;

  public ItemEstablishmentDetailsNewBinding(Object _bindingComponent, View _root,
      Barrier barrierLocality, Barrier barrierPrimeView,
      AppCompatButton buttonContactClinic, AppCompatButton buttonGetDirection,
      MaterialCardView cardClinicImage1, MaterialCardView cardClinicImage2,
      MaterialCardView cardClinicLogo, MaterialCardView cardViewMap,
      RecyclerView clinicSlotsCarouselRecyclerView, Group groupMapView, Group groupPrime,
      AppCompatImageView imageViewMap, AppCompatImageView imageViewPrimeCard,
      AppCompatImageView imageViewPrimeIcon, Guideline provLeftGuideline,
      Guideline provRightGuideline, AppCompatTextView textViewAllPractices,
      AppCompatTextView textViewClinicFees, AppCompatTextView textViewEstablishmentInfoTitle,
      AppCompatTextView textViewEstablishmentLocality, AppCompatTextView textViewEstablishmentName,
      AppCompatTextView textViewMapSubtext, AppCompatTextView textViewMoreImages,
      AppCompatTextView textViewPrimeDetails, AppCompatTextView textViewSpecialityClinic,
      AppCompatTextView textViewStarRating, AppCompatTextView textViewTimingsTitle,
      AppCompatTextView textViewTitleLoc, AppCompatTextView textViewTitlePhotos,
      View viewDividerLocation) {
    // The third argument tells ViewDataBinding how many observable slots the subclass may
    // register, here two; the view fields are then assigned straight from the arguments.
    super(_bindingComponent, _root, 2);
    this.barrierLocality = barrierLocality;
    this.barrierPrimeView = barrierPrimeView;
    this.buttonContactClinic = buttonContactClinic;
    this.buttonGetDirection = buttonGetDirection;
    this.cardClinicImage1 = cardClinicImage1;
    this.cardClinicImage2 = cardClinicImage2;
    this.cardClinicLogo = cardClinicLogo;
    this.cardViewMap = cardViewMap;
    this.clinicSlotsCarouselRecyclerView = clinicSlotsCarouselRecyclerView;
    this.groupMapView = groupMapView;
    this.groupPrime = groupPrime;
    this.imageViewMap = imageViewMap;
    this.imageViewPrimeCard = imageViewPrimeCard;
    this.imageViewPrimeIcon = imageViewPrimeIcon;
    this.provLeftGuideline = provLeftGuideline;
    this.provRightGuideline = provRightGuideline;
    this.textViewAllPractices = textViewAllPractices;
    this.textViewClinicFees = textViewClinicFees;
    this.textViewEstablishmentInfoTitle = textViewEstablishmentInfoTitle;
    this.textViewEstablishmentLocality = textViewEstablishmentLocality;
    this.textViewEstablishmentName = textViewEstablishmentName;
    this.textViewMapSubtext = textViewMapSubtext;
    this.textViewMoreImages = textViewMoreImages;
    this.textViewPrimeDetails = textViewPrimeDetails;
    this.textViewSpecialityClinic = textViewSpecialityClinic;
    this.textViewStarRating = textViewStarRating;
    this.textViewTimingsTitle = textViewTimingsTitle;
    this.textViewTitleLoc = textViewTitleLoc;
    this.textViewTitlePhotos = textViewTitlePhotos;
    this.viewDividerLocation = viewDividerLocation;
  }

  /**
   * Left to the subclass; getViewModel just returns whatever that implementation stored in
   * mViewModel.
   */
  public abstract void setViewModel(@Nullable ProviderProfileViewModelV1 viewModel);

  @Nullable
  public final ProviderProfileViewModelV1 getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates with no parent and without attaching, using the default DataBindingComponent.
   */
  @NonNull
  public static ItemEstablishmentDetailsNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes root and attachToRoot on to the inflater, so root supplies the layout params and, with
   * attachToRoot true, receives the inflated view.
   */
  @NonNull
  public static ItemEstablishmentDetailsNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Overload taking an explicit component, to which the two-, three- and four-argument layout
   * paths funnel; the layout id is fixed here.
   */
  @NonNull
  @Deprecated
  public static ItemEstablishmentDetailsNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemEstablishmentDetailsNewBinding>inflateInternal(inflater, R.layout.item_establishment_details_new, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemEstablishmentDetailsNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as above with no parent and no attaching.
    return ViewDataBinding.<ItemEstablishmentDetailsNewBinding>inflateInternal(inflater, R.layout.item_establishment_details_new, null, false, component);
  }

  /**
   * Wraps a view already inflated from item_establishment_details_new, using the default
   * component.
   */
  public static ItemEstablishmentDetailsNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemEstablishmentDetailsNewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the library returning a binding created for this layout id.
    return (ItemEstablishmentDetailsNewBinding)bind(component, view, R.layout.item_establishment_details_new);
  }
}
