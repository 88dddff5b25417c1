/*
 * Data-binding base class for dummy_databinding_layout, which binds a single String variable named
 * data. The class keeps that value in a @Bindable field and exposes a final getter. The setter is
 * left abstract so the generated subclass can mark it dirty and schedule a rebind. Static inflate
 * and bind factories go through ViewDataBinding using DataBindingUtil's default component unless
 * one is supplied.
 */
package com.priridex.fabric.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.priridex.fabric.core.R;

public abstract class DummyDatabindingLayoutBinding extends ViewDataBinding {
  @Bindable
  public String data;

  /**
   * Takes root before component, unlike the superclass. Passing 0 declares no observable fields.
   */
  public DummyDatabindingLayoutBinding(View _root, Object _bindingComponent) {
    super(_bindingComponent, _root, 0);
  }

  /**
   * Implementations must also flag the value dirty; assigning the field alone would not refresh
   * the view.
   */
  public abstract void setData(@Nullable String data);

  @Nullable
  public final String getData() {
    return this.data;
  }

  @NonNull
  public static DummyDatabindingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DummyDatabindingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Cast from the generic binding returned by inflateInternal to this layout's type.
    return (DummyDatabindingLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dummy_databinding_layout, root, attachToRoot, component);
  }

  @NonNull
  public static DummyDatabindingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DummyDatabindingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached from any parent. The caller adds the root view itself.
    return (DummyDatabindingLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dummy_databinding_layout, null, false, component);
  }

  public static DummyDatabindingLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DummyDatabindingLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that was already inflated from dummy_databinding_layout.
    return (DummyDatabindingLayoutBinding)ViewDataBinding.bind(component, view, R.layout.dummy_databinding_layout);
  }
}
