/*
 * Exposes a toolbar layout's button, text input and toolbar as typed fields, and offers static
 * ways to get one: inflating the toolbar_with_search_and_button layout, or binding a view already
 * inflated from it. Each overload without a component argument passes DataBindingUtil's default
 * component to its deprecated twin, which calls into ViewDataBinding and casts the result to this
 * type.
 */
package com.priridex.fabric.configurable.fields.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.priridex.fabric.configurable.fields.R;

public abstract class ToolbarWithSearchAndButtonBinding extends ViewDataBinding {
  @NonNull
  public final Button buttonToolbar;

  @NonNull
  public final TextInputEditText editTextToolbar;

  @NonNull
  public final Toolbar toolbar;

  public ToolbarWithSearchAndButtonBinding(Object _bindingComponent, View _root,
      Button buttonToolbar, TextInputEditText editTextToolbar, Toolbar toolbar) {
    // Registers zero observable fields with the base class.
    super(_bindingComponent, _root, 0);
    this.buttonToolbar = buttonToolbar;
    this.editTextToolbar = editTextToolbar;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ToolbarWithSearchAndButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ToolbarWithSearchAndButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters, and a null root leaves the view detached.
    return (ToolbarWithSearchAndButtonBinding)ViewDataBinding.inflateInternal(inflater, R.layout.toolbar_with_search_and_button, root, attachToRoot, component);
  }

  @NonNull
  public static ToolbarWithSearchAndButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ToolbarWithSearchAndButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the view is neither attached nor given layout parameters from a
    // container.
    return (ToolbarWithSearchAndButtonBinding)ViewDataBinding.inflateInternal(inflater, R.layout.toolbar_with_search_and_button, null, false, component);
  }

  public static ToolbarWithSearchAndButtonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ToolbarWithSearchAndButtonBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Returns the binding for a view already inflated from this layout, and the cast assumes that
    // layout maps to this class.
    return (ToolbarWithSearchAndButtonBinding)ViewDataBinding.bind(component, view, R.layout.toolbar_with_search_and_button);
  }
}
