/*
 * Declares the data-binding holder for the dialog_coupon_applied layout and exposes its three
 * TextViews as final fields. Each static method resolves a DataBindingComponent, using the library
 * default when none is passed, and hands the layout id to the ViewDataBinding machinery, which
 * creates the concrete subclass. The result is cast back to this abstract type.
 */
package com.priridex.fabric.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.priridex.fabric.R;

public abstract class DialogCouponAppliedBinding extends ViewDataBinding {
  @NonNull
  public final TextView amountSaved;

  @NonNull
  public final TextView couponAppliedText;

  @NonNull
  public final TextView cta;

  public DialogCouponAppliedBinding(Object _bindingComponent, View _root,
      TextView amountSaved, TextView couponAppliedText, TextView cta) {
    // The zero tells ViewDataBinding that this layout observes no fields, so no change listeners
    // are registered.
    super(_bindingComponent, _root, 0);
    this.amountSaved = amountSaved;
    this.couponAppliedText = couponAppliedText;
    this.cta = cta;
  }

  @NonNull
  public static DialogCouponAppliedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCouponAppliedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal both inflates and binds, attaching to parent only when attachToParent is
    // true.
    return (DialogCouponAppliedBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_coupon_applied, parent, attachToParent, component);
  }

  @NonNull
  public static DialogCouponAppliedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCouponAppliedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (DialogCouponAppliedBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_coupon_applied, null, false, component);
  }

  /**
   * Binds a view that is already inflated, using the default component. The library matches it
   * against R.layout.dialog_coupon_applied to choose the binding class.
   */
  public static DialogCouponAppliedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCouponAppliedBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogCouponAppliedBinding)ViewDataBinding.bind(component, view, R.layout.dialog_coupon_applied);
  }
}
