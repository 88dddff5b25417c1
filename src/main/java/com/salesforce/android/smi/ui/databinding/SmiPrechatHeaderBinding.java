/*
 * Declares the data-binding contract for the smi_prechat_header layout. It has a single title
 * TextView and one bindable String, the header text, which a concrete subclass copies into that
 * view on rebind. Static inflate and bind factories resolve the layout through ViewDataBinding.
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

/**
 * The getter returns the last value given to setHeaderText, or null before any call.
 */
public abstract class SmiPrechatHeaderBinding extends ViewDataBinding {
  @NonNull
  public final TextView preChatTitleText;

  /**
   * May be null. The subclass passes it straight to the text adapter.
   */
  @Bindable
  public String mHeaderText;

  public SmiPrechatHeaderBinding(Object _bindingComponent, View _root,
      TextView preChatTitleText) {
    // Zero observable local fields, so the text changes only through setHeaderText.
    super(_bindingComponent, _root, 0);
    this.preChatTitleText = preChatTitleText;
  }

  /**
   * The subclass implements this by marking a dirty bit and requesting a rebind.
   */
  public abstract void setHeaderText(@Nullable String headerText);

  @Nullable
  public final String getHeaderText() {
    return mHeaderText;
  }

  @NonNull
  public static SmiPrechatHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the deprecated four-argument form with the default DataBindingComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SmiPrechatHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, through the two-argument overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SmiPrechatHeaderBinding bind(@NonNull View view) {
    // Wraps an existing header view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static SmiPrechatHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates smi_prechat_header through inflateInternal and returns its binding.
    return ViewDataBinding.<SmiPrechatHeaderBinding>inflateInternal(inflater, R.layout.smi_prechat_header, root, attachToRoot, component);
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static SmiPrechatHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Because the parent is null, the returned root must be added to a container by the caller.
    return ViewDataBinding.<SmiPrechatHeaderBinding>inflateInternal(inflater, R.layout.smi_prechat_header, null, false, component);
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static SmiPrechatHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast fails if the view was not inflated from smi_prechat_header.
    return (SmiPrechatHeaderBinding)bind(component, view, R.layout.smi_prechat_header);
  }
}
