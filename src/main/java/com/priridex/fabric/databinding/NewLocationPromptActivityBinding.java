/*
 * Typed access to the two buttons, enable location and not now, of the
 * new_location_prompt_activity layout, with factory methods that either inflate that layout or
 * bind a view already inflated from it. The non-deprecated overloads fill in DataBindingUtil's
 * default component and call the deprecated ones, which pass R.layout.new_location_prompt_activity
 * to ViewDataBinding.
 */
package com.priridex.fabric.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.priridex.fabric.R;

public abstract class NewLocationPromptActivityBinding extends ViewDataBinding {
  @NonNull
  public final Button enableLocation;

  @NonNull
  public final Button notNow;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields the subclass watches;
   * NewLocationPromptActivityBindingImpl passes 0.
   */
  protected NewLocationPromptActivityBinding(Object _bindingComponent, View _root, int _localFieldCount, Button enableLocation, Button notNow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.enableLocation = enableLocation;
    this.notNow = notNow;
  }

  @NonNull
  public static NewLocationPromptActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the new view is added to root at once; with false root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewLocationPromptActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NewLocationPromptActivityBinding>inflateInternal(inflater, R.layout.new_location_prompt_activity, root, attachToRoot, component);
  }

  @NonNull
  public static NewLocationPromptActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewLocationPromptActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<NewLocationPromptActivityBinding>inflateInternal(inflater, R.layout.new_location_prompt_activity, null, false, component);
  }

  public static NewLocationPromptActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NewLocationPromptActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from new_location_prompt_activity for the cast to hold.
    return (NewLocationPromptActivityBinding)bind(component, view, R.layout.new_location_prompt_activity);
  }
}
