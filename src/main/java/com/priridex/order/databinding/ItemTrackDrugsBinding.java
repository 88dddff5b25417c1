/*
 * Declares the data-bound holder for the item_track_drugs layout. Its only variable is a
 * DrugItemViewModel, and it exposes no child views. The inflate and bind methods pass the layout
 * id to the data binding library, using DataBindingUtil's default component unless one is
 * supplied.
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

import com.priridex.fabric.module.order.track.viewmodel.DrugItemViewModel;
import com.priridex.order.R;

public abstract class ItemTrackDrugsBinding extends ViewDataBinding {

  /**
   * Assigning this field directly does not update the views; setDrugItemViewModel also flags it
   * and schedules a rebind.
   */
  @Bindable
  public DrugItemViewModel mDrugItemViewModel;

  public ItemTrackDrugsBinding(View _root, Object _bindingComponent) {
    // The 1 reserves one observed-field slot, which the subclass uses to watch the model's drug
    // list.
    super(_bindingComponent, _root, 1);
  }

  public abstract void setDrugItemViewModel(@Nullable DrugItemViewModel drugItemViewModel);

  @Nullable
  public final DrugItemViewModel getDrugItemViewModel() {
    return mDrugItemViewModel;
  }

  @NonNull
  public static ItemTrackDrugsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemTrackDrugsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTrackDrugsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTrackDrugsBinding>inflateInternal(inflater, R.layout.item_track_drugs, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemTrackDrugsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemTrackDrugsBinding>inflateInternal(inflater, R.layout.item_track_drugs, null, false, component);
  }

  public static ItemTrackDrugsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTrackDrugsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast fails if the view came from a layout other than item_track_drugs.
    return (ItemTrackDrugsBinding) ViewDataBinding.bind(component, view, R.layout.item_track_drugs);
  }
}
