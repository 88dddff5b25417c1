/*
 * Abstract binding for the drug modifications list item. It keeps the
 * DrugModificationsItemViewModel in mDrugModificationsViewModel and leaves its setter to the
 * concrete class. The static inflate and bind overloads fill in the default binding component
 * where none is given and end in library calls carrying the item_drug_modifications layout id.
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

import com.priridex.fabric.module.order.track.viewmodel.DrugModificationsItemViewModel;
import com.priridex.order.R;

public abstract class ItemDrugModificationsBinding extends androidx.databinding.ViewDataBinding {
  // variables
  @Bindable public DrugModificationsItemViewModel mDrugModificationsViewModel;

  public ItemDrugModificationsBinding(View _root, Object _bindingComponent) {
    // The 0 gives the base class no observable field slots, which matches the concrete class's
    // onFieldChange always returning false.
    super(_bindingComponent, _root, 0);
  }
  public abstract void setDrugModificationsViewModel(@Nullable DrugModificationsItemViewModel DrugModificationsViewModel);
  @Nullable
  public DrugModificationsItemViewModel getDrugModificationsViewModel() {
    return mDrugModificationsViewModel;
  }
  @NonNull
  public static ItemDrugModificationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static ItemDrugModificationsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attach set to false returns the inflated root detached.
    return inflate(inflater, null, false, component);
  }
  @NonNull
  public static ItemDrugModificationsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static ItemDrugModificationsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Inflates item_drug_modifications and returns its binding, adding the view to parent only
    // when attachToParent is true.
    return ViewDataBinding.<ItemDrugModificationsBinding>inflateInternal(inflater, R.layout.item_drug_modifications, parent, attachToParent, component);
  }
  @Nullable
  public static ItemDrugModificationsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @Nullable
  public static ItemDrugModificationsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from item_drug_modifications for the cast to this type to hold.
    return (ItemDrugModificationsBinding)bind(component, view, R.layout.item_drug_modifications);
  }
}
