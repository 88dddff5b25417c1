/*
 * Declares the data-binding base for the safety_measure_item layout, exposing its itemText view
 * and factory methods that all route through ViewDataBinding.
 */
package com.priridex.fabric.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.priridex.fabric.R;

public abstract class SafetyMeasureItemBinding extends ViewDataBinding {

  public SafetyMeasureItemBinding(Object _bindingComponent, View _root, TextView itemText) {
    // The 0 tells the base class that this binding tracks no observable fields.
    super(_bindingComponent, _root, 0);
    this.itemText = itemText;
  }

  @NonNull
  public final TextView itemText;

  /**
   * Uses the default DataBindingComponent; the object returned is the concrete binding the library
   * creates for safety_measure_item.
   */
  public static SafetyMeasureItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SafetyMeasureItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding created for it, so the cast
    // holds only when this layout maps to a SafetyMeasureItemBinding subclass.
    return (SafetyMeasureItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.safety_measure_item, root, attachToRoot, component);
  }

  @NonNull
  public static SafetyMeasureItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SafetyMeasureItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent, and with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SafetyMeasureItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (SafetyMeasureItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.safety_measure_item, null, false, component);
  }

  @Deprecated
  public static SafetyMeasureItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view, checking it against the safety_measure_item layout id.
    return (SafetyMeasureItemBinding) ViewDataBinding.bind(component, view, R.layout.safety_measure_item);
  }

}
