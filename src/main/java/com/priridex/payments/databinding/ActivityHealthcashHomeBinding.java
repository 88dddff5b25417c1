/*
 * Declares handles for the home screen's FrameLayout container and its included toolbar binding,
 * along with factories that inflate or bind R.layout.activity_healthcash_home. Each factory routes
 * through ViewDataBinding and returns the concrete generated subclass.
 */
package com.priridex.payments.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.priridex.fabric.core.databinding.ToolbarBinding;
import com.priridex.payments.R;

public abstract class ActivityHealthcashHomeBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  /**
   * A child binding for the included toolbar layout, not a view; the subclass forwards
   * invalidation and the lifecycle owner to it.
   */
  @NonNull
  public final ToolbarBinding layout2;

  public ActivityHealthcashHomeBinding(Object _bindingComponent, View _root,
      FrameLayout container, ToolbarBinding layout2) {
    // A single local field slot is reserved; the subclass uses slot 0 for layout2.
    super(_bindingComponent, _root, 1);
    this.container = container;
    this.layout2 = layout2;
  }

  @NonNull
  public static ActivityHealthcashHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHealthcashHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast relies on the library building the binding generated for this layout id.
    return (ActivityHealthcashHomeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_healthcash_home, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHealthcashHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHealthcashHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attach, the root is returned detached and without container layout
    // params.
    return (ActivityHealthcashHomeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_healthcash_home, null, false, component);
  }

  public static ActivityHealthcashHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHealthcashHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from R.layout.activity_healthcash_home.
    return (ActivityHealthcashHomeBinding)ViewDataBinding.bind(component, view, R.layout.activity_healthcash_home);
  }
}
