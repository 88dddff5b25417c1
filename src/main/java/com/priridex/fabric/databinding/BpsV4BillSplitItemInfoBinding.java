/*
 * Exposes the two text views of the bill split item info layout as typed fields and provides
 * static factories that build this binding. Every inflate overload ends in
 * ViewDataBinding.inflateInternal and every bind overload ends in ViewDataBinding.bind, each with
 * R.layout.bps_v4_bill_split_item_info. The shorter overloads fill in
 * DataBindingUtil.getDefaultComponent() when no component is given. Both view fields are final, so
 * they are fixed once the constructor runs.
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

public abstract class BpsV4BillSplitItemInfoBinding extends ViewDataBinding {

  @NonNull
  public final TextView tvItemDetailAmount;

  @NonNull
  public final TextView tvItemDetailText;

  public BpsV4BillSplitItemInfoBinding(Object _bindingComponent, View _root,
      TextView tvItemDetailAmount, TextView tvItemDetailText) {
    // The 0 tells the base class that this layout has no observable local fields to listen to.
    super(_bindingComponent, _root, 0);
    this.tvItemDetailAmount = tvItemDetailAmount;
    this.tvItemDetailText = tvItemDetailText;
  }

  @NonNull
  public static BpsV4BillSplitItemInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument overload, so the layout is inflated with no parent and is not
    // attached to one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BpsV4BillSplitItemInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BpsV4BillSplitItemInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // With a null root, attachToRoot has no effect and the top-level view's layout params are not
    // resolved against a parent.
    return ViewDataBinding.<BpsV4BillSplitItemInfoBinding>inflateInternal(inflater, R.layout.bps_v4_bill_split_item_info, root, attachToRoot, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static BpsV4BillSplitItemInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<BpsV4BillSplitItemInfoBinding>inflateInternal(inflater, R.layout.bps_v4_bill_split_item_info, null, false, bindingComponent);
  }

  public static BpsV4BillSplitItemInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BpsV4BillSplitItemInfoBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Passing this layout's id makes the lookup match the view to this binding type, which is what
    // makes the cast hold.
    return (BpsV4BillSplitItemInfoBinding)bind(bindingComponent, view, R.layout.bps_v4_bill_split_item_info);
  }
}
