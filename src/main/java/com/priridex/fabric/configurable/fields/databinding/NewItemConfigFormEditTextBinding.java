/*
 * Declares the data-binding contract for the new_item_config_form_edit_text layout. It exposes a
 * Material TextInputLayout, its TextInputEditText and an error TextView, plus the bound FormField.
 * The static inflate and bind overloads all reach ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with that layout resource and cast the result to this type. setFormField is
 * left to the concrete subclass, which stores the field and schedules the views to refresh.
 * getFormField only returns the last stored value.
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
import com.google.android.material.textfield.TextInputLayout;
import com.priridex.fabric.configurable.fields.R;
import com.priridex.fabric.configurable.fields.model.FormField;

public abstract class NewItemConfigFormEditTextBinding extends ViewDataBinding {
  @NonNull
  public final TextInputLayout configFieldTextInput;

  @NonNull
  public final TextInputEditText editTextSimpleConfigField;

  @NonNull
  public final TextView textViewErrorFormEditText;

  /**
   * Set it through setFormField. A direct write neither marks the binding dirty nor notifies
   * observers, so the hint, the enabled state and the text would not update.
   */
  @Bindable
  public FormField mFormField;

  public NewItemConfigFormEditTextBinding(Object _bindingComponent, View _root,
      TextInputLayout configFieldTextInput,
      TextInputEditText editTextSimpleConfigField, TextView textViewErrorFormEditText) {
    // The zero means no observable local fields are tracked by this binding.
    super(_bindingComponent, _root, 0);
    this.configFieldTextInput = configFieldTextInput;
    this.editTextSimpleConfigField = editTextSimpleConfigField;
    this.textViewErrorFormEditText = textViewErrorFormEditText;
  }

  public abstract void setFormField(@Nullable FormField formField);

  @Nullable
  public final FormField getFormField() {
    return mFormField;
  }

  @NonNull
  public static NewItemConfigFormEditTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil.getDefaultComponent() as the component, which is null unless the
    // app has registered one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static NewItemConfigFormEditTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NewItemConfigFormEditTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal returns ViewDataBinding, and the cast narrows it to this binding for the
    // layout.
    return (NewItemConfigFormEditTextBinding) ViewDataBinding.inflateInternal(inflater, R.layout.new_item_config_form_edit_text, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static NewItemConfigFormEditTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so parent layout params are not applied.
    return (NewItemConfigFormEditTextBinding) ViewDataBinding.inflateInternal(inflater, R.layout.new_item_config_form_edit_text, null, false, component);
  }

  public static NewItemConfigFormEditTextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NewItemConfigFormEditTextBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Works only on a view inflated from new_item_config_form_edit_text, since the lookup is keyed
    // by that layout id.
    return (NewItemConfigFormEditTextBinding) ViewDataBinding.bind(component, view, R.layout.new_item_config_form_edit_text);
  }
}
