/*
 * Abstract binding for the item_drug_modified layout: it holds the seven TextViews found in that
 * layout and a bindable DrugModificationViewModel, and leaves setData to the concrete subclass,
 * which stores the model and schedules a rebind. Each factory without a component argument passes
 * DataBindingUtil.getDefaultComponent() to an overload that takes one. Those overloads hand the
 * layout id to ViewDataBinding.inflateInternal or ViewDataBinding.bind, and the result is cast to
 * this type.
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

import com.priridex.fabric.module.order.track.viewmodel.DrugModificationViewModel;
import com.priridex.order.R;

public abstract class ItemDrugModifiedBinding extends ViewDataBinding {

  @NonNull
  public final TextView drugNameText;

  @NonNull
  public final TextView drugPriceText;

  @NonNull
  public final TextView oldPriceText;

  @NonNull
  public final TextView quantityText;

  @NonNull
  public final TextView subDrugNameText;

  @NonNull
  public final TextView subDrugPriceText;

  @NonNull
  public final TextView subQuantityText;

  /**
   * Meant to be written through setData, because only setData raises the dirty flag and requests a
   * rebind; assigning the field directly leaves the views showing the old values. Null means no
   * model is bound.
   */
  @Bindable
  public DrugModificationViewModel data;

  public ItemDrugModifiedBinding(Object _bindingComponent, View _root,
      TextView drugNameText, TextView drugPriceText, TextView oldPriceText,
      TextView quantityText, TextView subDrugNameText, TextView subDrugPriceText,
      TextView subQuantityText) {
    // The zero is the number of observable fields this binding listens to, so changes inside the
    // model reach the views only through a fresh setData call.
    super(_bindingComponent, _root, 0);
    this.drugNameText = drugNameText;
    this.drugPriceText = drugPriceText;
    this.oldPriceText = oldPriceText;
    this.quantityText = quantityText;
    this.subDrugNameText = subDrugNameText;
    this.subDrugPriceText = subDrugPriceText;
    this.subQuantityText = subQuantityText;
  }

  /**
   * The subclass must store the model, mark it dirty and request a rebind so that executeBindings
   * copies the new values into the TextViews.
   */
  public abstract void setData(@Nullable DrugModificationViewModel data);

  @Nullable
  public final DrugModificationViewModel getData() {
    return data;
  }

  @NonNull
  public static ItemDrugModifiedBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, using the default binding component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemDrugModifiedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDrugModifiedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is what ties this call to the binding class for item_drug_modified; the same
    // id is used by the bind overload below.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_drug_modified, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemDrugModifiedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_drug_modified, null, false, component);
  }

  public static ItemDrugModifiedBinding bind(@NonNull View view) {
    // Binds an already inflated view of this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDrugModifiedBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemDrugModifiedBinding) ViewDataBinding.bind(component, view, R.layout.item_drug_modified);
  }
}
