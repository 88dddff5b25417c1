/*
 * Declares the fields of the payment summary card layout: two fee texts, an image, a radio button
 * and the CardView around them. The library creates the concrete subclass when the layout is
 * inflated or bound. Every inflate overload funnels into inflateInternal with
 * payment_summary_card, and every bind overload funnels into ViewDataBinding.bind. Overloads
 * without a component argument supply DataBindingUtil's default component first.
 */
package com.priridex.fabric.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.priridex.fabric.R;

public abstract class PaymentSummaryCardBinding extends ViewDataBinding {
  @NonNull
  public final TextView cardCutFee;

  @NonNull
  public final TextView cardFee;

  @NonNull
  public final ImageView cardImageView;

  @NonNull
  public final RadioButton cardRadioButton;

  @NonNull
  public final CardView paymentCardView;

  public PaymentSummaryCardBinding(@Nullable Object _bindingComponent, @NonNull View _root,
      @NonNull TextView cardCutFee, @NonNull TextView cardFee,
      @NonNull ImageView cardImageView, @NonNull RadioButton cardRadioButton,
      @NonNull CardView paymentCardView) {
    // Passing 0 allocates no local observable-field slots, so no change listeners are set up.
    super(_bindingComponent, _root, 0);
    this.cardCutFee = cardCutFee;
    this.cardFee = cardFee;
    this.cardImageView = cardImageView;
    this.cardRadioButton = cardRadioButton;
    this.paymentCardView = paymentCardView;
  }

  @NonNull
  public static PaymentSummaryCardBinding inflate(@NonNull LayoutInflater inflater) {
    return PaymentSummaryCardBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PaymentSummaryCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return PaymentSummaryCardBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PaymentSummaryCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is given, it provides layout params for the card's top view; attaching to it
    // depends on attachToRoot.
    return ViewDataBinding.<PaymentSummaryCardBinding>inflateInternal(inflater, R.layout.payment_summary_card, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static PaymentSummaryCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the card is returned detached and without container layout
    // params.
    return ViewDataBinding.<PaymentSummaryCardBinding>inflateInternal(inflater, R.layout.payment_summary_card, null, false, component);
  }

  public static PaymentSummaryCardBinding bind(@NonNull View view) {
    // Uses the default component so that callers need not supply one.
    return PaymentSummaryCardBinding.bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PaymentSummaryCardBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the library mapping payment_summary_card to this binding type.
    return (PaymentSummaryCardBinding) ViewDataBinding.bind(component, view, R.layout.payment_summary_card);
  }
}
