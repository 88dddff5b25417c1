/*
 * Declares the binding for the date form row: the date edit text, a label view, an error view and
 * a bindable FormField whose setter a subclass implements. The static inflate and bind methods go
 * to the library with the item_form_date layout, filling in the default binding component when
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

public abstract class ItemFormDateBinding extends ViewDataBinding {
  /**
   * The subclass binds only the hint and the enabled state of this field, not its text.
   */
  @NonNull
  public final TextInputEditText editTextFormDate;

  /**
   * The subclass maps this view by id but binds no value to it.
   */
  @NonNull
  public final TextView textViewErrorFormDate;

  @NonNull
  public final TextView textViewFormDateLabel;

  @Bindable
  public FormField mFormField;

  public ItemFormDateBinding(Object _bindingComponent, View _root,
      TextInputEditText editTextFormDate, TextView textViewErrorFormDate,
      TextView textViewFormDateLabel) {
    // Zero observed local fields: changes inside a FormField are not watched, so only a new
    // setFormField or an invalidation triggers a rebind.
    super(_bindingComponent, _root, 0);
    this.editTextFormDate = editTextFormDate;
    this.textViewErrorFormDate = textViewErrorFormDate;
    this.textViewFormDateLabel = textViewFormDateLabel;
  }

  public abstract void setFormField(@Nullable FormField formField);

  @Nullable
  public final FormField getFormField() {
    return mFormField;
  }

  @NonNull
  public static ItemFormDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemFormDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated root is added to root; otherwise root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFormDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding class registered for this layout
    // id.
    return ViewDataBinding.<ItemFormDateBinding>inflateInternal(inflater, R.layout.item_form_date, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemFormDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemFormDateBinding>inflateInternal(inflater, R.layout.item_form_date, null, false, component);
  }

  public static ItemFormDateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFormDateBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from item_form_date.
    return (ItemFormDateBinding)bind(component, view, R.layout.item_form_date);
  }
}
