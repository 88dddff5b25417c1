/*
 * Defines the data binding for the substitutes screen layout, which exposes only a FrameLayout
 * container. It has no bound variables and no observed fields. Each inflate or bind overload ends
 * in ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.activity_substitutes.
 * The short forms supply DataBindingUtil.getDefaultComponent() as the component.
 */
package com.priridex.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.priridex.order.R;

@SuppressWarnings("unchecked")
public abstract class ActivitySubstitutesBinding extends ViewDataBinding {

  @NonNull public final FrameLayout container;

  public ActivitySubstitutesBinding(Object _bindingComponent, View _root,
      FrameLayout container) {
    // Zero observable-field slots, since the layout binds no expressions.
    super(_bindingComponent, _root, 0);
    this.container = container;
  }

  @NonNull
  public static ActivitySubstitutesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySubstitutesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ActivitySubstitutesBinding bind(@NonNull View view) {
    // The view must be the root of activity_substitutes for the cast in the two-argument bind to
    // succeed.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySubstitutesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, root is the parent that receives the inflated view.
    return ViewDataBinding.<ActivitySubstitutesBinding>inflateInternal(inflater, R.layout.activity_substitutes, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivitySubstitutesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and no attaching, leaving placement to the caller.
    return ViewDataBinding.<ActivitySubstitutesBinding>inflateInternal(inflater, R.layout.activity_substitutes, null, false, component);
  }

  @Deprecated
  public static ActivitySubstitutesBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySubstitutesBinding)bind(component, view, R.layout.activity_substitutes);
  }
}
