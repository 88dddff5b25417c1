/*
 * Declares typed handles for the multi-line text entry row (the editor, the error text and the
 * label) and a formField slot, plus static ways to obtain the row. The inflate overloads inflate
 * the new_item_form_multi_line_edit_text layout, and the bind overloads wrap a view that was
 * already inflated from it. Overloads without a component argument pass DataBindingUtil's default
 * component, so each path ends in inflateInternal or ViewDataBinding.bind with the same layout id.
 * The concrete subclass supplies setFormField and the logic that updates the views.
 */
package com.priridex.fabric.configurable.fields.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.priridex.fabric.configurable.fields.R;
import com.priridex.fabric.configurable.fields.model.FormField;

public abstract class NewItemFormMultiLineEditTextBinding extends ViewDataBinding {
  /**
   * Holds the current field and may be null until one is set; the subclass's setFormField writes
   * it and getFormField reads it back.
   */
  @Bindable
  public FormField mFormField;

  @NonNull
  public final TextInputEditText editTextLabelMultiLineEt;

  @NonNull
  public final TextView textViewErrorMultiLineEt;

  @NonNull
  public final TextView textViewLabelMultiLineEt;

  public NewItemFormMultiLineEditTextBinding(Object _bindingComponent, View _root,
      TextInputEditText editTextLabelMultiLineEt,
      TextView textViewErrorMultiLineEt, TextView textViewLabelMultiLineEt) {
    // The 0 tells the base class that this binding watches no observable local fields.
    super(_bindingComponent, _root, 0);
    this.editTextLabelMultiLineEt = editTextLabelMultiLineEt;
    this.textViewErrorMultiLineEt = textViewErrorMultiLineEt;
    this.textViewLabelMultiLineEt = textViewLabelMultiLineEt;
  }

  /**
   * The shown implementation stores the value, marks it dirty and requests a rebind; assigning
   * mFormField directly updates no view.
   */
  public abstract void setFormField(@Nullable FormField formField);

  @Nullable
  public final FormField getFormField() {
    return mFormField;
  }

  @NonNull
  public static NewItemFormMultiLineEditTextBinding inflate(@NonNull LayoutInflater inflater) {
    // The short overloads delegate in a chain and add only the default component, so every variant
    // inflates the same layout.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static NewItemFormMultiLineEditTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewItemFormMultiLineEditTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout through DataBindingUtil and returns the binding it
    // creates; attachToRoot decides whether the new root is added to the given parent.
    return ViewDataBinding.<NewItemFormMultiLineEditTextBinding>inflateInternal(inflater, R.layout.new_item_form_multi_line_edit_text, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static NewItemFormMultiLineEditTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, LayoutInflater cannot turn the root's layout attributes from XML into layout
    // params, and the root comes back detached.
    return ViewDataBinding.<NewItemFormMultiLineEditTextBinding>inflateInternal(inflater, R.layout.new_item_form_multi_line_edit_text, null, false, component);
  }

  public static NewItemFormMultiLineEditTextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NewItemFormMultiLineEditTextBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from this layout, because the lookup chooses the
    // binding class by layout id.
    return (NewItemFormMultiLineEditTextBinding)bind(component, view, R.layout.new_item_form_multi_line_edit_text);
  }
}
