/*
 * Declares the data-binding base type for the dialog_voucher_applied layout, exposing three text
 * views, and offers static inflate and bind factories. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with this layout id. bind passes the view and layout id to the
 * library and casts the result to this type. The overloads without a component argument use
 * DataBindingUtil's default component.
 */
package com.priridex.fabric.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.priridex.fabric.R;

public abstract class DialogVoucherAppliedBinding extends ViewDataBinding {
  @NonNull
  public final TextView cta;

  @NonNull
  public final TextView voucherAppliedText;

  @NonNull
  public final TextView voucherDescription;

  public DialogVoucherAppliedBinding(Object _bindingComponent, View _root,
      TextView cta, TextView voucherAppliedText, TextView voucherDescription) {
    // The last argument is the count of observed local fields; zero means this binding watches no
    // observable fields.
    super(_bindingComponent, _root, 0);
    this.cta = cta;
    this.voucherAppliedText = voucherAppliedText;
    this.voucherDescription = voucherDescription;
  }

  @NonNull
  public static DialogVoucherAppliedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogVoucherAppliedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The library inflates and binds in one step, so the result is already a binding for this
    // layout rather than a plain view.
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_voucher_applied, root, attachToRoot, component);
  }

  @NonNull
  public static DialogVoucherAppliedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogVoucherAppliedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_voucher_applied, null, false, component);
  }

  public static DialogVoucherAppliedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogVoucherAppliedBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from dialog_voucher_applied.
    return (DialogVoucherAppliedBinding)bind(component, view, R.layout.dialog_voucher_applied);
  }
}
