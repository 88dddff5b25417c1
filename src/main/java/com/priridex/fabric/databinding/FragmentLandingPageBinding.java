/*
 * Declares the abstract data-binding type for layout fragment_landing_page. Its three fields are
 * bindings of included layouts whose classes live in other packages: an error view, a home layout
 * and a transparent progress bar. Every inflate and bind overload passes the layout id to
 * ViewDataBinding and casts the result. Overloads without a component supply DataBindingUtil's
 * default one.
 */
package com.priridex.fabric.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.priridex.fabric.controller.databinding.LayoutErrorGenericBinding;
import com.priridex.fabric.core.databinding.LayoutProgressBarTransparentBinding;
import com.priridex.home.databinding.LayoutHomeBinding;

public abstract class FragmentLandingPageBinding extends ViewDataBinding {
  @NonNull
  public final LayoutErrorGenericBinding errorView;

  @NonNull
  public final LayoutHomeBinding home;

  @NonNull
  public final LayoutProgressBarTransparentBinding progressBar;

  /**
   * Parameters come in a different order from the superclass call and the fields: root first,
   * component last, and progressBar before home. Positional callers must follow this order. The 2
   * passed up is the count of observed local fields.
   */
  public FragmentLandingPageBinding(View _root,
      LayoutErrorGenericBinding errorView, LayoutProgressBarTransparentBinding progressBar,
      LayoutHomeBinding home, Object _bindingComponent) {
    super(_bindingComponent, _root, 2);
    this.errorView = errorView;
    this.home = home;
    this.progressBar = progressBar;
  }

  @NonNull
  public static FragmentLandingPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentLandingPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLandingPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is written with its full R class. The cast assumes the library returns a
    // subclass of this type for that layout.
    return (FragmentLandingPageBinding) ViewDataBinding.inflateInternal(inflater, com.priridex.fabric.R.layout.fragment_landing_page, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentLandingPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentLandingPageBinding) ViewDataBinding.inflateInternal(inflater, com.priridex.fabric.R.layout.fragment_landing_page, null, false, component);
  }

  public static FragmentLandingPageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLandingPageBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentLandingPageBinding) ViewDataBinding.bind(component, view, com.priridex.fabric.R.layout.fragment_landing_page);
  }
}
