/*
 * Gives typed access to the icon and text views of the cancellation policy item layout, along with
 * the static methods that create the binding. Callers either inflate the layout with one of the
 * inflate overloads or attach to an already inflated view with bind. Every path ends in
 * ViewDataBinding, which returns the binding subclass for R.layout.cancellation_policy_item. The
 * layout declares no variables, so this type carries only view references.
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

public abstract class CancellationPolicyItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView itemIcon;

  @NonNull
  public final TextView itemText;

  /**
   * Takes the root first and the binding component last, unlike the other bindings here. The super
   * call fixes the order and passes zero observed-field slots.
   */
  public CancellationPolicyItemBinding(View _root, ImageView itemIcon, TextView itemText,
      Object _bindingComponent) {
    super(_bindingComponent, _root, 0);
    this.itemIcon = itemIcon;
    this.itemText = itemText;
  }

  @NonNull
  public static CancellationPolicyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the component set through DataBindingUtil.setDefaultComponent, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CancellationPolicyItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CancellationPolicyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds only because the binding made for this layout resource is a subclass of this
    // type.
    return (CancellationPolicyItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.cancellation_policy_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static CancellationPolicyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (CancellationPolicyItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.cancellation_policy_item, null, false, component);
  }

  public static CancellationPolicyItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CancellationPolicyItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (CancellationPolicyItemBinding) ViewDataBinding.bind(component, view, R.layout.cancellation_policy_item);
  }
}
