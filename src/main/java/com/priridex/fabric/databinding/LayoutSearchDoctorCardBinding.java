/*
 * Defines the data-binding class for the search doctor card layout; its only named child is the
 * binding of an included card-info layout. Every static inflate or bind overload resolves to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with the same layout resource, and the
 * result is cast to this type.
 */
package com.priridex.fabric.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.priridex.fabric.R;

public abstract class LayoutSearchDoctorCardBinding extends ViewDataBinding {

  /**
   * Binding for the included card-info layout, handed in by the subclass constructor; the included
   * views are reached through it.
   */
  @NonNull
  public final ItemListingDoctorCardInfoBinding layoutItemListingDoctorCardInfo;

  public LayoutSearchDoctorCardBinding(Object _bindingComponent, View _root,
      ItemListingDoctorCardInfoBinding layoutItemListingDoctorCardInfo) {
    // The third argument is the number of observable local fields; zero means this binding tracks
    // none.
    super(_bindingComponent, _root, 0);
    this.layoutItemListingDoctorCardInfo = layoutItemListingDoctorCardInfo;
  }

  @NonNull
  public static LayoutSearchDoctorCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component, so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @SuppressWarnings("unchecked")
  @Deprecated
  public static LayoutSearchDoctorCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds only if the inflated layout's binding is this type.
    return (LayoutSearchDoctorCardBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.layout_search_doctor_card, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutSearchDoctorCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless shorthand that passes the default component to the overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @SuppressWarnings("unchecked")
  @Deprecated
  public static LayoutSearchDoctorCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (LayoutSearchDoctorCardBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.layout_search_doctor_card, null, false, component);
  }

  public static LayoutSearchDoctorCardBinding bind(@NonNull View view) {
    // Binds an already inflated view of this layout using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @SuppressWarnings("unchecked")
  @Deprecated
  public static LayoutSearchDoctorCardBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutSearchDoctorCardBinding)ViewDataBinding.bind(component, view, R.layout.layout_search_doctor_card);
  }
}
