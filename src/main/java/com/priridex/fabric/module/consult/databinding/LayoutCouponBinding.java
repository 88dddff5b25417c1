/*
 * Declares final, non-null references to the coupon layout's views, plus static factories that
 * inflate or wrap that layout. Every inflate overload ends in inflateInternal with
 * R.layout.layout_coupon, and every bind overload ends in ViewDataBinding.bind. In both cases the
 * library's mapper picks the concrete subclass that fills the fields. The overloads without a
 * component argument forward to the deprecated ones, passing DataBindingUtil's default component.
 */
package com.priridex.fabric.module.consult.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.priridex.fabric.module.consult.R;

/**
 * Each field is assigned once in the constructor, so it always points at the view that existed
 * when the binding was built.
 */
public abstract class LayoutCouponBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView couponCode;

  /**
   * Because this is a ConstraintLayout Group, changing its visibility changes every view it
   * references at once.
   */
  @NonNull
  public final Group couponCodeViews;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final AppCompatTextView label;

  @NonNull
  public final AppCompatTextView message;

  @NonNull
  public final AppCompatImageView removeCoupon;

  @NonNull
  public final ConstraintLayout root;

  public LayoutCouponBinding(Object _bindingComponent, View _root,
      AppCompatTextView couponCode, Group couponCodeViews, AppCompatImageView icon,
      AppCompatTextView label, AppCompatTextView message, AppCompatImageView removeCoupon,
      ConstraintLayout root) {
    // The 0 tells the base class that no observable local fields are tracked, so it registers no
    // change listeners.
    super(_bindingComponent, _root, 0);
    this.couponCode = couponCode;
    this.couponCodeViews = couponCodeViews;
    this.icon = icon;
    this.label = label;
    this.message = message;
    this.removeCoupon = removeCoupon;
    this.root = root;
  }

  @NonNull
  public static LayoutCouponBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root's XML layout params are not
    // applied. Use the three-argument form when the root must size against a container.
    return LayoutCouponBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, the new root is added to parent, and the returned binding still
    // covers the inflated layout rather than parent.
    return LayoutCouponBinding.inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<LayoutCouponBinding>inflateInternal(inflater, R.layout.layout_coupon, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static LayoutCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutCouponBinding>inflateInternal(inflater, R.layout.layout_coupon, null, false, component);
  }

  /**
   * The view should be the root of a hierarchy inflated from layout_coupon, because the lookup is
   * keyed on that layout id.
   */
  public static LayoutCouponBinding bind(@NonNull View view) {
    return LayoutCouponBinding.bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutCouponBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the mapper returning a LayoutCouponBinding for this layout id.
    return (LayoutCouponBinding) ViewDataBinding.<LayoutCouponBinding>bind(component, view, R.layout.layout_coupon);
  }
}
