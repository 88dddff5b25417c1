/*
 * Declares typed handles for the item_listing_my_doctor_card layout and the static entry points
 * that create a binding for it, either by inflating that layout or by wrapping an already inflated
 * view. Each entry point passes the data binding library the default binding component, and the
 * library returns the concrete subclass whose constructor fills the two fields.
 */
package com.priridex.fabric.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.priridex.fabric.R;

public abstract class ItemListingMyDoctorCardBinding extends ViewDataBinding {
  @NonNull
  public final LayoutSearchDoctorCardBinding layoutSearchDoctorCard;

  @NonNull
  public final TextView textViewLastVisitedDoctorBanner;

  public ItemListingMyDoctorCardBinding(Object _bindingComponent, View _root,
      LayoutSearchDoctorCardBinding layoutSearchDoctorCard, TextView textViewLastVisitedDoctorBanner) {
    // The 1 is the number of observable local fields the binding tracks; the subclass uses slot 0
    // of that single slot for the included card binding.
    super(_bindingComponent, _root, 1);
    this.layoutSearchDoctorCard = layoutSearchDoctorCard;
    this.textViewLastVisitedDoctorBanner = textViewLastVisitedDoctorBanner;
  }

  @NonNull
  public static ItemListingMyDoctorCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the component overload, which inflates with a null parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemListingMyDoctorCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemListingMyDoctorCardBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_listing_my_doctor_card, root,
        attachToRoot, component);
  }

  @NonNull
  public static ItemListingMyDoctorCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemListingMyDoctorCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ItemListingMyDoctorCardBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_listing_my_doctor_card, null,
        false, component);
  }

  /**
   * Binds with the default component; the layout id is passed to the library, so the view is
   * expected to be the root of item_listing_my_doctor_card.
   */
  public static ItemListingMyDoctorCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemListingMyDoctorCardBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemListingMyDoctorCardBinding) ViewDataBinding.bind(component, view, R.layout.item_listing_my_doctor_card);
  }
}
