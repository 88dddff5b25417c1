/*
 * Declares the binding for the final bill and call-to-action layout. It holds final references to
 * a confirm button, a guideline and two text views, all set once by the constructor. It has no
 * bindable variable and watches no observable fields, so it only gives typed access to these
 * views. The static inflate and bind methods create it from bps_v4_final_bill_and_cta, either by
 * inflating the layout or by wrapping a view already inflated from it, using DataBindingUtil's
 * default component unless one is passed.
 */
package com.priridex.fabric.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.priridex.fabric.R;

public abstract class BpsV4FinalBillAndCtaBinding extends ViewDataBinding {
  @NonNull
  public final Button confirmButton;

  @NonNull
  public final Guideline guideline50;

  @NonNull
  public final TextView totalAmountTv;

  @NonNull
  public final TextView viewBillTv;

  public BpsV4FinalBillAndCtaBinding(Object _bindingComponent, View _root, Button confirmButton,
      Guideline guideline50, TextView totalAmountTv, TextView viewBillTv) {
    // The 0 means no observed fields, so nothing in this binding reacts to data changes.
    super(_bindingComponent, _root, 0);
    this.confirmButton = confirmButton;
    this.guideline50 = guideline50;
    this.totalAmountTv = totalAmountTv;
    this.viewBillTv = viewBillTv;
  }

  /**
   * When attachToRoot is true the inflated view is added to root; otherwise root only supplies
   * layout params.
   */
  @NonNull
  public static BpsV4FinalBillAndCtaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BpsV4FinalBillAndCtaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BpsV4FinalBillAndCtaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (BpsV4FinalBillAndCtaBinding) ViewDataBinding.inflateInternal(inflater, R.layout.bps_v4_final_bill_and_cta, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static BpsV4FinalBillAndCtaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (BpsV4FinalBillAndCtaBinding) ViewDataBinding.inflateInternal(inflater, R.layout.bps_v4_final_bill_and_cta, null, false, component);
  }

  /**
   * The view must have been inflated from bps_v4_final_bill_and_cta for the cast to hold.
   */
  public static BpsV4FinalBillAndCtaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BpsV4FinalBillAndCtaBinding bind(@NonNull View view, @Nullable Object component) {
    return (BpsV4FinalBillAndCtaBinding) ViewDataBinding.bind(component, view, R.layout.bps_v4_final_bill_and_cta);
  }
}
