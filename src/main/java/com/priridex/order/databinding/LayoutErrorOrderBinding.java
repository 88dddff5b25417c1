/*
 * Declares the binding for the order error layout: a retry button, error image, progress bar and
 * error text, plus one ErrorViewModel variable from the delivery package, which is a different
 * type from the flow package's model. Static factories without a component pass the default
 * binding component along. They end in ViewDataBinding.inflateInternal or ViewDataBinding.bind
 * with R.layout.layout_error_order, and the result is cast to this type.
 */
package com.priridex.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.priridex.fabric.module.order.delivery.ErrorViewModel;
import com.priridex.order.R;

public abstract class LayoutErrorOrderBinding extends ViewDataBinding {
  @NonNull
  public final Button btnErrorRetry;

  @NonNull
  public final ImageView imageError;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final TextView textError;

  /**
   * Holds the last view model passed to setErrorViewModel; null until one is set.
   */
  @Bindable
  public ErrorViewModel mErrorViewModel;

  public LayoutErrorOrderBinding(Object _bindingComponent, View _root,
      Button btnErrorRetry, ImageView imageError, ProgressBar progress, TextView textError) {
    // Five local observable slots for the fields the implementation registers: progress
    // visibility, message, full-error visibility, retry visibility and image.
    super(_bindingComponent, _root, 5);
    this.btnErrorRetry = btnErrorRetry;
    this.imageError = imageError;
    this.progress = progress;
    this.textError = textError;
  }

  /**
   * Implementations store the view model, mark every dependent view dirty and schedule a rebind.
   */
  public abstract void setErrorViewModel(@Nullable ErrorViewModel ErrorViewModel);

  @Nullable
  public final ErrorViewModel getErrorViewModel() {
    return mErrorViewModel;
  }

  @NonNull
  public static LayoutErrorOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated layout is added to root; otherwise root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutErrorOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutErrorOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (LayoutErrorOrderBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_error_order, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LayoutErrorOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (LayoutErrorOrderBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_error_order, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout rather than inflating a new one.
   */
  public static LayoutErrorOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutErrorOrderBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutErrorOrderBinding)ViewDataBinding.bind(component, view, R.layout.layout_error_order);
  }
}
