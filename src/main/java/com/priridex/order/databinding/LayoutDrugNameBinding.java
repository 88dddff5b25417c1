/*
 * Declares the data-binding contract for a layout with one custom TextView and one bindable
 * SpannableString. The static inflate and bind overloads all reach ViewDataBinding's internal
 * inflate or bind with this layout id. The non-deprecated overloads supply the default binding
 * component. Writes to the value go through setData, which a subclass implements, and getData
 * reads back the stored field.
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

import com.priridex.fabric.core.ui.widgets.TextView;
import com.priridex.order.R;

public abstract class LayoutDrugNameBinding extends ViewDataBinding {
  @NonNull
  public final TextView drugNameText;

  @Bindable
  public SpannableString mData;

  public LayoutDrugNameBinding(Object _bindingComponent, View _root, TextView drugNameText) {
    super(_bindingComponent, _root, 0);
    this.drugNameText = drugNameText;
  }

  @NonNull
  @Deprecated
  public static LayoutDrugNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (LayoutDrugNameBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_drug_name, root,
        attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutDrugNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (LayoutDrugNameBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_drug_name, null,
        false, component);
  }

  @Deprecated
  public static LayoutDrugNameBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutDrugNameBinding) ViewDataBinding.bind(component, view, R.layout.layout_drug_name);
  }

  @NonNull
  public static LayoutDrugNameBinding inflate(@NonNull LayoutInflater inflater) {
    // Chains to the two-argument overload, which inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutDrugNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static LayoutDrugNameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public abstract void setData(@Nullable SpannableString data);

  @Nullable
  public final SpannableString getData() {
    return mData;
  }
}
