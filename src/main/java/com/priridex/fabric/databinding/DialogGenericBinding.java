/*
 * Declares the data-binding class for the generic dialog layout, with its two buttons and two text
 * views exposed as final fields. Every static inflate and bind overload routes through
 * ViewDataBinding, which inflates or binds the dialog_generic layout. Because this class is
 * abstract, the result is an instance of a concrete subclass. The overloads that take no component
 * pass in DataBindingUtil's default component.
 */
package com.priridex.fabric.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.priridex.fabric.R;

public abstract class DialogGenericBinding extends ViewDataBinding {
  @NonNull
  public final Button buttonNegative;

  @NonNull
  public final Button buttonPositive;

  @NonNull
  public final TextView subtext;

  @NonNull
  public final TextView title;

  public DialogGenericBinding(Object _bindingComponent, View _root,
      Button buttonNegative, Button buttonPositive, TextView subtext, TextView title) {
    // The zero tells ViewDataBinding there are no observable local fields to track for this
    // layout.
    super(_bindingComponent, _root, 0);
    this.buttonNegative = buttonNegative;
    this.buttonPositive = buttonPositive;
    this.subtext = subtext;
    this.title = title;
  }

  @NonNull
  public static DialogGenericBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogGenericBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogGenericBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates through DataBindingUtil and returns the binding built for the
    // layout's root.
    return androidx.databinding.ViewDataBinding.<DialogGenericBinding>inflateInternal(inflater, R.layout.dialog_generic, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogGenericBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return androidx.databinding.ViewDataBinding.<DialogGenericBinding>inflateInternal(inflater, R.layout.dialog_generic, null, false, component);
  }

  public static DialogGenericBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogGenericBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the inherited bind pick the binding class that matches the view.
    return (DialogGenericBinding)bind(component, view, R.layout.dialog_generic);
  }
}
