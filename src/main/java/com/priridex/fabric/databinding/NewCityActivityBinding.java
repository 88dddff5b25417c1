/*
 * Declares the typed handle for the new_city_activity layout: a FrameLayout container and the
 * included multiline search toolbar binding, with no bindable variables. The inflate and bind
 * overloads go through the data binding runtime for R.layout.new_city_activity. The non-deprecated
 * overloads supply DataBindingUtil.getDefaultComponent().
 */
package com.priridex.fabric.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.priridex.fabric.R;

public abstract class NewCityActivityBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout cityFragmentContainer;

  /**
   * This is an included binding rather than a plain view, so its invalidation, pending state and
   * lifecycle owner are driven from this binding.
   */
  @NonNull
  public final ToolbarSearchMultilineBinding toolbar;

  public NewCityActivityBinding(Object _bindingComponent, View _root,
      FrameLayout cityFragmentContainer, ToolbarSearchMultilineBinding toolbar) {
    // One observed local field: the toolbar binding.
    super(_bindingComponent, _root, 1);
    this.cityFragmentContainer = cityFragmentContainer;
    this.toolbar = toolbar;
  }

  @NonNull
  public static NewCityActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static NewCityActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NewCityActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.new_city_activity, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static NewCityActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false returns the view unattached, for the caller to place.
    return ViewDataBinding.inflateInternal(inflater, R.layout.new_city_activity, null, false, component);
  }

  public static NewCityActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NewCityActivityBinding bind(@NonNull View view, @Nullable Object component) {
    return (NewCityActivityBinding) ViewDataBinding.bind(component, view, R.layout.new_city_activity);
  }
}
