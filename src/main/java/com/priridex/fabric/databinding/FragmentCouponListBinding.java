/*
 * Declares the typed handle for the fragment_coupon_list layout, with public fields for its views,
 * nested bindings for the two included sections and a bindable CouponListViewModel slot.
 * Subclasses implement the setter for that slot. Static inflate overloads go through
 * ViewDataBinding.inflateInternal and bind overloads go through ViewDataBinding.bind, both keyed
 * by R.layout.fragment_coupon_list. Both fall back to DataBindingUtil's default component when
 * none is given. Callers inflate the layout and then set the view model, and the implementation
 * turns that into visibility, text and toolbar updates.
 */
package com.priridex.fabric.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.priridex.fabric.R;
import com.priridex.fabric.patientdetails.viewmodels.CouponListViewModel;

public abstract class FragmentCouponListBinding extends ViewDataBinding {
  /**
   * Binding of the included coupon-apply section, held as a nested binding rather than a plain
   * view so its own pass can be driven by the parent.
   */
  @NonNull
  public final InputCouponApplySectionBinding applyCouponSection;

  @NonNull
  public final Group couponListGroup;

  @NonNull
  public final RecyclerView couponListRv;

  @NonNull
  public final TextView couponMessage;

  @NonNull
  public final ToolbarBookCheckoutWhiteBinding toolbar;

  @NonNull
  public final TextView tvApplyCoupon;

  @NonNull
  public final TextView tvSorry;

  /**
   * Must be written through setCouponListViewModel, because a direct assignment neither flags the
   * change nor schedules a rebind.
   */
  @Bindable
  public CouponListViewModel couponListViewModel;

  public FragmentCouponListBinding(Object _bindingComponent, View _root,
      InputCouponApplySectionBinding applyCouponSection, Group couponListGroup,
      RecyclerView couponListRv, TextView couponMessage,
      ToolbarBookCheckoutWhiteBinding toolbar, TextView tvApplyCoupon, TextView tvSorry) {
    // Four local observer slots, matching ids 0 to 3 that
    // FragmentCouponListBindingImpl.onFieldChange dispatches on.
    super(_bindingComponent, _root, 4);
    this.applyCouponSection = applyCouponSection;
    this.couponListGroup = couponListGroup;
    this.couponListRv = couponListRv;
    this.couponMessage = couponMessage;
    this.toolbar = toolbar;
    this.tvApplyCoupon = tvApplyCoupon;
    this.tvSorry = tvSorry;
  }

  public abstract void setCouponListViewModel(@Nullable CouponListViewModel couponListViewModel);

  @Nullable
  public final CouponListViewModel getCouponListViewModel() {
    // Returns the view model as last set, which is null until one is supplied.
    return couponListViewModel;
  }

  @NonNull
  public static FragmentCouponListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentCouponListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCouponListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCouponListBinding>inflateInternal(inflater, R.layout.fragment_coupon_list, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentCouponListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false return a detached root view.
    return ViewDataBinding.<FragmentCouponListBinding>inflateInternal(inflater, R.layout.fragment_coupon_list, null, false, component);
  }

  public static FragmentCouponListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCouponListBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a fragment_coupon_list hierarchy for this cast to hold.
    return (FragmentCouponListBinding)bind(component, view, R.layout.fragment_coupon_list);
  }
}
