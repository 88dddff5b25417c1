/*
 * Holds the views of the smi_date_break_header layout, namely two divider views and a header
 * TextView, plus two bindable inputs: a nullable Long timestamp and a nullable Boolean
 * displayTime. Each static inflate and bind method resolves that layout through ViewDataBinding
 * and casts the result, and a subclass supplies the two setters.
 */
package com.salesforce.android.smi.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.salesforce.android.smi.ui.R;

public abstract class SmiDateBreakHeaderBinding extends ViewDataBinding {
  @NonNull
  public final View dividerEnd;

  @NonNull
  public final View dividerStart;

  @NonNull
  public final TextView placeholderSystemHeader;

  /**
   * Boxed and nullable; the subclass turns null into 0 before formatting.
   */
  @Bindable
  public Long mTimestamp;

  /**
   * Boxed and nullable; the subclass unboxes null as false.
   */
  @Bindable
  public Boolean mDisplayTime;

  public SmiDateBreakHeaderBinding(Object _bindingComponent, View _root,
      View dividerEnd, View dividerStart, TextView placeholderSystemHeader) {
    // Zero local observable slots: both inputs are plain values, so only their setters cause
    // rebinds.
    super(_bindingComponent, _root, 0);
    this.dividerEnd = dividerEnd;
    this.dividerStart = dividerStart;
    this.placeholderSystemHeader = placeholderSystemHeader;
  }

  public abstract void setTimestamp(@Nullable Long timestamp);

  @Nullable
  public final Long getTimestamp() {
    return mTimestamp;
  }

  public abstract void setDisplayTime(@Nullable Boolean displayTime);

  @Nullable
  public final Boolean getDisplayTime() {
    return mDisplayTime;
  }

  @NonNull
  public static SmiDateBreakHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default DataBindingComponent from DataBindingUtil.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SmiDateBreakHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Creates a detached tree that the caller has to attach itself.
    return (SmiDateBreakHeaderBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.smi_date_break_header, null, false, component);
  }

  @NonNull
  public static SmiDateBreakHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SmiDateBreakHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated tree to root; false uses root only for layout
    // parameters.
    return (SmiDateBreakHeaderBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.smi_date_break_header, root, attachToRoot, component);
  }

  public static SmiDateBreakHeaderBinding bind(@NonNull View view) {
    // Binds an existing view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SmiDateBreakHeaderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // view has to be the root of an inflated smi_date_break_header layout for the cast to hold.
    return (SmiDateBreakHeaderBinding) ViewDataBinding.bind(component, view, R.layout.smi_date_break_header);
  }
}
