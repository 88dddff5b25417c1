/*
 * Declares the data-binding contract for layout_error. It exposes the layout's views and one
 * PlusErrorViewModel variable, which is set through an abstract setter. All static inflate and
 * bind overloads target the layout_error resource, and those without a component argument use
 * DataBindingUtil's default component.
 */
package com.zenvania.droid.plus.common.databinding;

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

import com.zenvania.droid.plus.common.R;
import com.zenvania.droid.plus.common.view.PlusErrorViewModel;

public abstract class LayoutErrorBinding extends ViewDataBinding {
  /**
   * Last view model given to the setter, null until one is set; the binding reads it each time
   * bindings execute.
   */
  @Bindable
  public PlusErrorViewModel mErrorViewModel;

  @NonNull
  public final Button btnErrorRetry;

  @NonNull
  public final ImageView imageError;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final TextView textError;

  public LayoutErrorBinding(Object _bindingComponent, View _root,
      Button btnErrorRetry, ImageView imageError, ProgressBar progress, TextView textError) {
    // The 1 is the count of observable local fields, which the subclass uses for the view model's
    // error-state LiveData.
    super(_bindingComponent, _root, 1);
    this.btnErrorRetry = btnErrorRetry;
    this.imageError = imageError;
    this.progress = progress;
    this.textError = textError;
  }

  public abstract void setErrorViewModel(@Nullable PlusErrorViewModel errorViewModel);

  @Nullable
  public PlusErrorViewModel getErrorViewModel() {
    return mErrorViewModel;
  }

  @NonNull
  public static LayoutErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutErrorBinding>inflateInternal(inflater, R.layout.layout_error, null, false, component);
  }

  @NonNull
  @Deprecated
  public static LayoutErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutErrorBinding>inflateInternal(inflater, R.layout.layout_error, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutErrorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutErrorBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutErrorBinding)ViewDataBinding.bind(component, view, R.layout.layout_error);
  }
}
