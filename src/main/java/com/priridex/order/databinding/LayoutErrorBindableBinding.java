/*
 * Declares the binding for the bindable error layout, exposing its image view and one
 * ErrorViewModel variable from the flow package. Static inflate and bind overloads without a
 * component pass the default binding component along. They forward to the overloads that call
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind for R.layout.layout_error_bindable, and
 * the result is cast back to this type.
 */
package com.priridex.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.priridex.fabric.module.order.flow.ErrorViewModel;
import com.priridex.order.R;

public abstract class LayoutErrorBindableBinding extends ViewDataBinding {
  @NonNull
  public final ImageView errorImage;

  /**
   * Holds the view model last given to setErrorViewModel; null until one is set, and
   * getErrorViewModel reads it unchanged.
   */
  @Bindable
  public ErrorViewModel mErrorViewModel;

  public LayoutErrorBindableBinding(Object _bindingComponent, View _root,
      ImageView errorImage) {
    // Three local observable slots, one for each view model field the implementation watches:
    // isError, errorMessage and errorImage.
    super(_bindingComponent, _root, 3);
    this.errorImage = errorImage;
  }

  public abstract void setErrorViewModel(@Nullable ErrorViewModel ErrorViewModel);

  @Nullable
  public final ErrorViewModel getErrorViewModel() {
    return mErrorViewModel;
  }

  /**
   * When attachToRoot is true the inflated layout is added to root; otherwise root only supplies
   * layout parameters.
   */
  @NonNull
  public static LayoutErrorBindableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutErrorBindableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutErrorBindableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (LayoutErrorBindableBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_error_bindable, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LayoutErrorBindableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (LayoutErrorBindableBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_error_bindable, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  public static LayoutErrorBindableBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutErrorBindableBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutErrorBindableBinding)ViewDataBinding.bind(component, view, R.layout.layout_error_bindable);
  }
}
