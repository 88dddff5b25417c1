/*
 * Gives typed access to the enable location and not now buttons of the activity_location_prompt
 * layout, and creates bindings for it, either by inflating the layout or by binding to a view
 * already inflated from it. Each short overload passes DataBindingUtil's default component to the
 * longer deprecated one, which gives the layout id to ViewDataBinding to build the concrete
 * binding.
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

public abstract class ActivityLocationPromptBinding extends ViewDataBinding {
  @NonNull
  public final Button enableLocation;

  @NonNull
  public final Button notNow;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields it watches for this layout;
   * the subclass passes 0.
   */
  protected ActivityLocationPromptBinding(Object _bindingComponent, View _root, int _localFieldCount, Button enableLocation, Button notNow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.enableLocation = enableLocation;
    this.notNow = notNow;
  }

  @NonNull
  public static ActivityLocationPromptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLocationPromptBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLocationPromptBinding>inflateInternal(inflater, R.layout.activity_location_prompt, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLocationPromptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLocationPromptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Here the root is inflated with no parent and is not attached; the caller places it, for
    // instance with setContentView.
    return ViewDataBinding.<ActivityLocationPromptBinding>inflateInternal(inflater, R.layout.activity_location_prompt, null, false, component);
  }

  public static ActivityLocationPromptBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLocationPromptBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view comes from activity_location_prompt.
    return (ActivityLocationPromptBinding)bind(component, view, R.layout.activity_location_prompt);
  }
}
