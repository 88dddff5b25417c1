/*
 * Typed binding for the consult home layout, holding a FrameLayout container and the binding of an
 * included toolbar. Every inflate overload inflates activity_consult_home, and the shorter ones
 * fill in the default binding component. bind instead attaches to a view that already shows that
 * layout. ActivityConsultHomeBindingImpl extends this class and does the field wiring and
 * rebinding.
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

public abstract class ActivityConsultHomeBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ToolbarBinding layout;

  /**
   * The 1 passed up is the count of watched local fields, and the subclass watches the toolbar as
   * local field 0.
   */
  public ActivityConsultHomeBinding(Object _bindingComponent, View _root,
      FrameLayout container, ToolbarBinding layout) {
    super(_bindingComponent, _root, 1);
    this.container = container;
    this.layout = layout;
  }

  @NonNull
  public static ActivityConsultHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityConsultHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The shorter overloads delegate here with DataBindingUtil.getDefaultComponent() as the component.
   */
  @NonNull
  @Deprecated
  public static ActivityConsultHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityConsultHomeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_consult_home, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent: root is null and attachToRoot is false, so the caller must add the
   * returned root view itself.
   */
  @NonNull
  @Deprecated
  public static ActivityConsultHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityConsultHomeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_consult_home, null, false, component);
  }

  public static ActivityConsultHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes this layout's id so the library can match the existing view hierarchy to this binding
   * type.
   */
  @Deprecated
  public static ActivityConsultHomeBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityConsultHomeBinding) ViewDataBinding.bind(component, view, R.layout.activity_consult_home);
  }
}
