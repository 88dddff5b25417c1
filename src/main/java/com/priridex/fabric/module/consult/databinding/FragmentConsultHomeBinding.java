/*
 * Declares the fragment_consult_home binding, which holds three nested bindings: the home layout,
 * a generic error layout and a transparent progress bar. Its static inflate and bind overloads all
 * go through ViewDataBinding with the fragment_consult_home layout id. When no component is given,
 * they use DataBindingUtil's default component. The subclass decides how each nested binding is
 * built and which ones it watches for changes.
 */
package com.priridex.fabric.module.consult.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.priridex.fabric.controller.databinding.LayoutErrorGenericBinding;
import com.priridex.fabric.core.databinding.LayoutProgressBarTransparentBinding;
import com.priridex.fabric.module.consult.R;
import com.priridex.home.databinding.LayoutHomeBinding;

public abstract class FragmentConsultHomeBinding extends ViewDataBinding {
  @NonNull
  public final LayoutHomeBinding home;

  @NonNull
  public final LayoutErrorGenericBinding layoutErrorGeneric;

  @NonNull
  public final LayoutProgressBarTransparentBinding layoutProgressBarTransparent;

  /**
   * Parameters arrive in a different order from the fields, with root first and component last, so
   * callers must follow this signature rather than the field order.
   */
  public FragmentConsultHomeBinding(View _root, LayoutErrorGenericBinding layoutErrorGeneric,
      LayoutProgressBarTransparentBinding layoutProgressBarTransparent, LayoutHomeBinding home,
      Object _bindingComponent) {
    // The 2 reserves two observed local field slots, which the subclass uses for home (0) and
    // layoutErrorGeneric (1).
    super(_bindingComponent, _root, 2);
    this.home = home;
    this.layoutErrorGeneric = layoutErrorGeneric;
    this.layoutProgressBarTransparent = layoutProgressBarTransparent;
  }

  @NonNull
  public static FragmentConsultHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentConsultHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentConsultHomeBinding>inflateInternal(inflater, R.layout.fragment_consult_home, null, false, component);
  }

  @NonNull
  public static FragmentConsultHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentConsultHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentConsultHomeBinding>inflateInternal(inflater, R.layout.fragment_consult_home, root, attachToRoot, component);
  }

  public static FragmentConsultHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentConsultHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts whatever binding the library builds for view under the fragment_consult_home layout
    // id.
    return (FragmentConsultHomeBinding)ViewDataBinding.bind(component, view, R.layout.fragment_consult_home);
  }
}
