/*
 * Holds the three views of the bps_v4_mode_of_payment layout and offers static inflate and bind
 * entry points for it. Each inflate overload reaches ViewDataBinding.inflateInternal with that
 * layout id, and each bind overload reaches ViewDataBinding.bind. When no component is given,
 * DataBindingUtil's default component is filled in. No variables are declared, so the fields are
 * plain view references.
 */
package com.priridex.fabric.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.priridex.fabric.R;

public abstract class BpsV4ModeOfPaymentBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final android.widget.TextView cardTitle;

  /**
   * This is the layout's root view, which BpsV4ModeOfPaymentBindingImpl fills from slot 0 of its
   * array.
   */
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout paymentModesSection;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvPaymentModes;

  public BpsV4ModeOfPaymentBinding(Object _bindingComponent, View _root,
      android.widget.TextView cardTitle,
      androidx.constraintlayout.widget.ConstraintLayout paymentModesSection,
      androidx.recyclerview.widget.RecyclerView rvPaymentModes) {
    // Zero observable local fields are registered, so no model changes are watched.
    super(_bindingComponent, _root, 0);
    this.cardTitle = cardTitle;
    this.paymentModesSection = paymentModesSection;
    this.rvPaymentModes = rvPaymentModes;
  }

  @NonNull
  public static BpsV4ModeOfPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the returned root is unattached.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BpsV4ModeOfPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BpsV4ModeOfPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (BpsV4ModeOfPaymentBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.bps_v4_mode_of_payment, root, attachToRoot, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static BpsV4ModeOfPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Same as the four-argument form, with a null parent and attachToRoot false.
    return (BpsV4ModeOfPaymentBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.bps_v4_mode_of_payment, null, false, bindingComponent);
  }

  public static BpsV4ModeOfPaymentBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BpsV4ModeOfPaymentBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Works on a view tree already inflated from bps_v4_mode_of_payment instead of creating a new
    // one.
    return (BpsV4ModeOfPaymentBinding)androidx.databinding.ViewDataBinding.bind(bindingComponent, view, R.layout.bps_v4_mode_of_payment);
  }
}
