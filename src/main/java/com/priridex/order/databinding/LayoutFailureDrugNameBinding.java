/*
 * Declares the binding for the failure drug-name layout, holding one SpannableString variable so
 * that styled text can be bound. Factory methods without a component supply the default binding
 * component and forward to the methods that call ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.layout_failure_drug_name. The result is cast to this type.
 */
package com.priridex.order.databinding;

import android.text.SpannableString;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.priridex.order.R;

public abstract class LayoutFailureDrugNameBinding extends ViewDataBinding {
  /**
   * Holds the value from setData, spans included; it stays null until a value is set.
   */
  @Bindable
  public SpannableString mData;

  public LayoutFailureDrugNameBinding(View _root, Object _bindingComponent) {
    // Zero observable slots: the value reaches the layout only through setData.
    super(_bindingComponent, _root, 0);
  }

  /**
   * Implementations store the value and schedule a rebind.
   */
  public abstract void setData(@Nullable SpannableString Data);

  @Nullable
  public final SpannableString getData() {
    return mData;
  }

  @NonNull
  public static LayoutFailureDrugNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated layout is added to root; otherwise root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutFailureDrugNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutFailureDrugNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (LayoutFailureDrugNameBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_failure_drug_name, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LayoutFailureDrugNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (LayoutFailureDrugNameBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_failure_drug_name, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  public static LayoutFailureDrugNameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutFailureDrugNameBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutFailureDrugNameBinding)ViewDataBinding.bind(component, view, R.layout.layout_failure_drug_name);
  }
}
