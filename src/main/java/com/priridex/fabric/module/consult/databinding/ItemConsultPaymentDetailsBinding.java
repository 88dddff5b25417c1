/*
 * Declares the typed view holder for the item_consult_payment_details layout. It exposes four view
 * references, captured once at construction, and one bindable fee split whose key and value the
 * concrete subclass writes into the label and amount views. Instances come from inflate, which
 * builds a fresh view tree, or from bind, which wraps a view already inflated from this layout.
 * The overloads without a component argument pass the library's default binding component to the
 * deprecated ones, which do the work.
 */
package com.priridex.fabric.module.consult.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.priridex.fabric.module.consult.R;
import com.priridex.fabric.module.consult.model.SummaryFeeSplitDto;

public abstract class ItemConsultPaymentDetailsBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView amount;

  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatTextView info;

  @NonNull
  public final AppCompatTextView label;

  @Bindable
  public SummaryFeeSplitDto mFeeSplit;

  public ItemConsultPaymentDetailsBinding(Object _bindingComponent, View _root,
      AppCompatTextView amount, View divider, AppCompatTextView info, AppCompatTextView label) {
    // Zero tells the base class there are no observable local fields to watch, so no field-change
    // listeners are registered.
    super(_bindingComponent, _root, 0);
    this.amount = amount;
    this.divider = divider;
    this.info = info;
    this.label = label;
  }

  /**
   * Implementations store the value and schedule a rebind; null is accepted and leaves both texts
   * empty.
   */
  public abstract void setFeeSplit(@Nullable SummaryFeeSplitDto feeSplit);

  @Nullable
  public final SummaryFeeSplitDto getFeeSplit() {
    // Returns the last value passed to setFeeSplit, or null before any call.
    return mFeeSplit;
  }

  @NonNull
  public static ItemConsultPaymentDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemConsultPaymentDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemConsultPaymentDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_consult_payment_details, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemConsultPaymentDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_consult_payment_details, null, false, component);
  }

  public static ItemConsultPaymentDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemConsultPaymentDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from item_consult_payment_details for the returned binding to have this
    // type.
    return (ItemConsultPaymentDetailsBinding)ViewDataBinding.bind(component, view, R.layout.item_consult_payment_details);
  }
}
