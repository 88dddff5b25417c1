/*
 * Declares the typed views of the payment_options_toolbar layout on top of ViewDataBinding and
 * offers static entry points that create or attach an instance. Every inflate and bind overload
 * ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with the payment_options_toolbar
 * layout. The overloads without a component pass DataBindingUtil.getDefaultComponent().
 * PaymentOptionsToolbarBindingImpl hands the actual views to the constructor.
 */
package com.priridex.payments.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.priridex.fabric.core.ui.widgets.TextView;
import com.priridex.fabric.core.ui.widgets.Toolbar;
import com.priridex.payments.R;

public abstract class PaymentOptionsToolbarBinding extends ViewDataBinding {
  @NonNull
  public final TextView toolTitle;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView totalAmount;

  public PaymentOptionsToolbarBinding(Object _bindingComponent, View _root, TextView toolTitle,
      Toolbar toolbar, TextView totalAmount) {
    // The zero tells ViewDataBinding that this binding observes no local fields, so no observable
    // field change can trigger a rebind.
    super(_bindingComponent, _root, 0);
    this.toolTitle = toolTitle;
    this.toolbar = toolbar;
    this.totalAmount = totalAmount;
  }

  @Deprecated
  @NonNull
  public static PaymentOptionsToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Unlike the view-binding classes, attachToParent goes straight to the framework, which
    // attaches the root during inflation.
    return (PaymentOptionsToolbarBinding)ViewDataBinding.inflateInternal(inflater, R.layout.payment_options_toolbar, parent, attachToParent, component);
  }

  @NonNull
  public static PaymentOptionsToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PaymentOptionsToolbarBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Passes this layout's ID so the framework can pick the binding class that matches the view.
    return (PaymentOptionsToolbarBinding)ViewDataBinding.bind(bindingComponent, view, com.priridex.payments.R.layout.payment_options_toolbar);
  }

  @NonNull
  public static PaymentOptionsToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  public static PaymentOptionsToolbarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PaymentOptionsToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root receives no layout params from a container.
    return (PaymentOptionsToolbarBinding)ViewDataBinding.inflateInternal(inflater, com.priridex.payments.R.layout.payment_options_toolbar, null, false, component);
  }
}
