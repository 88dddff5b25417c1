/*
 * Typed binding for the consult search layout, giving access to a FrameLayout container and to the
 * binding of an included toolbar. Each inflate overload inflates activity_consult_search, and the
 * shorter ones pass the default binding component. bind wraps a view that already displays that
 * layout. ActivityConsultSearchBindingImpl subclasses it to wire fields and handle rebinding.
 */
package com.priridex.fabric.module.consult.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.priridex.fabric.core.databinding.ToolbarBinding;
import com.priridex.fabric.module.consult.R;

public abstract class ActivityConsultSearchBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ToolbarBinding layout;

  /**
   * The 1 sent to the superclass counts the watched local fields, and the subclass watches the
   * toolbar as local field 0.
   */
  public ActivityConsultSearchBinding(Object _bindingComponent, View _root,
      FrameLayout container, ToolbarBinding layout) {
    super(_bindingComponent, _root, 1);
    this.container = container;
    this.layout = layout;
  }

  @NonNull
  public static ActivityConsultSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityConsultSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The shorter overloads end here with DataBindingUtil.getDefaultComponent() as the component.
   */
  @NonNull
  @Deprecated
  public static ActivityConsultSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityConsultSearchBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_consult_search, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent view: root is null and attachToRoot is false, so attaching the result
   * is left to the caller.
   */
  @NonNull
  @Deprecated
  public static ActivityConsultSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityConsultSearchBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_consult_search, null, false, component);
  }

  public static ActivityConsultSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Gives the library this layout's id so it can bind the existing view hierarchy to this type.
   */
  @Deprecated
  public static ActivityConsultSearchBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityConsultSearchBinding) ViewDataBinding.bind(component, view, R.layout.activity_consult_search);
  }
}
