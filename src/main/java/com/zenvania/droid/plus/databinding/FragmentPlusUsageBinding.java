/*
 * Holds final references to the fragment_plus_usage layout's ConstraintLayout, RecyclerView, three
 * text views and two included bindings, plus the bindable UsageHomeViewModel field, and offers
 * static factories that inflate or attach that layout. Each factory ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with the fragment_plus_usage resource id
 * and casts the result to this type. The concrete instance therefore comes from the data binding
 * library's layout mapping, and a subclass supplies setPlusUsageViewModel.
 */
package com.zenvania.droid.plus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;

import com.zenvania.droid.plus.view.usage.viewmodel.UsageHomeViewModel;

/**
 * Binding for the 'fragment_plus_usage' layout.
 */
public abstract class FragmentPlusUsageBinding extends androidx.databinding.ViewDataBinding {
  // variables
  @Bindable
  public UsageHomeViewModel mUsageHomeViewModel;

  // views
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout layoutCardView;
  @NonNull
  public final com.zenvania.droid.plus.common.databinding.LayoutErrorBinding layoutError;
  // holder for included layout layoutToolbarMarketing
  @NonNull
  public final com.zenvania.droid.plus.common.databinding.ToolbarWithButtonBinding layoutToolbarMarketing;
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView listUsage;
  @NonNull
  public final android.widget.TextView textViewOfferDashboardMessage;
  @NonNull
  public final android.widget.TextView textViewTotalSaving;
  @NonNull
  public final android.widget.TextView textViewValidity;

  /**
   * Views arrive in the order a subclass takes them from its mapped bindings, and each one is
   * stored as it is.
   */
  public FragmentPlusUsageBinding(Object _bindingComponent, View _root, 
       @NonNull final androidx.constraintlayout.widget.ConstraintLayout layoutCardView,
       com.zenvania.droid.plus.common.databinding.LayoutErrorBinding layoutError,
       @NonNull final com.zenvania.droid.plus.common.databinding.ToolbarWithButtonBinding layoutToolbarMarketing,
       @NonNull final androidx.recyclerview.widget.RecyclerView listUsage,
       @NonNull final android.widget.TextView textViewOfferDashboardMessage,
       @NonNull final android.widget.TextView textViewTotalSaving,
       @NonNull final android.widget.TextView textViewValidity) {
    // Reserves four observable local field slots for the subclass's registrations.
    super(_bindingComponent, _root, 4);
    this.layoutCardView = layoutCardView;
    this.layoutError = layoutError;
    this.layoutToolbarMarketing = layoutToolbarMarketing;
    this.listUsage = listUsage;
    this.textViewOfferDashboardMessage = textViewOfferDashboardMessage;
    this.textViewTotalSaving = textViewTotalSaving;
    this.textViewValidity = textViewValidity;
  }
  /**
   * The setter and the getter below both work on mUsageHomeViewModel.
   */
  public abstract void setPlusUsageViewModel(@Nullable UsageHomeViewModel usageViewModel);

  /**
   * Returns the model last stored, or null while none has been set.
   */
  @Nullable
  public final UsageHomeViewModel getPlusUsageViewModel() {
    return mUsageHomeViewModel;
  }

  /**
   * Uses the default component from DataBindingUtil; with attachToRoot true the inflated tree is
   * added to root.
   */
  @NonNull
  public static FragmentPlusUsageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the root element's layout params are not resolved against a
   * container.
   */
  @NonNull
  public static FragmentPlusUsageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component overload that the parent-aware factory delegates to, with the inflater, parent
   * and attach flag passed through unchanged.
   */
  @NonNull
  @Deprecated
  public static FragmentPlusUsageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentPlusUsageBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.zenvania.droid.plus.R.layout.fragment_plus_usage, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentPlusUsageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentPlusUsageBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.zenvania.droid.plus.R.layout.fragment_plus_usage, null, false, component);
  }

  /**
   * Attaches a binding to a view tree that was already inflated from fragment_plus_usage, instead
   * of inflating a new one.
   */
  public static FragmentPlusUsageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPlusUsageBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentPlusUsageBinding)androidx.databinding.ViewDataBinding.bind(component, view, com.zenvania.droid.plus.R.layout.fragment_plus_usage);
  }
}
