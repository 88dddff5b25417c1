/*
 * Declares the data-binding entry points for the split_item layout and the splitItem variable it
 * shows. Each inflate and bind overload funnels into the library's inflateInternal or bind with
 * that layout id. When the caller gives no component, the default binding component is passed. A
 * subclass supplies setSplitItem and the view updates.
 */
package com.priridex.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.priridex.fabric.module.order.delivery.SplitItemsViewModel;
import com.priridex.order.R;

public abstract class SplitItemBinding extends ViewDataBinding {
  @NonNull
  public static SplitItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SplitItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot is passed through unchanged, so with false the caller must add the root to a
    // container itself.
    return ViewDataBinding.<SplitItemBinding>inflateInternal(inflater, R.layout.split_item, root, attachToRoot, component);
  }

  @NonNull
  public static SplitItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SplitItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, no parent layout parameters are applied, and the root comes back detached.
    return ViewDataBinding.<SplitItemBinding>inflateInternal(inflater, R.layout.split_item, null, false, component);
  }

  public static SplitItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SplitItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from split_item, since the library resolves the binding
    // against that layout id.
    return (SplitItemBinding)bind(component, view, R.layout.split_item);
  }

  @Nullable
  public SplitItemsViewModel getSplitItem() {
    return splitItem;
  }

  public abstract void setSplitItem(@Nullable SplitItemsViewModel splitItem);

  public SplitItemBinding(View root, Object bindingComponent) {
    // The 0 tells the base class there are no observable fields to watch, matching onFieldChange
    // always returning false.
    super(bindingComponent, root, 0);
  }

  @Bindable
  public SplitItemsViewModel splitItem;
}
