/*
 * Declares the data-binding view of the landing page: a FrameLayout container plus an included
 * toolbar layout. The toolbar is exposed as its own nested ToolbarBinding rather than as a plain
 * view. The abstract class offers inflate and bind overloads that pass the library's default
 * component when none is given, and the library supplies the concrete binding.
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
import com.priridex.fabric.core.databinding.ToolbarBinding;

public abstract class ActivityLandingPageBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ToolbarBinding layout;

  public ActivityLandingPageBinding(Object _bindingComponent, View _root,
      FrameLayout container, ToolbarBinding layout) {
    // One local field is registered because the included toolbar binding is observed for changes
    // as field 0.
    super(_bindingComponent, _root, 1);
    this.container = container;
    this.layout = layout;
  }

  @NonNull
  public static ActivityLandingPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityLandingPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLandingPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLandingPageBinding>inflateInternal(inflater, R.layout.activity_landing_page, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityLandingPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Behaves like the four-argument overload with no parent and no attaching.
    return ViewDataBinding.<ActivityLandingPageBinding>inflateInternal(inflater, R.layout.activity_landing_page, null, false, component);
  }

  public static ActivityLandingPageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLandingPageBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited static bind returns a base ViewDataBinding for this layout id, and the cast
    // narrows it to this type.
    return (ActivityLandingPageBinding)bind(component, view, R.layout.activity_landing_page);
  }
}
