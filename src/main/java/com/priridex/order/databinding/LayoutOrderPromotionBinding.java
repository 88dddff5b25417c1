/*
 * Declares the typed binding for the order promotion layout, carrying one PromotionViewModel
 * variable. The value is readable through getPromotion, while storing it and rebinding are left to
 * setPromotion in a concrete subclass. The static factories inflate or bind the layout through
 * ViewDataBinding using this layout's resource id.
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

import com.priridex.fabric.module.order.promotion.PromotionViewModel;
import com.priridex.order.R;

public abstract class LayoutOrderPromotionBinding extends ViewDataBinding {
  @Bindable
  public PromotionViewModel mPromotion;

  public LayoutOrderPromotionBinding(View _root, Object _bindingComponent) {
    // Reserves 1 observable field slot for change tracking.
    super(_bindingComponent, _root, 1);
  }

  public abstract void setPromotion(@Nullable PromotionViewModel promotion);

  @Nullable
  public final PromotionViewModel getPromotion() {
    // Returns whatever was last stored, or null before any promotion is set.
    return mPromotion;
  }

  @NonNull
  public static LayoutOrderPromotionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutOrderPromotionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutOrderPromotionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates by resource id and returns the binding created for that layout.
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_order_promotion, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LayoutOrderPromotionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_order_promotion, null, false, component);
  }

  public static LayoutOrderPromotionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutOrderPromotionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from layout_order_promotion.
    return (LayoutOrderPromotionBinding) ViewDataBinding.bind(component, view, R.layout.layout_order_promotion);
  }
}
