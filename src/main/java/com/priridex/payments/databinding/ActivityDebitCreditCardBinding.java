/*
 * Abstract data binding for the activity_debit_credit_card layout that exposes five views as
 * fields, which the concrete subclass fills from a mapped bindings array. The bind and inflate
 * overloads that take no component fetch DataBindingUtil's default component. They then forward to
 * the deprecated overloads, which ask ViewDataBinding to inflate or bind against this layout id.
 */
package com.priridex.payments.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.priridex.fabric.core.ui.widgets.Button;
import com.priridex.fabric.core.ui.widgets.CheckBox;
import com.priridex.fabric.core.ui.widgets.NetworkImageView;
import com.priridex.payments.R;

public abstract class ActivityDebitCreditCardBinding extends ViewDataBinding {
  @NonNull
  public final NetworkImageView allCardsImageView;

  @NonNull
  public final ScrollView cardDetailsScrollView;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final Button makePaymentButton;

  @NonNull
  public final CheckBox saveCardCheckTextView;

  public ActivityDebitCreditCardBinding(Object bindingComponent, View root,
      NetworkImageView allCardsImageView, ScrollView cardDetailsScrollView,
      RelativeLayout container, Button makePaymentButton, CheckBox saveCardCheckTextView) {
    // Passes zero as the count of observed local fields, so this binding registers no field
    // listeners.
    super(bindingComponent, root, 0);
    this.allCardsImageView = allCardsImageView;
    this.cardDetailsScrollView = cardDetailsScrollView;
    this.container = container;
    this.makePaymentButton = makePaymentButton;
    this.saveCardCheckTextView = saveCardCheckTextView;
  }

  public static ActivityDebitCreditCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDebitCreditCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
    // Leaves both inflation and binding creation to ViewDataBinding for this layout id, then casts
    // the returned binding to this type.
    return (ActivityDebitCreditCardBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.activity_debit_credit_card, parent, attachToParent, bindingComponent);
  }

  @NonNull
  public static ActivityDebitCreditCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the two-argument overload, so the view is inflated with no parent and is not
    // attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDebitCreditCardBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Binds a view that is already inflated, passing this layout id so the binding is created for
    // activity_debit_credit_card.
    return (ActivityDebitCreditCardBinding) ViewDataBinding.bind(bindingComponent,
        view, R.layout.activity_debit_credit_card);
  }

  @NonNull
  public static ActivityDebitCreditCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Same as the four-argument overload, using the default component.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDebitCreditCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (ActivityDebitCreditCardBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.activity_debit_credit_card, null, false, bindingComponent);
  }
}
