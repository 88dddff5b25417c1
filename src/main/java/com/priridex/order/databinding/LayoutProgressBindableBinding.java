/*
 * Defines the typed data-binding handle for the layout_progress_bindable layout. It holds one
 * ProgressViewModel variable and offers static factories that either inflate the layout or attach
 * to a view that is already inflated. Every factory ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with this layout's id. The concrete subclass chosen there does the view
 * wiring. The overloads that take no component pass DataBindingUtil.getDefaultComponent().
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

import com.priridex.fabric.module.order.flow.ProgressViewModel;
import com.priridex.order.R;

public abstract class LayoutProgressBindableBinding extends ViewDataBinding {
  @Bindable
  public ProgressViewModel mProgressViewModel;

  public LayoutProgressBindableBinding(View _root, Object _bindingComponent) {
    // The last argument, 2, is the number of observable slots. The implementation uses slot 0 for
    // the progress message field and slot 1 for the progressing flag.
    super(_bindingComponent, _root, 2);
  }

  /**
   * Implementations only store the model, mark it dirty and schedule a rebind. The views change
   * later, when executeBindings runs.
   */
  public abstract void setProgressViewModel(@Nullable ProgressViewModel progressViewModel);

  @Nullable
  public final ProgressViewModel getProgressViewModel() {
    return mProgressViewModel;
  }

  @NonNull
  public static LayoutProgressBindableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutProgressBindableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root, so root must be non-null in
    // that case.
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_progress_bindable, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutProgressBindableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutProgressBindableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The layout is inflated with no parent and is not attached, so the caller must add the root
    // view somewhere itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_progress_bindable, null, false, component);
  }

  public static LayoutProgressBindableBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutProgressBindableBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a layout_progress_bindable inflation for the cast to this type
    // to hold.
    return (LayoutProgressBindableBinding) ViewDataBinding.bind(component, view, R.layout.layout_progress_bindable);
  }
}
