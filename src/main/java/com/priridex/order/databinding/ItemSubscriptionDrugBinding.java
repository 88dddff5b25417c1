/*
 * Abstract binding for the item_subscription_drug layout. It exposes the drug image and the two
 * text views of that layout and holds a bindable drug view model, with setDrug left to the
 * concrete subclass. The static inflate overloads inflate the layout, and bind wraps a view
 * already inflated from it. Overloads without a component use the default one and delegate down to
 * ViewDataBinding.
 */
package com.priridex.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.priridex.fabric.core.ui.widgets.TextView;
import com.priridex.fabric.module.order.subscription.viewmodel.DrugItemViewModel;
import com.priridex.order.R;

public abstract class ItemSubscriptionDrugBinding extends ViewDataBinding {

  @Bindable
  public DrugItemViewModel drug;

  @NonNull
  public final ImageView drugImage;

  @NonNull
  public final TextView drugText;

  @NonNull
  public final TextView scheduleText;

  public ItemSubscriptionDrugBinding(View _root, ImageView drugImage, TextView drugText,
      TextView scheduleText, Object _bindingComponent) {
    // Zero local fields, so this binding registers no observable-field listeners.
    super(_bindingComponent, _root, 0);
    this.drugImage = drugImage;
    this.drugText = drugText;
    this.scheduleText = scheduleText;
  }

  /**
   * The implementation stores the model, sets dirty bit 0x1 and requests a rebind.
   */
  public abstract void setDrug(@Nullable DrugItemViewModel drug);

  @Nullable
  public final DrugItemViewModel getDrug() {
    return drug;
  }

  @NonNull
  public static ItemSubscriptionDrugBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default binding component and ends in the two-argument overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemSubscriptionDrugBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSubscriptionDrugBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns the binding created for this layout, typed through inflateInternal's generic return.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_subscription_drug, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemSubscriptionDrugBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and unattached, so the root has no parent layout params.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_subscription_drug, null, false, component);
  }

  public static ItemSubscriptionDrugBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSubscriptionDrugBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding for this layout ID from the view and narrows the result to this type.
    return (ItemSubscriptionDrugBinding)bind(component, view, R.layout.item_subscription_drug);
  }
}
