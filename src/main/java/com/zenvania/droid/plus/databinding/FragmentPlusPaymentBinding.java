/*
 * Holds final references to the fragment_plus_payment layout's views and two included bindings,
 * plus the bindable payment view model field, and offers static factories that inflate or attach
 * that layout. Each factory ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * this layout's resource id and casts the result, so the concrete instance comes from the data
 * binding library's layout mapping. Subclasses supply setPaymentViewModel and the logic that
 * writes values into the views.
 */
package com.zenvania.droid.plus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;

import com.zenvania.droid.plus.view.payments.viewmodel.PlusPaymentViewModel;

/**
 * Binding for the 'fragment_plus_payment' layout, implemented by {@link FragmentPlusPaymentBindingImpl}.
 */
public abstract class FragmentPlusPaymentBinding extends androidx.databinding.ViewDataBinding {
  // variables
  @Bindable
  public PlusPaymentViewModel mPaymentViewModel;

  // views
  @NonNull
  public final android.widget.Button btnBuyNow;
  @NonNull
  public final androidx.cardview.widget.CardView cardPayment;
  @NonNull
  public final android.widget.ImageView imgLogo;
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout layoutEmi;
  @NonNull
  public final com.zenvania.droid.plus.common.databinding.LayoutErrorBinding layoutError;
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout layoutFullPayment;
  @NonNull
  public final androidx.core.widget.NestedScrollView layoutPayment;
  // holder for included layout layoutToolbarMarketing
  @NonNull
  public final com.zenvania.droid.plus.common.databinding.ToolbarWithButtonBinding layoutToolbarMarketing;
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView listBenefits;
  @NonNull
  public final android.widget.TextView tvCost;
  @NonNull
  public final android.widget.CheckedTextView tvEmi;
  @NonNull
  public final android.widget.TextView tvMoneyBack;
  @NonNull
  public final android.widget.TextView tvPaymentOptions;
  @NonNull
  public final android.widget.CheckedTextView tvTotal;

  /**
   * Views arrive already located by the subclass, and their order must match the casts it makes
   * from its mapped bindings array; each one is stored as it is.
   */
  public FragmentPlusPaymentBinding(Object _bindingComponent, View _root, 
       @NonNull final android.widget.Button btnBuyNow,
       @NonNull final androidx.cardview.widget.CardView cardPayment,
       @NonNull final android.widget.ImageView imgLogo,
       @NonNull final androidx.constraintlayout.widget.ConstraintLayout layoutEmi,
       com.zenvania.droid.plus.common.databinding.LayoutErrorBinding layoutError,
       @NonNull final androidx.constraintlayout.widget.ConstraintLayout layoutFullPayment,
       @NonNull final androidx.core.widget.NestedScrollView layoutPayment,
       @NonNull final com.zenvania.droid.plus.common.databinding.ToolbarWithButtonBinding layoutToolbarMarketing,
       @NonNull final androidx.recyclerview.widget.RecyclerView listBenefits,
       @NonNull final android.widget.TextView tvCost,
       @NonNull final android.widget.CheckedTextView tvEmi,
       @NonNull final android.widget.TextView tvMoneyBack,
       @NonNull final android.widget.TextView tvPaymentOptions,
       @NonNull final android.widget.CheckedTextView tvTotal) {
    // Reserves three observable local field slots, which the subclass's onFieldChange handles as
    // ids 0 to 2.
    super(_bindingComponent, _root, 3);
    this.btnBuyNow = btnBuyNow;
    this.cardPayment = cardPayment;
    this.imgLogo = imgLogo;
    this.layoutEmi = layoutEmi;
    this.layoutError = layoutError;
    this.layoutFullPayment = layoutFullPayment;
    this.layoutPayment = layoutPayment;
    this.layoutToolbarMarketing = layoutToolbarMarketing;
    this.listBenefits = listBenefits;
    this.tvCost = tvCost;
    this.tvEmi = tvEmi;
    this.tvMoneyBack = tvMoneyBack;
    this.tvPaymentOptions = tvPaymentOptions;
    this.tvTotal = tvTotal;
  }
  /**
   * The subclass stores the model, marks it dirty and schedules a rebind rather than writing to
   * the views immediately.
   */
  public abstract void setPaymentViewModel(@Nullable PlusPaymentViewModel paymentViewModel);

  /**
   * Returns the model last stored in mPaymentViewModel, or null while none has been set.
   */
  @Nullable
  public final PlusPaymentViewModel getPaymentViewModel() {
    return mPaymentViewModel;
  }

  /**
   * Uses the default component from DataBindingUtil; with attachToRoot true the inflated tree is
   * added to root.
   */
  @NonNull
  public static FragmentPlusPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the root element's layout params are not resolved against a
   * container.
   */
  @NonNull
  public static FragmentPlusPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component overload that the parent-aware factory delegates to, with the inflater, parent
   * and attach flag passed through unchanged.
   */
  @NonNull
  @Deprecated
  public static FragmentPlusPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentPlusPaymentBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.zenvania.droid.plus.R.layout.fragment_plus_payment, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentPlusPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentPlusPaymentBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.zenvania.droid.plus.R.layout.fragment_plus_payment, null, false, component);
  }

  /**
   * Attaches a binding to a view tree that was already inflated from fragment_plus_payment,
   * instead of inflating a new one.
   */
  public static FragmentPlusPaymentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPlusPaymentBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentPlusPaymentBinding)androidx.databinding.ViewDataBinding.bind(component, view, com.zenvania.droid.plus.R.layout.fragment_plus_payment);
  }
}
