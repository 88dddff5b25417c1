/*
 * Declares the binding for the date-and-time form row: the edit text, an error view, a label view
 * and a bindable FormField whose setter a subclass implements. The superclass is told there are
 * zero observed local fields, so changes inside a FormField are not watched. Every static inflate
 * and bind method ends in the library with the item_form_date_time layout, using the default
 * binding component unless one is passed.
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

public abstract class ItemFormDateTimeBinding extends ViewDataBinding {
  @NonNull
  public final TextInputEditText editTextFormDateTime;

  @NonNull
  public final TextView textViewErrorFormDateTime;

  @NonNull
  public final TextView textViewFormDateTimeLabel;

  /**
   * Holds what setFormField last stored; getFormField returns it unchanged, possibly null.
   */
  @Bindable
  public FormField mFormField;

  public ItemFormDateTimeBinding(Object _bindingComponent, View _root,
      TextInputEditText editTextFormDateTime, TextView textViewErrorFormDateTime,
      TextView textViewFormDateTimeLabel) {
    super(_bindingComponent, _root, 0);
    this.editTextFormDateTime = editTextFormDateTime;
    this.textViewErrorFormDateTime = textViewErrorFormDateTime;
    this.textViewFormDateTimeLabel = textViewFormDateTimeLabel;
  }

  /**
   * The subclass decides which FormField values reach which views and when they are redrawn.
   */
  public abstract void setFormField(@Nullable FormField formField);

  @Nullable
  public final FormField getFormField() {
    return mFormField;
  }

  @NonNull
  public static ItemFormDateTimeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root is not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemFormDateTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; attachToRoot true adds the inflated root to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFormDateTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding class registered for its id,
    // cast to this type.
    return ViewDataBinding.<ItemFormDateTimeBinding>inflateInternal(inflater, R.layout.item_form_date_time, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemFormDateTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemFormDateTimeBinding>inflateInternal(inflater, R.layout.item_form_date_time, null, false, component);
  }

  /**
   * Binds a view that is already inflated, using the default component.
   */
  public static ItemFormDateTimeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFormDateTimeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from item_form_date_time.
    return (ItemFormDateTimeBinding)bind(component, view, R.layout.item_form_date_time);
  }
}
