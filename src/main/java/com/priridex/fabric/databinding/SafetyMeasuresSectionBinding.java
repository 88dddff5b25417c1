/*
 * Holds the data-binding for the safety_measures_section layout: an icon, a title text and a
 * RecyclerView, each exposed as a final field. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with that layout, and both bind overloads end in
 * ViewDataBinding.bind. Each then casts the result to this type. The overloads without a component
 * argument fill in DataBindingUtil.getDefaultComponent().
 */
package com.priridex.fabric.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.priridex.fabric.R;

public abstract class SafetyMeasuresSectionBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iconSafe;

  @NonNull
  public final RecyclerView rvMeasures;

  @NonNull
  public final TextView title;

  public SafetyMeasuresSectionBinding(Object _bindingComponent, View _root,
      ImageView iconSafe, RecyclerView rvMeasures, TextView title) {
    // The 0 tells ViewDataBinding that this binding observes no fields, so no field change
    // listeners are set up.
    super(_bindingComponent, _root, 0);
    this.iconSafe = iconSafe;
    this.rvMeasures = rvMeasures;
    this.title = title;
  }

  @NonNull
  public static SafetyMeasuresSectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the component overload, which inflates with a null parent and no attaching, so
    // the caller must add getRoot() to a view tree itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SafetyMeasuresSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (SafetyMeasuresSectionBinding) ViewDataBinding.inflateInternal(inflater, R.layout.safety_measures_section, root, attachToRoot, component);
  }

  @NonNull
  public static SafetyMeasuresSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SafetyMeasuresSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (SafetyMeasuresSectionBinding) ViewDataBinding.inflateInternal(inflater, R.layout.safety_measures_section, null, false, component);
  }

  public static SafetyMeasuresSectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SafetyMeasuresSectionBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding class to build for the view; the cast holds as
    // long as that layout maps to this type.
    return (SafetyMeasuresSectionBinding) ViewDataBinding.bind(component, view, R.layout.safety_measures_section);
  }
}
