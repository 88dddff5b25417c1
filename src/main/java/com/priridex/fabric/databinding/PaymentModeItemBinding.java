/*
 * Declares the view fields of the payment-mode item layout on top of the data-binding base class.
 * The concrete instance comes from the library, which builds the matching subclass when the layout
 * is inflated or bound. Every inflate overload ends in inflateInternal with payment_mode_item.
 * Overloads without a component argument fill in DataBindingUtil's default component, and both
 * bind overloads resolve through ViewDataBinding.bind for the same layout.
 */
package com.priridex.fabric.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.priridex.fabric.R;

public abstract class PaymentModeItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView itemAmount;

  @NonNull
  public final TextView itemCutOffAmount;

  @NonNull
  public final TextView itemInfoText;

  @NonNull
  public final TextView itemName;

  @NonNull
  public final TextView itemSubText;

  @NonNull
  public final RadioButton radioButton;

  public PaymentModeItemBinding(@Nullable Object _bindingComponent, @NonNull View _root,
      @NonNull TextView itemAmount, @NonNull TextView itemCutOffAmount,
      @NonNull TextView itemInfoText, @NonNull TextView itemName, @NonNull TextView itemSubText,
      @NonNull RadioButton radioButton) {
    // The trailing 0 gives the base class no local observable-field slots, so this binding
    // registers no change listeners.
    super(_bindingComponent, _root, 0);
    this.itemAmount = itemAmount;
    this.itemCutOffAmount = itemCutOffAmount;
    this.itemInfoText = itemInfoText;
    this.itemName = itemName;
    this.itemSubText = itemSubText;
    this.radioButton = radioButton;
  }

  @NonNull
  public static PaymentModeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return PaymentModeItemBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PaymentModeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return PaymentModeItemBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PaymentModeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns the binding subclass the library maps to payment_mode_item. When root is given, it
    // supplies layout params for the item's top view.
    return ViewDataBinding.<PaymentModeItemBinding>inflateInternal(inflater, R.layout.payment_mode_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static PaymentModeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Always detached: no parent is passed, so the item's top view gets no layout params from a
    // container.
    return ViewDataBinding.<PaymentModeItemBinding>inflateInternal(inflater, R.layout.payment_mode_item, null, false, component);
  }

  public static PaymentModeItemBinding bind(@NonNull View view) {
    return PaymentModeItemBinding.bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PaymentModeItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves through the library's layout mapping for payment_mode_item and casts the result to
    // this abstract type.
    return (PaymentModeItemBinding) ViewDataBinding.bind(component, view, R.layout.payment_mode_item);
  }
}
