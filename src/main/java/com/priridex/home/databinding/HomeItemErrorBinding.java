/*
 * Holds direct references to the five views of the home_item_error layout (retry button,
 * error-text container, progress bar, error text and progress text) and offers static ways to
 * obtain one. Every inflate overload ends in ViewDataBinding.inflateInternal and every bind
 * overload ends in ViewDataBinding.bind, both keyed by R.layout.home_item_error. When the caller
 * gives no component, DataBindingUtil's default component is used. The result is cast to this
 * abstract type, so the object returned must be a subclass built for that layout.
 */
package com.priridex.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.priridex.fabric.ui.materialdesign.MaterialProgressBar;
import com.priridex.home.R;

public abstract class HomeItemErrorBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton buttonRetry;

  @NonNull
  public final LinearLayout containerErrorText;

  @NonNull
  public final MaterialProgressBar progressBar;

  @NonNull
  public final AppCompatTextView textViewError;

  @NonNull
  public final AppCompatTextView textViewProgress;

  public HomeItemErrorBinding(Object _bindingComponent, View _root,
      AppCompatButton buttonRetry, LinearLayout containerErrorText,
      MaterialProgressBar progressBar, AppCompatTextView textViewError,
      AppCompatTextView textViewProgress) {
    // The 0 tells ViewDataBinding that this binding watches no observable fields, so nothing
    // inside it triggers a rebind on its own.
    super(_bindingComponent, _root, 0);
    this.buttonRetry = buttonRetry;
    this.containerErrorText = containerErrorText;
    this.progressBar = progressBar;
    this.textViewError = textViewError;
    this.textViewProgress = textViewProgress;
  }

  @NonNull
  public static HomeItemErrorBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root gets no layout params from a
    // container.
    return HomeItemErrorBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HomeItemErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // When attachToParent is true, the inflated root is added to parent. When it is false, parent
    // (if not null) only supplies layout params.
    return (HomeItemErrorBinding) ViewDataBinding.inflateInternal(inflater, R.layout.home_item_error, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static HomeItemErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (HomeItemErrorBinding) ViewDataBinding.inflateInternal(inflater, R.layout.home_item_error, null, false, component);
  }

  /**
   * Wraps a view already inflated from home_item_error instead of inflating a new one.
   */
  public static HomeItemErrorBinding bind(@NonNull View view) {
    return HomeItemErrorBinding.bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeItemErrorBinding bind(@NonNull View view, @Nullable Object component) {
    return (HomeItemErrorBinding) ViewDataBinding.bind(component, view, R.layout.home_item_error);
  }

  @NonNull
  public static HomeItemErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return HomeItemErrorBinding.inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }
}
