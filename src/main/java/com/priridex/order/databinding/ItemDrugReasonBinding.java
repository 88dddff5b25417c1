/*
 * Abstract binding for the item_drug_reason layout. It holds no view fields of its own, only a
 * bindable DrugReasonViewModel, and leaves setData to the concrete subclass. Factories without a
 * component argument delegate with DataBindingUtil.getDefaultComponent(), and the overloads that
 * take a component pass the layout id to ViewDataBinding.inflateInternal or ViewDataBinding.bind.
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

import com.priridex.fabric.module.order.verificationfailure.viewmodel.DrugReasonViewModel;
import com.priridex.order.R;

public abstract class ItemDrugReasonBinding extends ViewDataBinding {

  /**
   * Set through setData so a rebind is requested; null leaves both lists empty of data.
   */
  @Bindable
  public DrugReasonViewModel data;

  public ItemDrugReasonBinding(View _root, Object _bindingComponent) {
    // The arguments arrive as view then component and are passed in the component-first order that
    // ViewDataBinding expects; zero means no model field is observed.
    super(_bindingComponent, _root, 0);
  }

  /**
   * The subclass stores the model, marks it dirty and requests a rebind.
   */
  public abstract void setData(@Nullable DrugReasonViewModel data);

  @Nullable
  public final DrugReasonViewModel getData() {
    return data;
  }

  @NonNull
  public static ItemDrugReasonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemDrugReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDrugReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id selects the binding class for item_drug_reason.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_drug_reason, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemDrugReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_drug_reason, null, false, component);
  }

  public static ItemDrugReasonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDrugReasonBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing root of this layout and casts the result to this type.
    return (ItemDrugReasonBinding) ViewDataBinding.bind(component, view, R.layout.item_drug_reason);
  }
}
