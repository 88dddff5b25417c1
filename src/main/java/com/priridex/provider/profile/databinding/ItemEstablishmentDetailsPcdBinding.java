/*
 * Declares the view references and the view-model slot for the item_establishment_details_pcd
 * layout, and gives static entry points to inflate that layout or bind it to an existing view. The
 * inflate and bind overloads without a component pass DataBindingUtil.getDefaultComponent() to the
 * deprecated overloads. Those overloads call ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with the layout id and cast the result. Subclasses supply setViewModel, and
 * getViewModel returns whatever mViewModel holds.
 */
package com.priridex.provider.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.priridex.provider.profile.R;
import com.priridex.provider.profile.viewmodel.ProviderProfileViewModelV1;

/**
 * Base class for the pcd item binding; each view field is final and is set once in the constructor
 * from the views the subclass passes in.
 */
public abstract class ItemEstablishmentDetailsPcdBinding extends ViewDataBinding {

  @NonNull
  public final Barrier barrierLocality;

  @NonNull
  public final MaterialCardView cardClinicLogo;

  @NonNull
  public final AppCompatTextView textView;

  @NonNull
  public final AppCompatTextView textViewClinicFees;

  @NonNull
  public final AppCompatTextView textViewEstablishmentInfoTitle;

  @NonNull
  public final AppCompatTextView textViewEstablishmentLocality;

  @NonNull
  public final AppCompatTextView textViewEstablishmentName;

  @NonNull
  public final AppCompatTextView textViewSpecialityClinic;

  @NonNull
  public final AppCompatTextView textViewStarRating;

  @Bindable
  public ProviderProfileViewModelV1 mViewModel;

  public ItemEstablishmentDetailsPcdBinding(Object _bindingComponent, View _root,
      Barrier barrierLocality, MaterialCardView cardClinicLogo,
      AppCompatTextView textView, AppCompatTextView textViewClinicFees,
      AppCompatTextView textViewEstablishmentInfoTitle,
      AppCompatTextView textViewEstablishmentLocality,
      AppCompatTextView textViewEstablishmentName, AppCompatTextView textViewSpecialityClinic,
      AppCompatTextView textViewStarRating) {
    // The third argument tells ViewDataBinding how many observable-field slots to allocate for
    // this binding, here one.
    super(_bindingComponent, _root, 1);
    this.barrierLocality = barrierLocality;
    this.cardClinicLogo = cardClinicLogo;
    this.textView = textView;
    this.textViewClinicFees = textViewClinicFees;
    this.textViewEstablishmentInfoTitle = textViewEstablishmentInfoTitle;
    this.textViewEstablishmentLocality = textViewEstablishmentLocality;
    this.textViewEstablishmentName = textViewEstablishmentName;
    this.textViewSpecialityClinic = textViewSpecialityClinic;
    this.textViewStarRating = textViewStarRating;
  }

  public abstract void setViewModel(@Nullable ProviderProfileViewModelV1 viewModel);

  @Nullable
  public final ProviderProfileViewModelV1 getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemEstablishmentDetailsPcdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters; when attachToParent is false, the root view is
    // returned without being added to the parent.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemEstablishmentDetailsPcdBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root view gets no layout parameters from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This Method returns an instance of ItemEstablishmentDetailsPcdBinding for the passed view. The view must have its data binding layout initialised.
   *
   * This is generally used when including a databinding enabled layout into a view, like below: {@code <include layout="@layout/item_establishment_details_pcd"/>}
   */
  public static ItemEstablishmentDetailsPcdBinding bind(@NonNull View view) {
    // Delegates with the default component; see the two-argument bind below.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemEstablishmentDetailsPcdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object _bindingComponent) {
    // The cast relies on the layout id resolving to this binding class in the data binding
    // mapping.
    return (ItemEstablishmentDetailsPcdBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_establishment_details_pcd, parent, attachToParent, _bindingComponent);
  }

  @Deprecated
  @NonNull
  public static ItemEstablishmentDetailsPcdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    return (ItemEstablishmentDetailsPcdBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_establishment_details_pcd, null, false, _bindingComponent);
  }

  @Deprecated
  public static ItemEstablishmentDetailsPcdBinding bind(@NonNull View view,
      @Nullable Object _bindingComponent) {
    // Binds an already inflated view under the same layout id and casts the result to this type.
    return (ItemEstablishmentDetailsPcdBinding)ViewDataBinding.bind(_bindingComponent, view, R.layout.item_establishment_details_pcd);
  }
}
