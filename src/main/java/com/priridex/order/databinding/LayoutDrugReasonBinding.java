/*
 * Declares the binding type for the drug-reason layout, which carries one String variable and
 * offers static factories that either inflate that layout or attach to a view already inflated
 * from it. Each factory without a component argument passes the default binding component on to
 * its sibling. Every path ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.layout_drug_reason, and the result is cast to this type.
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

import com.priridex.order.R;

public abstract class LayoutDrugReasonBinding extends ViewDataBinding {
  /**
   * Holds the last value given to setData; getData returns it as is, so it stays null until a
   * value is set.
   */
  @Bindable
  public String mData;

  /**
   * The zero passed to the parent means this binding registers no observable fields and changes
   * only through setData.
   */
  public LayoutDrugReasonBinding(View _root, Object _bindingComponent) {
    super(_bindingComponent, _root, 0);
  }

  /**
   * Implementations store the value, mark it dirty and schedule a rebind.
   */
  public abstract void setData(@Nullable String Data);

  @Nullable
  public final String getData() {
    return mData;
  }

  @NonNull
  public static LayoutDrugReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Without a parent the layout is inflated detached.
   */
  @NonNull
  public static LayoutDrugReasonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutDrugReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (LayoutDrugReasonBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_drug_reason, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LayoutDrugReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (LayoutDrugReasonBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_drug_reason, null, false, component);
  }

  public static LayoutDrugReasonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutDrugReasonBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutDrugReasonBinding)ViewDataBinding.bind(component, view, R.layout.layout_drug_reason);
  }
}
