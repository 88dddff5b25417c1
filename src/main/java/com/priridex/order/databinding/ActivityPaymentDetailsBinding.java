/*
 * Holds typed references to the payment details screen's views, chiefly a coupon section, a
 * RecyclerView and a progress bar under an app bar and toolbar, plus the bound
 * PaymentDetailsViewModel. All inflate overloads go through ViewDataBinding.inflateInternal with
 * the activity_payment_details layout, and both bind overloads go through ViewDataBinding.bind. A
 * concrete subclass resolved by the data binding mapper fills these fields and binds the model
 * values. Callers supply a model through the abstract setter, which that subclass implements.
 */
package com.priridex.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.priridex.fabric.ui.materialdesign.MaterialProgressBar;
import com.priridex.fabric.module.order.paymentdetails.viewmodel.PaymentDetailsViewModel;
import com.priridex.order.R;

public abstract class ActivityPaymentDetailsBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final Button couponApply;

  @NonNull
  public final Barrier couponCtaBarrier;

  @NonNull
  public final Button couponRemove;

  @NonNull
  public final ConstraintLayout couponSection;

  @NonNull
  public final TextView couponTitle;

  @NonNull
  public final ImageView iconCoupon;

  @NonNull
  public final FrameLayout paymentContainer;

  @NonNull
  public final RecyclerView paymentDetailsRecyclerView;

  @NonNull
  public final MaterialProgressBar progressBar;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Returned by getPaymentDetailsViewModel. It is null until a model is assigned.
   */
  @Bindable
  public PaymentDetailsViewModel mPaymentDetailsViewModel;

  public ActivityPaymentDetailsBinding(Object _bindingComponent, View _root,
      AppBarLayout appbarLayout, Button couponApply, Barrier couponCtaBarrier,
      Button couponRemove, ConstraintLayout couponSection, TextView couponTitle,
      ImageView iconCoupon, FrameLayout paymentContainer, RecyclerView paymentDetailsRecyclerView,
      MaterialProgressBar progressBar, Toolbar toolbar) {
    // Passes 23 as the base class's count of local observable fields, so the subclass can register
    // observables under ids 0 to 22.
    super(_bindingComponent, _root, 23);
    this.appbarLayout = appbarLayout;
    this.couponApply = couponApply;
    this.couponCtaBarrier = couponCtaBarrier;
    this.couponRemove = couponRemove;
    this.couponSection = couponSection;
    this.couponTitle = couponTitle;
    this.iconCoupon = iconCoupon;
    this.paymentContainer = paymentContainer;
    this.paymentDetailsRecyclerView = paymentDetailsRecyclerView;
    this.progressBar = progressBar;
    this.toolbar = toolbar;
  }

  public abstract void setPaymentDetailsViewModel(
      @Nullable PaymentDetailsViewModel paymentDetailsViewModel);

  @Nullable
  public final PaymentDetailsViewModel getPaymentDetailsViewModel() {
    return mPaymentDetailsViewModel;
  }

  @NonNull
  public static ActivityPaymentDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the deprecated component overload with the default component, so it inflates
    // without a parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPaymentDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Lets the caller choose a parent, whose layout params the inflater uses, and whether the
    // result is attached to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPaymentDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPaymentDetailsBinding>inflateInternal(inflater, R.layout.activity_payment_details, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityPaymentDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPaymentDetailsBinding>inflateInternal(inflater, R.layout.activity_payment_details, null, false, component);
  }

  public static ActivityPaymentDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPaymentDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding.bind resolves the binding class for this layout id and builds it from the
    // existing view tree. The result is then cast back to this abstract type.
    return (ActivityPaymentDetailsBinding)bind(component, view, R.layout.activity_payment_details);
  }
}
