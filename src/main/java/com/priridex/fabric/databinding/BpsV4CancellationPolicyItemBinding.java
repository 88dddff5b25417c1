/*
 * Exposes the icon and text views of the cancellation policy item layout as typed fields and
 * provides static factories for the binding. Inflate overloads end in
 * ViewDataBinding.inflateInternal and bind overloads end in ViewDataBinding.bind, both with
 * R.layout.bps_v4_cancellation_policy_item. DataBindingUtil.getDefaultComponent() is used wherever
 * no component is passed.
 */
package com.priridex.fabric.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.priridex.fabric.R;

public abstract class BpsV4CancellationPolicyItemBinding extends ViewDataBinding {

  @NonNull
  public final ImageView itemIcon;

  @NonNull
  public final TextView itemText;

  /**
   * Takes the root view first and the binding component last, unlike the other binding
   * constructors in this package. Callers must pass arguments in this order.
   */
  public BpsV4CancellationPolicyItemBinding(View _root, ImageView itemIcon, TextView itemText,
      Object _bindingComponent) {
    // The 0 means the base class has no observable local fields to track for this layout.
    super(_bindingComponent, _root, 0);
    this.itemIcon = itemIcon;
    this.itemText = itemText;
  }

  @NonNull
  public static BpsV4CancellationPolicyItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the two-argument overload, so the view is created without a parent and is not
    // attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BpsV4CancellationPolicyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BpsV4CancellationPolicyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // If root is null, attachToRoot has no effect and the top-level layout params are not resolved
    // against a parent.
    return ViewDataBinding.<BpsV4CancellationPolicyItemBinding>inflateInternal(inflater, R.layout.bps_v4_cancellation_policy_item, root, attachToRoot, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static BpsV4CancellationPolicyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<BpsV4CancellationPolicyItemBinding>inflateInternal(inflater, R.layout.bps_v4_cancellation_policy_item, null, false, bindingComponent);
  }

  public static BpsV4CancellationPolicyItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BpsV4CancellationPolicyItemBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast is valid because this layout's id makes the lookup produce this binding type.
    return (BpsV4CancellationPolicyItemBinding)bind(bindingComponent, view, R.layout.bps_v4_cancellation_policy_item);
  }
}
