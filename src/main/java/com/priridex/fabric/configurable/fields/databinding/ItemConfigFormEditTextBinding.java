/*
 * Declares the binding for the edit-text form row: final references to the editable field, its
 * label text and its error text, plus a bindable FormField. setFormField is left to a subclass,
 * which decides how the field's values reach the views. The static inflate and bind methods go to
 * the library with the item_config_form_edit_text layout, using the default binding component when
 * none is passed.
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

public abstract class ItemConfigFormEditTextBinding extends ViewDataBinding {
  @NonNull
  public final TextInputEditText editTextSimpleConfigField;

  /**
   * Although the name says input layout, this is a TextView, and the subclass writes the starred
   * label into it.
   */
  @NonNull
  public final TextView textInputLayoutSimpleConfigField;

  /**
   * The subclass only maps this view by id and binds no value to it.
   */
  @NonNull
  public final TextView textViewErrorFormEditText;

  @Bindable
  public FormField mFormField;

  public ItemConfigFormEditTextBinding(Object _bindingComponent, View _root,
      TextInputEditText editTextSimpleConfigField,
      TextView textInputLayoutSimpleConfigField, TextView textViewErrorFormEditText) {
    // Zero observed local fields: the FormField is read as a plain object, so changes inside it do
    // not cause a rebind by themselves.
    super(_bindingComponent, _root, 0);
    this.editTextSimpleConfigField = editTextSimpleConfigField;
    this.textInputLayoutSimpleConfigField = textInputLayoutSimpleConfigField;
    this.textViewErrorFormEditText = textViewErrorFormEditText;
  }

  public abstract void setFormField(@Nullable FormField formField);

  /**
   * Returns whatever setFormField last stored, which may be null.
   */
  @Nullable
  public final FormField getFormField() {
    return mFormField;
  }

  @NonNull
  public static ItemConfigFormEditTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemConfigFormEditTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemConfigFormEditTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding class registered for its id.
    return ViewDataBinding.<ItemConfigFormEditTextBinding>inflateInternal(inflater, R.layout.item_config_form_edit_text, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemConfigFormEditTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemConfigFormEditTextBinding>inflateInternal(inflater, R.layout.item_config_form_edit_text, null, false, component);
  }

  public static ItemConfigFormEditTextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemConfigFormEditTextBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from item_config_form_edit_text.
    return (ItemConfigFormEditTextBinding)bind(component, view, R.layout.item_config_form_edit_text);
  }
}
