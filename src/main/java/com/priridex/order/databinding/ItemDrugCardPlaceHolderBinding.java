/*
 * Abstract binding for the drug card placeholder layout. It holds the DrugPlaceHolderItemViewModel
 * in mPlaceHolder and leaves setPlaceHolder to the concrete class. The static inflate and bind
 * overloads either supply the default binding component or forward to the overload that calls the
 * library with the item_drug_card_place_holder layout id.
 */
package com.priridex.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.priridex.fabric.module.order.newhome.DrugPlaceHolderItemViewModel;
import com.priridex.order.R;

public abstract class ItemDrugCardPlaceHolderBinding extends androidx.databinding.ViewDataBinding {
  // variables
  @Bindable public DrugPlaceHolderItemViewModel mPlaceHolder;

  public ItemDrugCardPlaceHolderBinding(View _root, Object _bindingComponent) {
    // The 0 gives the base class no observable field slots.
    super(_bindingComponent, _root, 0);
  }
  public abstract void setPlaceHolder(@Nullable DrugPlaceHolderItemViewModel PlaceHolder);
  @Nullable
  public DrugPlaceHolderItemViewModel getPlaceHolder() {
    return mPlaceHolder;
  }
  @NonNull
  public static ItemDrugCardPlaceHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static ItemDrugCardPlaceHolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attach set to false returns the inflated root detached from any parent.
    return inflate(inflater, null, false, component);
  }
  @NonNull
  public static ItemDrugCardPlaceHolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static ItemDrugCardPlaceHolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Inflates item_drug_card_place_holder and returns its binding, adding the view to parent only
    // when attachToParent is true.
    return ViewDataBinding.<ItemDrugCardPlaceHolderBinding>inflateInternal(inflater, R.layout.item_drug_card_place_holder, parent, attachToParent, component);
  }
  @Nullable
  public static ItemDrugCardPlaceHolderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @Nullable
  public static ItemDrugCardPlaceHolderBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from item_drug_card_place_holder for the cast to this type to hold.
    return (ItemDrugCardPlaceHolderBinding)bind(component, view, R.layout.item_drug_card_place_holder);
  }
}
