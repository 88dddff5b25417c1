/*
 * Defines the typed data-binding handle for the layout_split_loader layout. It exposes the message
 * TextView and the SplitOrderLoader as fields and holds one SplitLoaderViewModel variable. The
 * static inflate and bind factories pass this layout id to ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind. The subclass that comes back supplies both views from its mapped array.
 * The overloads that take no component fall back to DataBindingUtil.getDefaultComponent().
 */
package com.priridex.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.priridex.fabric.module.order.delivery.SplitLoaderViewModel;
import com.priridex.fabric.module.order.ui.SplitOrderLoader;
import com.priridex.order.R;

public abstract class LayoutSplitLoaderBinding extends ViewDataBinding {
  @NonNull
  public final TextView progressMessage;

  @NonNull
  public final SplitOrderLoader progressSplitOrder;

  @Bindable
  public SplitLoaderViewModel mSplitLoaderViewModel;

  public LayoutSplitLoaderBinding(Object _bindingComponent, View _root,
      TextView progressMessage, SplitOrderLoader progressSplitOrder) {
    // One observable slot, which the implementation uses for the view model's showAnimation
    // LiveData.
    super(_bindingComponent, _root, 1);
    this.progressMessage = progressMessage;
    this.progressSplitOrder = progressSplitOrder;
  }

  /**
   * Implementations store the model, mark it dirty and request a rebind. The loader is updated
   * when executeBindings next runs.
   */
  public abstract void setSplitLoaderViewModel(@Nullable SplitLoaderViewModel splitLoaderViewModel);

  @Nullable
  public final SplitLoaderViewModel getSplitLoaderViewModel() {
    return mSplitLoaderViewModel;
  }

  @NonNull
  public static LayoutSplitLoaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSplitLoaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root, which must then be non-null.
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_split_loader, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutSplitLoaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSplitLoaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The view is inflated without a parent and not attached, so the caller must add it.
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_split_loader, null, false, component);
  }

  public static LayoutSplitLoaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutSplitLoaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view is the root of a layout_split_loader inflation.
    return (LayoutSplitLoaderBinding) ViewDataBinding.bind(component, view, R.layout.layout_split_loader);
  }
}
