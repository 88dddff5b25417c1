/*
 * Holds the views of the smi_dialog layout, namely title and message TextViews and a positive
 * Button, plus bindable DialogViewModel and DialogConfig values. Each static inflate and bind
 * method looks up that layout through ViewDataBinding and casts the result to this type. The
 * setters for both values are abstract, so a subclass decides how they reach the views.
 */
package com.salesforce.android.smi.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.salesforce.android.smi.ui.R;
import com.salesforce.android.smi.ui.internal.dialog.DialogConfig;
import com.salesforce.android.smi.ui.internal.dialog.DialogViewModel;

public abstract class SmiDialogBinding extends ViewDataBinding {
  @NonNull
  public final TextView message;

  @NonNull
  public final Button positiveButton;

  @NonNull
  public final TextView title;

  /**
   * Read back through getViewModel and written by the subclass's setViewModel.
   */
  @Bindable
  public DialogViewModel mViewModel;

  /**
   * Read back through getDialogConfig and written by the subclass's setDialogConfig.
   */
  @Bindable
  public DialogConfig mDialogConfig;

  public SmiDialogBinding(Object _bindingComponent, View _root,
      TextView message, Button positiveButton, TextView title) {
    // Local observable slot count 0: the binding registers no LiveData or other observable sources
    // of its own.
    super(_bindingComponent, _root, 0);
    this.message = message;
    this.positiveButton = positiveButton;
    this.title = title;
  }

  public abstract void setViewModel(@Nullable DialogViewModel viewModel);

  @Nullable
  public final DialogViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setDialogConfig(@Nullable DialogConfig dialogConfig);

  @Nullable
  public final DialogConfig getDialogConfig() {
    return mDialogConfig;
  }

  @NonNull
  public static SmiDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes the default DataBindingComponent from DataBindingUtil, which may be null.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SmiDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the caller has to add the root view to a window or
    // container.
    return (SmiDialogBinding) ViewDataBinding.inflateInternal(inflater, R.layout.smi_dialog, null, false, component);
  }

  @NonNull
  public static SmiDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SmiDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters, and attachToRoot decides whether the tree is added to it.
    return (SmiDialogBinding) ViewDataBinding.inflateInternal(inflater, R.layout.smi_dialog, root, attachToRoot, component);
  }

  public static SmiDialogBinding bind(@NonNull View view) {
    // Binds an already inflated view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SmiDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an inflated smi_dialog layout.
    return (SmiDialogBinding) ViewDataBinding.bind(component, view, R.layout.smi_dialog);
  }
}
