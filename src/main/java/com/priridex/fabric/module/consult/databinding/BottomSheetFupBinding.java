/*
 * Declares the typed view references for the bottom_sheet_fup layout and the static factories that
 * create them. Each inflate overload ends in ViewDataBinding.inflateInternal with that layout id,
 * and each bind overload ends in ViewDataBinding.bind. The overloads without a component argument
 * pass DataBindingUtil's default component. The constructor only stores the views it is given, so
 * the subclass decides which mapped view fills each field.
 */
package com.priridex.fabric.module.consult.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.priridex.fabric.module.consult.R;

public abstract class BottomSheetFupBinding extends ViewDataBinding {
  @NonNull
  public final Barrier barrier2;

  @NonNull
  public final Button btnPay;

  @NonNull
  public final ImageView imgCross;

  @NonNull
  public final ConstraintLayout layoutFup;

  @NonNull
  public final TextView tvAmountToPay;

  @NonNull
  public final TextView tvLabelAmountToPay;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewBackground;

  public BottomSheetFupBinding(Object _bindingComponent, View _root,
      Barrier barrier2, Button btnPay, ImageView imgCross, ConstraintLayout layoutFup,
      TextView tvAmountToPay, TextView tvLabelAmountToPay, TextView tvMessage, TextView tvTitle,
      View viewBackground) {
    // The 0 tells the base class that this layout observes no local fields, so no change listeners
    // are registered.
    super(_bindingComponent, _root, 0);
    this.barrier2 = barrier2;
    this.btnPay = btnPay;
    this.imgCross = imgCross;
    this.layoutFup = layoutFup;
    this.tvAmountToPay = tvAmountToPay;
    this.tvLabelAmountToPay = tvLabelAmountToPay;
    this.tvMessage = tvMessage;
    this.tvTitle = tvTitle;
    this.viewBackground = viewBackground;
  }

  @NonNull
  public static BottomSheetFupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BottomSheetFupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false creates the view detached, without layout parameters from any
    // parent.
    return ViewDataBinding.<BottomSheetFupBinding>inflateInternal(inflater, R.layout.bottom_sheet_fup, null, false, component);
  }

  @NonNull
  public static BottomSheetFupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BottomSheetFupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BottomSheetFupBinding>inflateInternal(inflater, R.layout.bottom_sheet_fup, root, attachToRoot, component);
  }

  public static BottomSheetFupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomSheetFupBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which generated binding to build for view; the cast narrows
    // that result to this type.
    return (BottomSheetFupBinding)ViewDataBinding.bind(component, view, R.layout.bottom_sheet_fup);
  }
}
