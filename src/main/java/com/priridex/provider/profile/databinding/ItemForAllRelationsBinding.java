/*
 * Exposes the views of the item_for_all_relations layout, a clinic row with a title, availability,
 * fee, prime offer and three action controls, together with one bindable ProviderRelationView. The
 * concrete subclass implements setRelationData and copies that object's texts and visibility
 * values onto the views. Code that holds this binding can attach click handlers to the public
 * button fields directly. All the static inflate and bind methods resolve through the data binding
 * library using the layout id.
 */
package com.priridex.provider.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.priridex.provider.profile.R;
import com.priridex.provider.profile.ui.ProviderRelationView;

public abstract class ItemForAllRelationsBinding extends ViewDataBinding {
  @NonNull
  public final Button buttonBookAppointment;

  /**
   * Typed as a LinearLayout rather than a Button, so the whole container is shown or hidden as one
   * unit.
   */
  @NonNull
  public final LinearLayout buttonContactClinic;

  @NonNull
  public final Button buttonViewClinicProfile;

  @NonNull
  public final ImageView imageViewButtonPrimaryIcon;

  @NonNull
  public final ImageView imageViewPrimeIcon;

  @NonNull
  public final ConstraintLayout layoutClinic;

  /**
   * Serves only as a layout anchor; no value is bound to it.
   */
  @NonNull
  public final Guideline middleGuideline;

  @NonNull
  public final TextView textViewAvailability;

  @NonNull
  public final TextView textViewButtonPrimary;

  @NonNull
  public final TextView textViewClinicTitle;

  @NonNull
  public final TextView textViewFee;

  /**
   * Gets the same visibility value as textViewFee, so the prefix never shows without the fee.
   */
  @NonNull
  public final TextView textViewFeePrefix;

  @NonNull
  public final TextView textViewPrimeOffer;

  /**
   * Latest value passed to setRelationData. Writing it directly bypasses the dirty flag and the
   * scheduled refresh.
   */
  @Bindable
  public ProviderRelationView mRelationData;

  public ItemForAllRelationsBinding(Object _bindingComponent, View _root,
      Button buttonBookAppointment, LinearLayout buttonContactClinic,
      Button buttonViewClinicProfile, ImageView imageViewButtonPrimaryIcon,
      ImageView imageViewPrimeIcon, ConstraintLayout layoutClinic, Guideline middleGuideline,
      TextView textViewAvailability, TextView textViewButtonPrimary, TextView textViewClinicTitle,
      TextView textViewFee, TextView textViewFeePrefix, TextView textViewPrimeOffer) {
    // No observable fields are watched, so the row refreshes only when setRelationData or
    // invalidateAll is called.
    super(_bindingComponent, _root, 0);
    this.buttonBookAppointment = buttonBookAppointment;
    this.buttonContactClinic = buttonContactClinic;
    this.buttonViewClinicProfile = buttonViewClinicProfile;
    this.imageViewButtonPrimaryIcon = imageViewButtonPrimaryIcon;
    this.imageViewPrimeIcon = imageViewPrimeIcon;
    this.layoutClinic = layoutClinic;
    this.middleGuideline = middleGuideline;
    this.textViewAvailability = textViewAvailability;
    this.textViewButtonPrimary = textViewButtonPrimary;
    this.textViewClinicTitle = textViewClinicTitle;
    this.textViewFee = textViewFee;
    this.textViewFeePrefix = textViewFeePrefix;
    this.textViewPrimeOffer = textViewPrimeOffer;
  }

  public abstract void setRelationData(@Nullable ProviderRelationView relationData);

  @Nullable
  public final ProviderRelationView getRelationData() {
    return mRelationData;
  }

  @NonNull
  public static ItemForAllRelationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil, which is null unless one was set there.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemForAllRelationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_for_all_relations, root, attachToRoot, component);
  }

  @NonNull
  public static ItemForAllRelationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemForAllRelationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent and not attached, so no parent layout params are applied.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_for_all_relations, null, false, component);
  }

  public static ItemForAllRelationsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemForAllRelationsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an item_for_all_relations layout.
    return (ItemForAllRelationsBinding) ViewDataBinding.bind(component, view, R.layout.item_for_all_relations);
  }
}
