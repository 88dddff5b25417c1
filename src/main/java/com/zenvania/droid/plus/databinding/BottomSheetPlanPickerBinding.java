/*
 * Declares the data binding for the bottom_sheet_plan_picker layout: a RecyclerView list and a
 * title TextView, with no binding variables. Every static inflate and bind overload reaches
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout's ID, filling in
 * DataBindingUtil's default component when none is given.
 */
package com.zenvania.droid.plus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zenvania.droid.plus.R;

public abstract class BottomSheetPlanPickerBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView listUsage;

  @NonNull
  public final TextView sheetTitle;

  public BottomSheetPlanPickerBinding(Object _bindingComponent, View _root,
      RecyclerView listUsage, TextView sheetTitle) {
    // 0 observable local fields are declared, so no field changes are watched.
    super(_bindingComponent, _root, 0);
    this.listUsage = listUsage;
    this.sheetTitle = sheetTitle;
  }

  @NonNull
  public static BottomSheetPlanPickerBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is not given a parent or attached; the caller adds it to the hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BottomSheetPlanPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument form with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetPlanPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true the inflated view is added to root, so root must then be non-null.
    return ViewDataBinding.<BottomSheetPlanPickerBinding>inflateInternal(inflater, R.layout.bottom_sheet_plan_picker, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static BottomSheetPlanPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, using the given component.
    return ViewDataBinding.<BottomSheetPlanPickerBinding>inflateInternal(inflater, R.layout.bottom_sheet_plan_picker, null, false, component);
  }

  public static BottomSheetPlanPickerBinding bind(@NonNull View view) {
    // Wraps an existing view rather than inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomSheetPlanPickerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires view to be the root of a bottom_sheet_plan_picker layout.
    return (BottomSheetPlanPickerBinding) ViewDataBinding.bind(component, view, R.layout.bottom_sheet_plan_picker);
  }
}
