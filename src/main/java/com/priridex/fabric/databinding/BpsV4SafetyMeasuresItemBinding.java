/*
 * Holds the single text view of the safety measures item layout and offers static ways to inflate
 * that layout or bind an existing view of it. Overloads without a component use the default
 * component and forward to the deprecated forms, which name the layout resource.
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

public abstract class BpsV4SafetyMeasuresItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView itemText;

  public BpsV4SafetyMeasuresItemBinding(Object _bindingComponent, View _root,
      TextView itemText) {
    // 0 means no observable fields are watched, so data changes never trigger a rebind on their
    // own.
    super(_bindingComponent, _root, 0);
    this.itemText = itemText;
  }

  @NonNull
  public static BpsV4SafetyMeasuresItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root, and the returned binding still
    // refers to the item's own views.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BpsV4SafetyMeasuresItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static BpsV4SafetyMeasuresItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BpsV4SafetyMeasuresItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.bps_v4_safety_measures_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static BpsV4SafetyMeasuresItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.bps_v4_safety_measures_item, null, false, component);
  }

  @Deprecated
  public static BpsV4SafetyMeasuresItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only when view is the root of the safety measures item layout.
    return (BpsV4SafetyMeasuresItemBinding)bind(component, view, R.layout.bps_v4_safety_measures_item);
  }
}
