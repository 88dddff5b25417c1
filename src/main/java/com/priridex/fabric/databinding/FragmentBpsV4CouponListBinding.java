/*
 * Declares the coupon list screen's view references, two nested bindings for the included toolbar
 * and coupon entry layouts, and one bindable view model. The inflate and bind overloads resolve to
 * R.layout.fragment_bps_v4_coupon_list through ViewDataBinding, and the shorter ones pass
 * DataBindingUtil's default component. The view model is written only through the abstract setter
 * and read back through the getter. The subclass's setter also schedules a rebind.
 */
package com.priridex.fabric.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.priridex.fabric.R;
import com.priridex.fabric.patientdetails.viewmodels.BpsV4CouponListViewModel;

public abstract class FragmentBpsV4CouponListBinding extends ViewDataBinding {
  /**
   * This is a nested binding rather than a view, so the section's own views and bindings are
   * reached through this field.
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
  public final ProgressBar progressBar;

  /**
   * Also a nested binding; during a rebind the toolbar view model is passed into it.
   */
  @NonNull
  public final ToolbarBookCheckoutWhiteBinding toolbar;

  @NonNull
  public final TextView tvApplyCoupon;

  @NonNull
  public final TextView tvSorry;

  /**
   * Null until the setter runs; the subclass reads this field at the start of each rebind.
   */
  @Bindable
  public BpsV4CouponListViewModel mCouponListViewModel;

  public FragmentBpsV4CouponListBinding(Object _bindingComponent, View _root,
      InputCouponApplySectionBinding applyCouponSection, Group couponListGroup,
      RecyclerView couponListRv, TextView couponMessage, ProgressBar progressBar,
      ToolbarBookCheckoutWhiteBinding toolbar, TextView tvApplyCoupon, TextView tvSorry) {
    // Four is the number of observable slots this binding can watch. They are local field ids 0 to
    // 3, which the subclass handles in onFieldChange.
    super(_bindingComponent, _root, 4);
    this.applyCouponSection = applyCouponSection;
    this.couponListGroup = couponListGroup;
    this.couponListRv = couponListRv;
    this.couponMessage = couponMessage;
    this.progressBar = progressBar;
    this.toolbar = toolbar;
    this.tvApplyCoupon = tvApplyCoupon;
    this.tvSorry = tvSorry;
  }

  @NonNull
  public static FragmentBpsV4CouponListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentBpsV4CouponListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBpsV4CouponListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_bps_v4_coupon_list, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentBpsV4CouponListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_bps_v4_coupon_list, null, false, component);
  }

  public static FragmentBpsV4CouponListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBpsV4CouponListBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentBpsV4CouponListBinding)ViewDataBinding.bind(component, view, R.layout.fragment_bps_v4_coupon_list);
  }

  /**
   * An implementation must store the value in mCouponListViewModel and mark the binding for a
   * rebind, so the screen reflects the new model.
   */
  public abstract void setCouponListViewModel(@Nullable BpsV4CouponListViewModel couponListViewModel);

  @Nullable
  public final BpsV4CouponListViewModel getCouponListViewModel() {
    return mCouponListViewModel;
  }
}
