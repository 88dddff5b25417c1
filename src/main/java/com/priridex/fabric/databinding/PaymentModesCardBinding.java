/*
 * Declares the fields of the payment-modes card layout: its title text, the section
 * ConstraintLayout and the RecyclerView that lists the modes. Instances are created only by the
 * library, through the matching subclass, and are reached from the inflate and bind overloads.
 * Overloads without a component argument fall back to DataBindingUtil's default component before
 * delegating to inflateInternal or ViewDataBinding.bind with payment_modes_card.
 */
package com.priridex.fabric.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.priridex.fabric.R;

public abstract class PaymentModesCardBinding extends ViewDataBinding {
  @NonNull
  public final TextView cardTitle;

  @NonNull
  public final ConstraintLayout paymentModesSection;

  @NonNull
  public final RecyclerView rvPaymentModes;

  public PaymentModesCardBinding(@Nullable Object _bindingComponent, @NonNull View _root,
      @NonNull TextView cardTitle,
      @NonNull ConstraintLayout paymentModesSection, @NonNull RecyclerView rvPaymentModes) {
    // The 0 allocates no local observable-field slots, so this binding registers no change
    // listeners.
    super(_bindingComponent, _root, 0);
    this.cardTitle = cardTitle;
    this.paymentModesSection = paymentModesSection;
    this.rvPaymentModes = rvPaymentModes;
  }

  @NonNull
  public static PaymentModesCardBinding inflate(@NonNull LayoutInflater inflater) {
    return PaymentModesCardBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PaymentModesCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return PaymentModesCardBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PaymentModesCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is given, it supplies layout params for the card's top view; attaching to it
    // follows attachToRoot.
    return ViewDataBinding.<PaymentModesCardBinding>inflateInternal(inflater, R.layout.payment_modes_card, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static PaymentModesCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the card is returned detached and without container layout params.
    return ViewDataBinding.<PaymentModesCardBinding>inflateInternal(inflater, R.layout.payment_modes_card, null, false, component);
  }

  public static PaymentModesCardBinding bind(@NonNull View view) {
    return PaymentModesCardBinding.bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PaymentModesCardBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the library's mapping of payment_modes_card to this binding type.
    return (PaymentModesCardBinding) ViewDataBinding.bind(component, view, R.layout.payment_modes_card);
  }
}
