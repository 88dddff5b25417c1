/*
 * Gives typed access to the four views of the bps_v4_payment_modes_item layout: a radio button and
 * three text views. It declares no bindable variable, so callers set texts and the checked state
 * on the fields themselves. inflate creates the view tree, and bind wraps a view already created
 * from that layout. Overloads without a component use DataBindingUtil's default, and all of them
 * end in ViewDataBinding.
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

public abstract class BpsV4PaymentModesItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView itemAmount;

  @NonNull
  public final TextView itemCutOffAmount;

  @NonNull
  public final TextView itemName;

  @NonNull
  public final RadioButton radioButton;

  public BpsV4PaymentModesItemBinding(Object bindingComponent, View root,
      TextView itemAmount, TextView itemCutOffAmount, TextView itemName,
      RadioButton radioButton) {
    // 0 observable fields, so nothing here is watched for changes.
    super(bindingComponent, root, 0);
    this.itemAmount = itemAmount;
    this.itemCutOffAmount = itemCutOffAmount;
    this.itemName = itemName;
    this.radioButton = radioButton;
  }

  @NonNull
  public static BpsV4PaymentModesItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BpsV4PaymentModesItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BpsV4PaymentModesItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BpsV4PaymentModesItemBinding>inflateInternal(inflater, R.layout.bps_v4_payment_modes_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static BpsV4PaymentModesItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Root null and attachToRoot false: the caller must add the returned view to a parent, and the
    // layout root's params are not resolved against one.
    return ViewDataBinding.<BpsV4PaymentModesItemBinding>inflateInternal(inflater, R.layout.bps_v4_payment_modes_item, null, false, component);
  }

  public static BpsV4PaymentModesItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BpsV4PaymentModesItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view created from bps_v4_payment_modes_item.
    return (BpsV4PaymentModesItemBinding)bind(component, view, R.layout.bps_v4_payment_modes_item);
  }
}
