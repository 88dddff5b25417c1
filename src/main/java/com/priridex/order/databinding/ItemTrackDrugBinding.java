/*
 * Declares the data-bound holder for the item_track_drug layout: three text views plus a
 * DrugViewModel variable that a concrete subclass turns into displayed text. The static inflate
 * and bind methods hand the layout id to the data binding library, which supplies the binding
 * class registered for that layout. Overloads without a component argument pass DataBindingUtil's
 * default component.
 */
package com.priridex.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.priridex.fabric.module.order.track.viewmodel.DrugViewModel;
import com.priridex.order.R;

public abstract class ItemTrackDrugBinding extends ViewDataBinding {
  @NonNull
  public final TextView drugNameText;

  @NonNull
  public final TextView drugPriceText;

  @NonNull
  public final TextView quantityText;

  /**
   * Assigning this field directly does not update the views; setData also marks the model dirty
   * and schedules a rebind.
   */
  @Bindable
  public DrugViewModel mData;

  public ItemTrackDrugBinding(Object _bindingComponent, View _root,
      TextView drugNameText, TextView drugPriceText, TextView quantityText) {
    // The 0 tells the library that this binding observes no fields of its own.
    super(_bindingComponent, _root, 0);
    this.drugNameText = drugNameText;
    this.drugPriceText = drugPriceText;
    this.quantityText = quantityText;
  }

  public abstract void setData(@Nullable DrugViewModel data);

  @Nullable
  public final DrugViewModel getData() {
    return mData;
  }

  @NonNull
  public static ItemTrackDrugBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemTrackDrugBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTrackDrugBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes the caller's root and attach flag to the library, which inflates the layout and
    // creates the binding in one step.
    return ViewDataBinding.<ItemTrackDrugBinding>inflateInternal(inflater, R.layout.item_track_drug, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemTrackDrugBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemTrackDrugBinding>inflateInternal(inflater, R.layout.item_track_drug, null, false, component);
  }

  public static ItemTrackDrugBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTrackDrugBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast fails if the view was inflated from a layout other than item_track_drug.
    return (ItemTrackDrugBinding) ViewDataBinding.bind(component, view, R.layout.item_track_drug);
  }
}
